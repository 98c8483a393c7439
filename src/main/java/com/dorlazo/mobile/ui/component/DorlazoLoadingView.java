/*
 * Shows two circle images whose alpha pulses endlessly and out of step. init builds both animators
 * once, after binding. start shows the circles and plays the animators together; it runs either at
 * construction, when the autoAnimate attribute is true, or when a caller invokes it. stopAndHide
 * makes both circles invisible while keeping their space.
 */
package com.dorlazo.mobile.ui.component;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlazo.mobile.R;

public class DorlazoLoadingView extends LinearLayout {

  @BindView(R.id.left_circle) ImageView lefty;
  @BindView(R.id.right_circle) ImageView righty;
  private ObjectAnimator alphaLeft;
  private ObjectAnimator alphaRight;
  private boolean autoAnimate = false;

  public DorlazoLoadingView(Context context) {
    super(context);
    initView(context, null);
  }

  public DorlazoLoadingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context, attrs);
  }

  public DorlazoLoadingView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView(context, attrs);
  }

  @TargetApi(21)
  public DorlazoLoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView(context, attrs);
  }

  private void initView(Context c, AttributeSet attrs) {
    ButterKnife.bind(this, inflate(c, R.layout.dorlazo_loading_view, this));
    init(c, attrs);
  }

  private void init(Context c, AttributeSet attrs) {
    TypedArray ta = c.getTheme().obtainStyledAttributes(attrs, R.styleable.DorlazoLoadingView, 0, 0);
    try {
      // Index 0 of R.styleable.DorlazoLoadingView. It defaults to false, so the animation waits
      // for start().
      autoAnimate = ta.getBoolean(0, false);
    } finally {
      ta.recycle();
    }

    // The left circle goes from 0.3 to full alpha over 800 ms and then back, forever, so one full
    // pulse takes 1600 ms.
    alphaLeft = ObjectAnimator.ofFloat(lefty, "alpha", .3f, 1f);
    alphaLeft.setDuration(800);
    alphaLeft.setRepeatCount(ObjectAnimator.INFINITE);
    alphaLeft.setRepeatMode(ObjectAnimator.REVERSE);

    // The right circle runs the reversed range and waits 400 ms, half of one 800 ms leg, so the
    // two circles pulse out of step.
    alphaRight = ObjectAnimator.ofFloat(righty, "alpha", 1f, .3f);
    alphaRight.setDuration(800);
    alphaRight.setRepeatCount(ObjectAnimator.INFINITE);
    alphaRight.setRepeatMode(ObjectAnimator.REVERSE);
    alphaRight.setStartDelay(400);

    // This must come after both animators are built, because start plays them.
    if (autoAnimate) {
      start();
    }
  }

  public void start() {
    // let the circles draw outside the view bounds while animating
    setClipChildren(false);
    setClipToPadding(false);

    lefty.setVisibility(VISIBLE);
    righty.setVisibility(VISIBLE);
    // Each call makes a new AnimatorSet that reuses the same two animators.
    AnimatorSet set = new AnimatorSet();
    set.playTogether(alphaLeft, alphaRight);
    set.start();
  }

  public void stopAndHide(){
    lefty.clearAnimation();
    righty.clearAnimation();
    // INVISIBLE rather than GONE keeps the circles' space, so the surrounding layout does not
    // shift.
    lefty.setVisibility(INVISIBLE);
    righty.setVisibility(INVISIBLE);
  }
}
