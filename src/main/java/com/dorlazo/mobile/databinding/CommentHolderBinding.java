/*
 * Declares the typed handle for the compact comment row layout: five public view references, one
 * nullable Comment variable, and static factories that inflate the row or attach to an existing
 * view. Every inflate and bind overload ends in DataBindingUtil with the same layout resource,
 * fills in the default binding component when none is given, and casts the result to this type.
 * Subclasses supply setComment, which must store the comment so that getComment and the view
 * refresh see it.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.Comment;
import com.dorlazo.mobile.ui.component.AvatarView;

public abstract class CommentHolderBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ConstraintLayout commentView;

  @NonNull
  public final TextView createdOn;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView userName;

  /**
   * Last comment passed to setComment; null until one is set, and getComment hands it back as is.
   */
  @Bindable
  protected Comment mComment;

  protected CommentHolderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, ConstraintLayout commentView, TextView createdOn, TextView message,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.commentView = commentView;
    this.createdOn = createdOn;
    this.message = message;
    this.userName = userName;
  }

  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  @NonNull
  public static CommentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (CommentHolderBinding)DataBindingUtil.inflate(inflater, R.layout.row_comment, root, attachToRoot, component);
  }

  @NonNull
  public static CommentHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent and false means the row is returned detached and without
    // parent-derived layout parameters.
    return (CommentHolderBinding)DataBindingUtil.inflate(inflater, R.layout.row_comment, null, false, component);
  }

  public static CommentHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommentHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Unlike inflate, this wraps a view that already exists, so the view must come from the same
    // layout for the cast to hold.
    return (CommentHolderBinding)bind(component, view, R.layout.row_comment);
  }
}
