/*
 * Inflates divider_text_view into this RelativeLayout and fills its divider_text child from an
 * optional XML attribute. Every constructor goes through initView. initView must inflate before
 * ButterKnife.bind so that dividerText exists, and it must bind before init, which writes through
 * that field.
 */
package com.dorlazo.mobile.ui.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlazo.mobile.R;

public class DividerTextView extends RelativeLayout {

    @BindView(R.id.divider_text) TextView dividerText;

    public DividerTextView(Context context) {
        super(context);
        initView(context, null);
    }

    public DividerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public DividerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DividerTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = inflate(context, R.layout.divider_text_view, this);
        ButterKnife.bind(this, view);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The default style attribute and the default style resource are both 0. attrs is null
        // when the view comes from the one-argument constructor.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerTextView, 0, 0);
        // Index 0 is the first entry of the DividerTextView styleable array. When it has no value,
        // getString returns null and the text from the layout is kept.
        String dividerTextString = a.getString(0);
        if (dividerTextString != null) dividerText.setText(dividerTextString);
        a.recycle();
    }

}
