/*
 * Bottom sheet shown during sign-in. Its cancel button closes it, and its title can be replaced by
 * an error message once its view exists.
 */
package com.dorlazo.mobile.ui.signin.google.imp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.databinding.GoogleSSOFragmentBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class GoogleSSOBottomSheetFragment extends BottomSheetDialogFragment {
    public static final String TAG = "GoogleSSOBottomSheetFragment";

    private GoogleSSOFragmentBinding binding;

    public GoogleSSOBottomSheetFragment() {
    }

    public static GoogleSSOBottomSheetFragment create() {
        return new GoogleSSOBottomSheetFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the same fragment object across configuration changes; onCreateView still runs
        // again and replaces the binding.
        this.setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the dialog attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_googlesso_dialog, container, false);

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return binding.getRoot();
    }

    public void showError(@Nullable String error) {
        // Ignored before the view is inflated, while binding is still null, and a null error
        // leaves the current title as it is.
        if (error != null && binding != null) {
            binding.title.setText(error);
        }
    }
}
