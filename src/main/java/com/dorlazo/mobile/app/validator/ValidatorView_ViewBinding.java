/*
 * Connects a ValidatorView's circleView and textView fields to the child views with matching ids
 * inside a source view, and clears those fields again on unbind.
 */
package com.dorlazo.mobile.app.validator;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.component.CircleView;

public class ValidatorView_ViewBinding implements Unbinder
{
  private ValidatorView target;

  @UiThread public ValidatorView_ViewBinding( ValidatorView target )
  {
    // The view binds itself, so it serves as both the field holder and the root searched for ids.
    this( target, target );
  }

  @UiThread public ValidatorView_ViewBinding( ValidatorView target, View source )
  {
    this.target = target;

    target.circleView = Utils.findRequiredViewAsType( source, R.id.validator_circle, "field 'circleView'", CircleView.class );
    target.textView = Utils.findRequiredViewAsType( source, R.id.validator_text, "field 'textView'", TextView.class );
  }

  @Override @CallSuper public void unbind()
  {
    ValidatorView target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if( target == null )
      throw new IllegalStateException( "Bindings already cleared." );
    this.target = null;

    target.circleView = null;
    target.textView = null;
  }
}
