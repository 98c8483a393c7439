/*
 * A TextView that switches to the typeface TypefaceHelper returns for "DorlazoBadges". This
 * happens only when the view is built with an AttributeSet, as when inflated from a layout; the
 * single-argument constructor passes null and keeps the default typeface.
 */
package com.dorlazo.mobile.ui.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dorlazo.mobile.util.TypefaceHelper;

public class BadgeTextView extends TextView {

  public BadgeTextView(Context context) {
    super(context);
    init(null);
  }

  public BadgeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public BadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  @TargetApi(21)
  public BadgeTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    if(null != attrs){
      setTypeface(TypefaceHelper.get(getContext(), "DorlazoBadges"));
    }
  }
}
