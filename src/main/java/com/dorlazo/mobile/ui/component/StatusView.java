/*
 * Sets the status line up once from XML attributes, then changes it through loading, doneLoading,
 * setStatusText and showNewState. Each State supplies a drawable id and a color resource id, and a
 * drawable equal to PROGRESS_STATE selects the progress branch. Several methods write the progress
 * bar's visibility, so whichever call runs last decides what shows.
 */
package com.dorlazo.mobile.ui.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlazo.mobile.R;

/**
 * Status line with text, a progress bar and an icon. showNewState switches between the progress
 * bar and the icon for a State. Every constructor inflates and binds.
 */
public class StatusView extends LinearLayout {

    /**
     * This value must differ from every drawable id the other states return, because showNewState
     * tells its branches apart by this value alone.
     */
    private static final int PROGRESS_STATE = -1;

    @BindView(R.id.status_text) TextView statusText;
    @BindView(R.id.status_progress) ProgressBar statusProgress;
    @BindView(R.id.status_icon) ImageView statusIcon;

    public StatusView(Context context) {
        super(context);
        initView(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public StatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = inflate(context, R.layout.status_view, this);
        ButterKnife.bind(this, view);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StatusView, 0, 0);
        // These are raw indices into the StatusView styleable array: 0 is start with progress, 2
        // start text, 3 text color and 4 text size. They must follow that array's order.
        boolean startWithProgress = a.getBoolean(0, false);
        int startTextColor = a.getColor(3, ContextCompat.getColor(context, android.R.color.white));
        // The default is 18 sp converted to whole pixels. On a screen with density 2 and font
        // scale 1, that is 36 px.
        float textSize = a.getDimensionPixelSize(4, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 18, context.getResources().getDisplayMetrics()));

        String startText = a.getString(2);
        // The size is applied in px because it is already in pixels; applying it in sp would scale
        // it a second time.
        statusText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        if (startText != null) {
            statusText.setText(startText);
        }

        // When the flag is false, the progress bar keeps whatever visibility the layout gives it.
        if (startWithProgress) {
            statusProgress.setIndeterminate(true);
            statusProgress.setVisibility(View.VISIBLE);
        }

        statusText.setTextColor(startTextColor);
        a.recycle();
    }

    public void setStatusText(@NonNull String newText) {
        statusText.setText(newText);
    }

    public void loading() {
        statusProgress.setVisibility(View.VISIBLE);
        statusProgress.setIndeterminate(true);
    }

    public void doneLoading() {
        statusProgress.setIndeterminate(false);
        // Using INVISIBLE rather than GONE keeps the bar's space, so the text does not shift when
        // loading ends.
        statusProgress.setVisibility(View.INVISIBLE);
    }

    public void showNewState(State newState, String newText) {
        // The whole view is made visible first, so a StatusView its owner had hidden reappears on
        // any new state. newState must not be null.
        setVisibility(VISIBLE);

        // The 'loading' state is marked by its drawable
        // being PROGRESS_STATE instead of an icon
        if (newState.getDrawable() == PROGRESS_STATE) {
            statusProgress.setVisibility(VISIBLE);
            statusIcon.setVisibility(INVISIBLE);

            // newText is set even when it is null, which leaves the text empty.
            statusText.setText(newText);
            statusText.setTextColor(ContextCompat.getColor(getContext(), newState.getColor()));
            loading();
        } else {
            // Otherwise, show the new state
            doneLoading();

            statusIcon.setVisibility(VISIBLE);
            statusIcon.setImageResource(newState.getDrawable());
            statusText.setTextColor(ContextCompat.getColor(getContext(), newState.getColor()));

            // Here a null newText keeps the previous text. For example, showNewState(State.Check,
            // null) hides the bar, shows the check drawable and recolors the old text with
            // status_check_green.
            if (newText != null) {
                statusText.setText(newText);
            }
        }
    }

    public enum State {

        // Alert state for warnings
        Alert {
            public int getDrawable() {return R.drawable.ic_error_outline_black_24dp;}
            public int getColor() {return R.color.status_alert_orange;}
        },

        // Person state, neither an alert nor an error
        Person {
            public int getDrawable() {return R.drawable.ic_person_outline_black_24dp;};
            public int getColor() {return R.color.dorlazo_blue;}
        },

        // Check state for success
        Check {
            public int getDrawable() {return R.drawable.ic_check_black_24dp;}
            public int getColor() {return R.color.status_check_green;}
        },

        /**
         * Loading is the only constant whose drawable is PROGRESS_STATE, so it alone takes the
         * progress branch.
         */
        Loading {
            public int getDrawable() {return StatusView.PROGRESS_STATE;}
            public int getColor() {return R.color.bluey_gray;}
        };

        /**
         * A new constant must return either a drawable resource id or PROGRESS_STATE, plus a color
         * resource id. showNewState passes that color id through ContextCompat.getColor.
         */
        public abstract int getDrawable();
        public abstract int getColor();

    }

}
