/*
 * Declares the typed view holder for the activity_email_sent layout: it holds references to seven
 * views (two toolbar views, a title, a spanned email line, a click hint, an open email button and
 * a retry text) plus a String title variable. A subclass implements setTitle. The inflate
 * overloads create the layout together with its binding, and the bind overloads wrap an already
 * inflated view of that layout. Each overload without a DataBindingComponent argument passes
 * DataBindingUtil's default component.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;

public abstract class EmailSentActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView clickHint;

  @NonNull
  public final TextView emailRetry;

  @NonNull
  public final Button openEmail;

  @NonNull
  public final TextView spannedEmail;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImageView;

  @Bindable
  protected String mTitle;

  protected EmailSentActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView clickHint, TextView emailRetry, Button openEmail,
      TextView spannedEmail, TextView title, Toolbar toolbar, ImageView toolbarImageView) {
    // Each view argument is stored unchanged in its final field, and the field order follows the
    // parameter order, not the layout order.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickHint = clickHint;
    this.emailRetry = emailRetry;
    this.openEmail = openEmail;
    this.spannedEmail = spannedEmail;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarImageView = toolbarImageView;
  }

  /**
   * The subclass decides whether a new title causes any view update.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static EmailSentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmailSentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must
    // attach the returned root.
    return DataBindingUtil.<EmailSentActivityBinding>inflate(inflater, R.layout.activity_email_sent, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EmailSentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmailSentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent means the inflated root gets no container layout parameters.
    return DataBindingUtil.<EmailSentActivityBinding>inflate(inflater, R.layout.activity_email_sent, null, false, bindingComponent);
  }

  public static EmailSentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EmailSentActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from activity_email_sent, since the binding is looked up by that layout
    // id before the cast.
    return (EmailSentActivityBinding)bind(bindingComponent, view, R.layout.activity_email_sent);
  }
}
