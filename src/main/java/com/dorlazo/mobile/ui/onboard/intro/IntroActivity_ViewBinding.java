/*
 * Connects IntroActivity's view fields to the views in its layout and sends clicks on page_next to
 * onNextPage. The constructor looks up each required view by id, failing if one is missing or has
 * the wrong type, and keeps the page_next view so unbind can detach its listener. unbind clears
 * the fields and that listener and may run only once, because a second call finds no target and
 * throws.
 */
package com.dorlazo.mobile.ui.onboard.intro;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.component.DorlazoLogo;
import com.dorlazo.mobile.ui.component.IconTextView;
import com.viewpagerindicator.CirclePageIndicator;

public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  private View pageNextView;

  @UiThread
  public IntroActivity_ViewBinding(IntroActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroActivity_ViewBinding(final IntroActivity target, View source) {
    this.target = target;

    View view;
    target.introPager = Utils.findRequiredViewAsType(source, R.id.pager_intro, "field 'introPager'", ViewPager.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'pageIndicator'", CirclePageIndicator.class);
    target.dorlazoLogo = Utils.findRequiredViewAsType(source, R.id.dorlazo_logo, "field 'dorlazoLogo'", DorlazoLogo.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.page_next, "field 'pageNext' and method 'onNextPage'");
    target.pageNext = Utils.castView(view, R.id.page_next, "field 'pageNext'", IconTextView.class);
    pageNextView = view;
    // The debouncing listener suppresses clicks that arrive back to back, which avoids several
    // onNextPage calls from one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextPage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introPager = null;
    target.pageIndicator = null;
    target.dorlazoLogo = null;
    target.container = null;
    target.pageNext = null;

    pageNextView.setOnClickListener(null);
    pageNextView = null;
  }
}
