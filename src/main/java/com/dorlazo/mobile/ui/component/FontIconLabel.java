/*
 * Styles a bound text view and an IconTextView child from XML attributes, and exposes setters to
 * restyle them later. initView sets the order: inflate first so the children exist, then bind so
 * textLabel and icon are assigned, then init, which writes through those fields.
 */
package com.dorlazo.mobile.ui.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlazo.mobile.R;

/**
 * An icon glyph plus a text label, both styled from FontIconLabel XML attributes. Every
 * constructor inflates font_icon_label_layout and binds the child views.
 */
public class FontIconLabel extends LinearLayout {

    @BindView(R.id.font_icon_label_text) TextView textLabel;
    @BindView(R.id.font_icon_label_icon) IconTextView icon;

    public FontIconLabel(Context context) {
        super(context);
        initView(context, null);
    }

    public FontIconLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public FontIconLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FontIconLabel(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = inflate(context, R.layout.font_icon_label_layout, this);
        ButterKnife.bind(this, view);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attributes are read by raw index into the FontIconLabel styleable array. These numbers
        // must follow that array's order if attributes are added or renamed.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FontIconLabel, 0, 0);

        String labelText = a.getString(3);
        if (labelText != null) {
            setTextLabel(labelText);
        }

        String iconString = a.getString(2);
        if (iconString != null) {
            setIconUnicode(iconString);
        }

        // Missing colors default to primary_text_light. Missing sizes default to 20, read as plain
        // integers and applied in sp.
        setIconColor(a.getColor(0,
                ContextCompat.getColor(getContext(), android.R.color.primary_text_light)));
        setTextColor(a.getColor(4,
                ContextCompat.getColor(getContext(), android.R.color.primary_text_light)));
        setTextSize(a.getInt(5, 20));
        setIconSize(a.getInt(1, 20));

        a.recycle();
    }

    public void setTextLabel(@NonNull String text) {
        textLabel.setText(text);
    }

    /**
     * The string is drawn by the IconTextView child. It shows as a glyph because that child was
     * inflated from XML with attributes, which makes it apply its icon typeface.
     */
    public void setIconUnicode(@NonNull String unicodeIconString) {
        icon.setText(unicodeIconString);
    }

    /**
     * An opaque black value is ignored, so an attribute set to black leaves the icon's current
     * color. Any other value, including fully transparent, is applied.
     */
    public void setIconColor(int iconColor) {
        if (iconColor != Color.BLACK)
            icon.setTextColor(iconColor);
    }

    public void setTextColor(int textColor) {
        if (textColor != Color.BLACK)
            textLabel.setTextColor(textColor);
    }

    public void setTextSize(int textSizeInSp) {
        // For example, 14 becomes 14 sp, which is scaled by the device density and the user's font
        // scale.
        textLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeInSp);
    }

    public void setIconSize(int iconSizeInSp) {
        icon.setTextSize(TypedValue.COMPLEX_UNIT_SP, iconSizeInSp);
    }

}
