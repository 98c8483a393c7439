/*
 * Static data-binding adapters and helpers that layouts reach by attribute name to push model
 * values into views: badge glyph text, Picasso-loaded logos, formatted comment dates, icon labels,
 * join-button visibility, style-toggle icon colours and sticky-note formatting. Most adapters do
 * nothing on null input and leave the view as it was. The two sticky-note adapters share the
 * colour helpers, which turn a stored colour string into the "#RRGGBB" form that Color.parseColor
 * accepts.
 */
package com.dorlazo.mobile.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.data.api.util.Styleable;
import com.dorlazo.mobile.ui.component.BadgeIcons;
import com.dorlazo.mobile.ui.component.BadgeTextView;
import com.dorlazo.mobile.ui.component.FontIconLabel;
import com.dorlazo.mobile.ui.component.IconTextView;
import com.dorlazo.mobile.ui.component.NoteColor;
import com.dorlazo.mobile.util.Strings;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every method is static, so generated binding code calls them with no instance; the unused
 * warning is suppressed because only layouts refer to them.
 */
@SuppressWarnings("unused")
public class Bindings {

    @BindingAdapter("app:badge_icon")
    public static void setBadgeIcon(BadgeTextView textView, String icon) {

        // A null or empty key falls back to the "badge-image" entry, so the view always gets some
        // badge lookup.
        if (Strings.isNullOrEmpty(icon)) {
            icon = "badge-image";
        }

        // The text is the string form of whatever value BADGES maps the key to.
        textView.setText(String.valueOf(BadgeIcons.BADGES.get(icon)));
    }

    @BindingAdapter("app:load_logo")
    public static void loadLogo(ImageView imageView, @Nullable String url) {
        // A null URL skips the load, so the view keeps its previous image.
        if(url != null) {
            // With fit(), Picasso waits until the view is measured and scales to its size;
            // centerInside keeps the aspect ratio inside those bounds.
            Picasso.get()
                    .load(url)
                    .fit()
                    .centerInside()
                    .into(imageView);
        }
    }

    @SuppressLint("SimpleDateFormat")
    @BindingAdapter("app:comment_date")
    public static void setCommentDate(TextView textView, Date date) {
        if(date != null) {
            // The pattern gives 12-hour time without a leading zero, the AM/PM marker right after
            // the minutes, then month/day/year; a new formatter is built on each call in the
            // default locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("h:mma MM/dd/yyyy");
            textView.setText(dateFormat.format(date));
        }
    }

    @BindingAdapter("app:icon_label_text")
    public static void setIconLabelText(FontIconLabel iconLabel, String labelText) {
        iconLabel.setTextLabel(labelText);

    }
    /**
     * Returns a visibility constant rather than binding directly: no room gives GONE, a room with
     * no participation gives VISIBLE, a followed room gives GONE, and any other participation
     * gives VISIBLE.
     */
    public static int shouldShowJoin(Room room){
        if(room != null){
            if(room.getParticipation() == null){
                return View.VISIBLE;
            } else if(Room.followed(room)){
                return View.GONE;
            }
            return View.VISIBLE;
        }
        return View.GONE;
    }

    @BindingAdapter("app:update_bold")
    public static void setBold(IconTextView textView, Styleable styleable) {
        if(styleable != null) {
            if (styleable.isBold()) {
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.dorlazo_blue));
            } else {
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.b5));
            }
        }
    }

    @BindingAdapter("app:update_strike")
    public static void setStrike(IconTextView textView, Styleable styleable) {
        if(styleable != null) {
            if (styleable.hasStrikethrough()) {
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.dorlazo_blue));
            } else {
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.b5));
            }
        }
    }

    @BindingAdapter("app:update_itallics")
    public static void setItallics(IconTextView textView, Styleable styleable) {

        if(styleable != null) {
            if (styleable.isItallics()) {
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.dorlazo_blue));
            } else {
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.b5));
            }
        }
    }

    @BindingAdapter("app:update_underline")
    public static void setUnderline(IconTextView textView, Styleable styleable) {
        if(styleable != null) {
            if (styleable.isUnderline()) {
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.dorlazo_blue));
            } else {
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.b5));
            }
        }
    }

    /**
     * Drops the last two characters, so "FF8800CC" becomes "FF8800"; the input must hold at least
     * two characters, or substring throws.
     */
    public static String stripAlpha(@NonNull String color){
        return color.substring(0, (color.length() - 2));
    }
    public static String colorFormat(@NonNull String color){ return String.format("#%s", color); }
    /**
     * Combines both steps, so "FF8800CC" becomes "#FF8800".
     */
    public static String stripColorFormat(@NonNull String color){ return colorFormat(stripAlpha(color)); }

    @BindingAdapter("app:stickyFormat")
    public static void setStickyFormat(TextView textView, @Nullable WallItem item){
        if(item != null) {
            // A null description leaves the current text in place, while the formatting below is
            // still applied.
            if(item.getDescription() != null) {
                textView.setText(item.getDescription());
            }

            // Both flags are tested first because BOLD_ITALIC must win over either single style;
            // passing a null typeface applies the style to the default family.
            if(item.isBold() && item.isItallics()){
                textView.setTypeface(null, Typeface.BOLD_ITALIC);
            } else if(item.isBold()){
                textView.setTypeface(null, Typeface.BOLD);
            } else if(item.isItallics()){
                textView.setTypeface(null, Typeface.ITALIC);
            } else {
                textView.setTypeface(Typeface.DEFAULT);
            }

            // An explicit background colour takes precedence; otherwise the note colour is mapped
            // through NOTE_COLORS to a resource used as the background.
            if (item.getBackgroundColor() != null) {
                textView.setBackgroundColor(Color.parseColor(colorFormat(stripAlpha(item.getBackgroundColor()))));
            } else {
                textView.setBackgroundResource(NoteColor.NOTE_COLORS.get(item.getNoteColor()));
            }

            if(item.getFontColor() != null) {
                textView.setTextColor(Color.parseColor(colorFormat(stripAlpha(item.getFontColor()))));
            } else {
                textView.setTextColor(Color.BLACK);
            }

            // Each paint flag is either set or cleared, never left alone, so a reused view does
            // not keep the underline or strike-through of an item it showed before.
            if(item.isUnderline()){
                textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            } else {
                textView.setPaintFlags(textView.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
            }

            if(item.hasStrikethrough()){
                textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                textView.setPaintFlags(textView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        }
    }
    @BindingAdapter("app:editableStickyFormat")
    public static void editTextStickyFormat(EditText textEdit, @Nullable WallItem item){
        
        if(item != null) {
            if(item.isBold() && item.isItallics()){
                textEdit.setTypeface(null, Typeface.BOLD_ITALIC);
            } else if(item.isBold()){
                textEdit.setTypeface(null, Typeface.BOLD);
            } else if(item.isItallics()){
                textEdit.setTypeface(null, Typeface.ITALIC);
            } else {
                textEdit.setTypeface(Typeface.DEFAULT);
            }

            if (item.getBackgroundColor() != null) {
                textEdit.setBackgroundColor(Color.parseColor(colorFormat(stripAlpha(item.getBackgroundColor()))));
            } else {
                textEdit.setBackgroundResource(NoteColor.NOTE_COLORS.get(item.getNoteColor()));
            }

            if(item.getFontColor() != null) {
                textEdit.setTextColor(Color.parseColor(colorFormat(stripAlpha(item.getFontColor()))));
            } else {
                textEdit.setTextColor(Color.BLACK);
            }

            if(item.isUnderline()){
                textEdit.setPaintFlags(textEdit.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            } else {
                textEdit.setPaintFlags(textEdit.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
            }

            if(item.hasStrikethrough()){
                textEdit.setPaintFlags(textEdit.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                textEdit.setPaintFlags(textEdit.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        }
    }
}
