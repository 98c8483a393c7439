/*
 * Builds the column of sign-in buttons at runtime. onFinishInflate binds the layout and fills
 * optionsContainer through ButterKnife. A caller then passes a community and its SSO endpoints to
 * updateOptions, which styles each button through one helper and appends it to optionsContainer.
 * The click listeners live in fields and are looked up only when a button is tapped, so the
 * setters can run before or after updateOptions.
 */
package com.dorlazo.mobile.ui.signin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.signin.model.SsoEndpoint;
import com.dorlazo.mobile.databinding.SignInOptionsBinding;
import com.dorlazo.mobile.ui.DrawableUtil;

import java.util.List;

/**
 * Vertical list of sign-in buttons: one per SSO endpoint, then a Dorlazo account button unless
 * the community is SSO-only. Buttons are only ever appended here; nothing in this class removes
 * them.
 */
public class SignInOptions extends RelativeLayout {

    /**
     * Sizes are in dp and are converted to pixels per button pass. At density 2.0 the height
     * becomes 86 px and the padding 22 px. At 1.5 the height is 64.5, which the int cast truncates
     * to 64.
     */
    public static final int BUTTON_HEIGHT = 43;
    public static final int BUTTON_PADDING = 11;

    /**
     * Lets the SSO click handler know which endpoint's button was tapped, which a plain
     * OnClickListener cannot pass.
     */
    public interface SsoOnClickListener {
        void onClick(View v, SsoEndpoint ssoEndpoint);
    }

    private SignInOptionsBinding binding;

    /**
     * Filled by ButterKnife in onFinishInflate; every button this class makes is added here.
     */
    @BindView(R.id.sign_in_options_container) LinearLayout optionsContainer;

    /**
     * Both listeners start as null until their setters are called; the button handlers read them
     * on each click.
     */
    private OnClickListener dorlazoListener;
    private SsoOnClickListener ssoListener;

    public SignInOptions(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SignInOptions(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignInOptions(Context context) {
        super(context);
    }

    /**
     * The child views exist only after inflation finishes, so binding cannot happen in the
     * constructors.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        binding = DataBindingUtil.bind(this);

        // ButterKnife binds against the binding root, which here is this view itself, and sets
        // optionsContainer.
        ButterKnife.bind(binding.getRoot());
    }

    /**
     * Each call appends more buttons. With two endpoints and isSsoOnly false, three buttons
     * result, the SSO ones on top.
     */
    public void updateOptions(Community community, List<SsoEndpoint> ssoEndpoints) {
        // SSO buttons are added first, so they sit above the Dorlazo account button.
        if (ssoEndpoints.size() > 0) {
            addSsoButtons(ssoEndpoints);
        }

        if (!community.isSsoOnly) {
            addDorlazoLogin();
        }
    }

    public void setDorlazoOnClickListener(OnClickListener listener) {
        dorlazoListener = listener;
    }

    public void setSsoOnClickListener(final SsoOnClickListener listener) {
        ssoListener = listener;
    }

    /**
     * The pixel sizes and the icon are computed once and reused for every endpoint's button.
     */
    private void addSsoButtons(List<SsoEndpoint> ssoEndpoints) {
        Context context = getContext();
        int buttonHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BUTTON_HEIGHT,
                                                          getResources().getDisplayMetrics());
        int padding = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BUTTON_PADDING,
                                                     getResources().getDisplayMetrics());

        Drawable drawable = DrawableUtil.getDrawable(getContext(), R.drawable.ic_launch_white_24dp);

        // endpoint is final so each click handler captures its own endpoint. Tapping the second
        // button reports the second endpoint.
        for (final SsoEndpoint endpoint : ssoEndpoints) {
            Button button = getStyledButton(context, buttonHeight, padding, drawable, endpoint.displayName);

            // bg_color is hex without a leading '#'. For example, "1A2B3C" becomes "#1A2B3C".
            // Color.parseColor throws IllegalArgumentException on text it cannot parse. A null
            // bg_color falls back to the app's blue.
            if (endpoint.bg_color != null) {
                button.setBackgroundColor(Color.parseColor("#" + endpoint.bg_color));
            } else {
                button.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dorlazo_blue));
            }

            button.setTextColor(Color.WHITE);

            button.setOnClickListener(new OnClickListener() {
                @Override public void onClick(View v) {
                    // With no SSO listener set, a tap does nothing.
                    if (ssoListener != null) {
                        ssoListener.onClick(v, endpoint);
                    }
                }
            });

            optionsContainer.addView(button);
        }
    }

    /**
     * Uses the same sizes, icon, white text and fallback blue as the SSO buttons, so the rows look
     * alike.
     */
    private void addDorlazoLogin() {
        Context context = getContext();
        int buttonHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BUTTON_HEIGHT,
                                                          getResources().getDisplayMetrics());
        int padding = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BUTTON_PADDING,
                                                     getResources().getDisplayMetrics());

        Drawable drawable = DrawableUtil.getDrawable(getContext(), R.drawable.ic_launch_white_24dp);

        Button button = getStyledButton(context, buttonHeight, padding, drawable,
                                        context.getString(R.string.dorlazo_account));

        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dorlazo_blue));

        // No null check is made here, so setDorlazoOnClickListener must be called before this
        // button can be tapped.
        button.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                // dorlazoListener is also read at click time, not when the button is built.
                dorlazoListener.onClick(v);
            }
        });

        optionsContainer.addView(button);
    }

    /**
     * The layout params are LinearLayout's because the parent, optionsContainer, is a
     * LinearLayout. The bottom margin reuses the padding value to space the rows.
     */
    private Button getStyledButton(Context context, int buttonHeight, int padding, Drawable drawable,
        String buttonText) {
        Button button = new Button(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                                                                         buttonHeight);
        params.bottomMargin = padding;

        // Puts the icon left of the text, sized to its intrinsic bounds, with the padding as the
        // gap.
        button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        button.setText(buttonText);
        // 14sp scales with the user's font-size setting, unlike the dp-based height.
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        button.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        button.setCompoundDrawablePadding(padding);
        button.setPadding(padding, padding, padding, padding);

        button.setLayoutParams(params);

        return button;
    }
}
