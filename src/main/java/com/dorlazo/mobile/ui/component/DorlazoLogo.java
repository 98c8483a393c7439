/*
 * Shows a description text and a StatusView bound from its layout, and can fade the description
 * in. init reads two layout attributes: index 0 supplies the text, and index 1 says whether it is
 * visible, defaulting to true. When no text is given, the layout's own text stays. The fade
 * animator is built once in init, after binding, since it targets the bound description view.
 */
package com.dorlazo.mobile.ui.component;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlazo.mobile.R;

public class DorlazoLogo extends LinearLayout {

    @BindView(R.id.dorlazo_description) TextView description;
    @BindView(R.id.authenticated_status_view) StatusView statusView;
    private ObjectAnimator fadeIn;

    public DorlazoLogo(Context context) {
        super(context);
        initView(context, null);
    }

    public DorlazoLogo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public DorlazoLogo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    @TargetApi(21)
    public DorlazoLogo(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context c, AttributeSet attrs) {
        ButterKnife.bind(this, inflate(c, R.layout.dorlazo_logo_view, this));
        init(c, attrs);
    }

    private void init(Context c, AttributeSet attrs) {

        TypedArray ta = c.getTheme().obtainStyledAttributes(attrs, R.styleable.DorlazoLogo, 0, 0);
        boolean isDescriptionVisible = true;
        String descriptionText = null;
        try {
            isDescriptionVisible = ta.getBoolean(1, true);
            descriptionText = ta.getString(0);
        } finally {
            ta.recycle();
        }

        if (descriptionText != null)
            description.setText(descriptionText);

        // INVISIBLE keeps the description's space in the layout.
        if (!isDescriptionVisible)
            description.setVisibility(INVISIBLE);

        // fadeIn changes only alpha, from 0 to 1 over 700 ms. It never touches visibility, so a
        // description hidden by the attribute or by hideDescription stays hidden after
        // showDescription.
        fadeIn = ObjectAnimator.ofFloat(description, "alpha", 0f, 1f);
        fadeIn.setDuration(700);
    }

    /**
     * Starting the animator sets the description's alpha to 0 at once and then raises it to 1.
     */
    public void showDescription() {
        fadeIn.start();
    }

    public void setDescription(@NonNull String description) {
        this.description.setText(description);
    }

    /**
     * Returns the bound StatusView so callers can drive it; after the binding's unbind this field
     * is null.
     */
    public StatusView getAuthenticatedStatusView(){
        return this.statusView;
    }

    public void hideDescription() {
        this.description.setVisibility(INVISIBLE);
    }
}
