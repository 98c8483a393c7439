/*
 * Shows a bottom sheet with a ten-column grid of note colours and reports the tapped colour to the
 * hosting activity. create stores a title and a reason code in the fragment arguments.
 * onCreateView reads them back, showing the title and keeping the reason. When the adapter reports
 * a change, the sheet forwards the title and colour it receives, plus the stored reason, to the
 * activity's ColorPickerListener and closes itself. The listener is set only while attached and
 * only if the activity implements the interface.
 */
package com.dorlazo.mobile.ui.upload;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.databinding.ColorPickerBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ColorPickerBottomSheet extends BottomSheetDialogFragment implements NoteColorsAdapter.onNoteColorChangedListener {

	private static final String KEY_TITLE = "key::title";
	private static final String KEY_REASON = "key::reason";

	public static final String TAG = "ColorPickerBottomSheet";
	private ColorPickerBinding binding;
	private ColorPickerListener listener;
	private int reason;

	/**
	 * Reason codes are passed unchanged to onColorSelected so the caller can tell which colour was
	 * being picked. create accepts any int.
	 */
	public static final int REASON_TEXT = 0;
	public static final int REASON_BG = 1;

	public interface ColorPickerListener {
		void onColorSelected(@NonNull String title, @NonNull String color, int reason);
	}

	public static ColorPickerBottomSheet create(@NonNull String title, int reason) {
		Bundle bundle = new Bundle();
		bundle.putString(KEY_TITLE, title);
		bundle.putInt(KEY_REASON, reason);
		ColorPickerBottomSheet colorPickerBottomSheet = new ColorPickerBottomSheet();
		colorPickerBottomSheet.setArguments(bundle);

		return colorPickerBottomSheet;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// A host that does not implement ColorPickerListener leaves listener null. In that case
		// taps are ignored and the sheet stays open.
		if (getActivity() instanceof ColorPickerListener) {
			listener = (ColorPickerListener) getActivity();
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}

	@Override
	public @Nullable
	View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_picker, container, false);

		GridLayoutManager gridLayoutManager =
				new GridLayoutManager(getActivity(), 10, GridLayoutManager.VERTICAL, false);
		binding.noteColorRecycler.setLayoutManager(gridLayoutManager);

		NoteColorsAdapter noteColorsAdapter = new NoteColorsAdapter(this);
		binding.noteColorRecycler.setAdapter(noteColorsAdapter);

		if (getArguments() != null) {
			String title = getArguments().getString(KEY_TITLE);
			if (title != null) binding.title.setText(title);

			// Falls back to REASON_TEXT when the key is absent. Without any arguments, reason
			// keeps its field default of 0, which also equals REASON_TEXT.
			reason = getArguments().getInt(KEY_REASON, REASON_TEXT);
		}

		return binding.getRoot();
	}

	@Override
	public void onNoteColorChanged(@NonNull String title, @NonNull String color) {
		// The sheet is dismissed only after a listener has received the colour. After onDetach,
		// listener is null, so a late adapter callback does nothing.
		if (listener != null) {
			listener.onColorSelected(title, color, reason);
			dismiss();
		}
	}
}
