/*
 * Shows a pass or fail indicator: a circle whose fill color shows the state, and a text label,
 * both inflated from a layout into this LinearLayout. Each constructor goes through initView,
 * which inflates the layout, binds the two child fields, and only then reads the label from the
 * XML attributes, because that last step needs textView bound.
 */
package com.dorlazo.mobile.app.validator;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.component.CircleView;

public class ValidatorView extends LinearLayout
{
  @SuppressWarnings("WeakerAccess") @BindView(R.id.validator_circle) CircleView circleView;
  @SuppressWarnings("WeakerAccess") @BindView(R.id.validator_text) TextView textView;

  public ValidatorView( Context context )
  {
    super( context );
    initView( context, null );
  }

  public ValidatorView( Context context, @Nullable AttributeSet attrs )
  {
    super( context, attrs );
    initView( context, attrs );
  }

  public ValidatorView( Context context, AttributeSet attrs, int defStyleAttr )
  {
    super( context, attrs, defStyleAttr );
    initView( context, attrs );
  }

  /**
   * The four-argument LinearLayout constructor exists only from API 21.
   */
  @TargetApi( 21 ) public ValidatorView( Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes )
  {
    super( context, attrs, defStyleAttr, defStyleRes );
    initView( context, attrs );
  }

  private void initView( Context context, AttributeSet attrs )
  {
    View view = inflate( context, R.layout.validator_view, this );
    ButterKnife.bind( this, view );
    init( context, attrs );
  }

  public void updateColorsForSuccess()
  {
    circleView.setCircleFillColor( ContextCompat.getColor( getContext(), R.color.limeade ) );
    invalidate();
  }

  public void updateColorsForFailure()
  {
    circleView.setCircleFillColor( ContextCompat.getColor( getContext(), R.color.b5 ) );
    invalidate();
  }

  public void setValidatorText( @NonNull String textToSet )
  {
    textView.setText( textToSet );
  }

  private void init( Context context, AttributeSet attrs )
  {
    // attrs is null when the one-argument constructor is used; the array then holds no values,
    // getString returns null and the label stays as inflated.
    TypedArray typedArray = context.getTheme().obtainStyledAttributes( attrs, R.styleable.ValidatorView, 0, 0 );
    String text = typedArray.getString( 0 );
    if( text != null )
    {
      textView.setText( text );
    }
    // Recycling returns the TypedArray to the framework for reuse, so it must not be read after
    // this.
    typedArray.recycle();
  }
}
