package com.dorlazo.mobile.ui.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlazo.mobile.R;

/**
 * Icon-and-title item with two looks. Selected draws both in dorlazo_blue and unselected draws
 * both in g1; each look may also swap the icon glyph and the title text.
 */
public class AssetActionsItem extends LinearLayout {

    @BindView(R.id.asset_action_icon) IconTextView mIcon;
    @BindView(R.id.asset_action_title ) TextView mTitle;
    private String unselectedTitleText;
    private String unselectedFontUnicode;
    private String selectedTitleText;
    private String selectedFontUnicode;

    public AssetActionsItem(Context context) {
        this(context, null);
    }

    public AssetActionsItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AssetActionsItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    @TargetApi(21)
    public AssetActionsItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context c, AttributeSet attrs) {
        ButterKnife.bind(inflate(getContext(), R.layout.component_asset_actions_item, this), this);
        init(c, attrs);
    }

    private void init(Context c, AttributeSet attrs) {
        // Indices are positions within R.styleable.AssetActionsItem: 3 is the unselected title, 1
        // the unselected icon, 2 the selected title and 0 the selected icon. Changing that
        // attribute list shifts them.
        TypedArray ta = c.getTheme().obtainStyledAttributes(attrs, R.styleable.AssetActionsItem, 0, 0);
        try {
            unselectedTitleText = ta.getString(3);
            unselectedFontUnicode = ta.getString(1);
            // Selected values stay null when the attribute is absent, and click then keeps the
            // text already showing.
            if (ta.getString(2) != null)
                selectedTitleText = ta.getString(2);
            if (ta.getString(0) != null)
                selectedFontUnicode = ta.getString(0);
        } finally {
            ta.recycle();
        }
        // Shows the unselected text and icon. Colours stay as the layout sets them until the first
        // click.
        setUnselectedAssetTitleText(unselectedTitleText);
        setUnselectedFontUnicode(unselectedFontUnicode);
    }


    /**
     * click(false) means "currently unselected", so this applies the selected look. The returned
     * new state is dropped.
     */
    public void setItemSelected() {
        this.click(false);
    }

    public void setUnselectedAssetTitleText(@NonNull String text) {
        unselectedTitleText = text;
        mTitle.setText(unselectedTitleText);
        invalidate();
    }

    public void setUnselectedFontUnicode(@NonNull String fontUnicode) {
        unselectedFontUnicode = fontUnicode;
        mIcon.setText(unselectedFontUnicode);
        invalidate();
    }

    /**
     * Displays the new value at once, even while the item shows the unselected look.
     */
    public void setSelectedAssetTitleText(@NonNull String text) {
        selectedTitleText = text;
        mTitle.setText(selectedTitleText);
        invalidate();
    }

    public void setSelectedFontUnicode(@NonNull String fontUnicode) {
        selectedFontUnicode = fontUnicode;
        mIcon.setText(selectedFontUnicode);
        invalidate();
    }

    /**
     * Click - if unselected, switch to the selected state and vice versa
     * toggles the text state, the icon state, if required, as well as
     * the color of both the text and the icon
     * @param selected
     * @return
     */
    public boolean click(boolean selected) {

        // The argument is the current state and the return value is the new one, which callers
        // keep and pass back. Example: click(false) turns both views blue and returns true.
        if (!selected) {
            mTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.dorlazo_blue));
            mIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.dorlazo_blue));
            // A null stored glyph or title leaves the current text in place.
            if (selectedFontUnicode != null) {
              mIcon.setText(selectedFontUnicode);
            }
            if (selectedTitleText != null) {
              mTitle.setText(selectedTitleText);
            }

        } else {
            mTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.g1));
            mIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.g1));
            if (unselectedFontUnicode != null) {
              mIcon.setText(unselectedFontUnicode);
            }
            if (unselectedTitleText != null) {
              mTitle.setText(unselectedTitleText);
            }
        }

        invalidate();

        return !selected;
    }

    /**
     * Click - if unselected, switch to the selected state and vice versa
     * toggles the icon state, as well as
     * the color of both the text and the icon
     * @param selected
     * @param selectedUnicode
     * @param unselectedUnicode
     * @return
     */
    public boolean click(boolean selected, String selectedUnicode, String unselectedUnicode) {
        // The passed glyphs are used for this call only. The stored fields are not updated and the
        // title text is not changed.
        if (!selected) {
            mTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.dorlazo_blue));
            mIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.dorlazo_blue));
            mIcon.setText(selectedUnicode);
        } else {
            mTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.g1));
            mIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.g1));
            mIcon.setText(unselectedUnicode);
        }

        invalidate();

        return !selected;
    }

    /**
     * Click - if unselected, switch to the selected state and vice versa
     * toggles the text state, the icon state,
     * as well as the color of both the text and the icon
     * @param selected
     * @param selectedUnicode
     * @param selectedTitle
     * @param unselectedUnicode
     * @param unselectedTitle
     * @return
     */
    public boolean click(boolean selected, String selectedUnicode, String selectedTitle, String unselectedUnicode, String unselectedTitle) {
        if (!selected) {
            mTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.dorlazo_blue));
            mIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.dorlazo_blue));
            // Passed values replace the text without touching the stored fields, so a later
            // click(boolean) shows the stored ones again.
            mIcon.setText(selectedUnicode);
            mTitle.setText(selectedTitle);
        } else {
            mTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.g1));
            mIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.g1));
            mIcon.setText(unselectedUnicode);
            mTitle.setText(unselectedTitle);
        }

        invalidate();

        return !selected;
    }
}
