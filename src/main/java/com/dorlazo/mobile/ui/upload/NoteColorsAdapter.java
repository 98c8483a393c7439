/*
 * Shows a fixed palette of 30 note colors in a RecyclerView and reports taps to a listener.
 * onBindViewHolder passes the string at the row position to ColorItemViewHolder.bind. bind draws
 * the swatch from the color with its last two hex digits removed, and attaches a click handler
 * that passes both the "#rrggbb" form and the untouched 8-digit string to onNoteColorChanged.
 */
package com.dorlazo.mobile.ui.upload;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.base.BindingViewHolder;
import com.dorlazo.mobile.databinding.NoteColorItemBinding;
import com.dorlazo.mobile.util.Strings;

public class NoteColorsAdapter extends RecyclerView.Adapter<NoteColorsAdapter.ColorItemViewHolder> {
    /**
     * The listener is read on every tap, from inside each view holder's click handler.
     */
    public final onNoteColorChangedListener listener;
    // Colors as RRGGBBAA hex; the trailing alpha pair is stripped before use.
    private static final String[] noteColors = new String[]{
            "dae1e6ff",
            "ff94afff",
            "ffe08aff",
            "fff899ff",
            "c6ffb3ff",
            "a7f2e6ff",
            "a6e7ffff",
            "a8bfffff",
            "d6a7ffff",
            "ffbff5ff",
            "ffffffff",
            "ff0040ff",
            "ffbb00ff",
            "fff700ff",
            "74dc51ff",
            "41e8ccff",
            "00baffff",
            "2f66ffff",
            "9f33ffff",
            "f31ae0ff",
            "01090dff",
            "8a0022ff",
            "a67a00ff",
            "b0aa00ff",
            "227e04ff",
            "049079ff",
            "0c6d91ff",
            "08287eff",
            "440b77ff",
            "a12296ff"
    };

    public NoteColorsAdapter(onNoteColorChangedListener listener) {
        this.listener = listener;
    }

    /**
     * hexColor is the "#rrggbb" string without alpha; rawColor is the array entry exactly as
     * stored. For example, for "ff94afff" the callback receives "#ff94af" and "ff94afff".
     */
    public interface onNoteColorChangedListener{
        void onNoteColorChanged(@NonNull String hexColor, @NonNull String rawColor);
    }

    @Override
    public ColorItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_color_item, parent, false);
        return new ColorItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ColorItemViewHolder holder, int position) {
        // The position indexes the palette directly; getItemCount keeps it within 0..29.
        holder.bind(noteColors[position]);
    }

    @Override
    public int getItemCount() {
        return noteColors.length;
    }

    final class ColorItemViewHolder extends BindingViewHolder<String> {
        private final NoteColorItemBinding binding;

        public ColorItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(String viewModel) {
            // Example: "2f66ffff" becomes "2f66ff", then "#2f66ff", which Color.parseColor
            // accepts. The boolean is true only for the all-white entry "ffffffff".
            binding.colorItem.setCircleFillColor(Color.parseColor(String.format("#%s", stripAlpha(viewModel))), Strings.is(viewModel, "ffffffff"));

            // A new handler is set on every bind, so a recycled holder reports the color of its
            // current row and not the one it showed before.
            binding.colorItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onNoteColorChanged(String.format("#%s", stripAlpha(viewModel)), viewModel);
                }
            });
        }

        /**
         * Removes the last two characters, for example "a6e7ffff" becomes "a6e7ff". The input must
         * be at least two characters long, otherwise substring throws; every palette entry has
         * eight.
         */
        private String stripAlpha(@NonNull String argbColor) {
            return argbColor.substring(0, argbColor.length() - 2);
        }
    }
}
