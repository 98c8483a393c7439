/*
 * Declares the typed handle for the expanded comment row layout: nine view references that callers
 * read directly, one nullable Comment variable, and static entry points that either inflate the
 * layout or attach to an already inflated view. Each inflate and bind overload funnels into
 * DataBindingUtil with the same layout resource, supplies the default binding component when the
 * caller gives none, and casts the result to this type. Concrete subclasses must implement
 * setComment so that a new comment is stored in mComment and later pushed into the views.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.Comment;
import com.dorlazo.mobile.ui.component.AvatarView;

public abstract class CommentExpandedBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ConstraintLayout commentView;

  @NonNull
  public final TextView createdOn;

  @NonNull
  public final Button deleteComment;

  @NonNull
  public final Button editComment;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView message;

  @NonNull
  public final View space;

  @NonNull
  public final TextView userName;

  /**
   * Holds the last comment handed to setComment; getComment returns it unchanged and may return
   * null before any comment is set.
   */
  @Bindable
  protected Comment mComment;

  protected CommentExpandedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, ConstraintLayout commentView, TextView createdOn, Button deleteComment,
      Button editComment, Guideline guideline, TextView message, View space, TextView userName) {
    // The local field count passed here tells the base class how many observable fields it tracks
    // for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.commentView = commentView;
    this.createdOn = createdOn;
    this.deleteComment = deleteComment;
    this.editComment = editComment;
    this.guideline = guideline;
    this.message = message;
    this.space = space;
    this.userName = userName;
  }

  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  @NonNull
  public static CommentExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because the layout resource's binding class is this type or a subclass
    // of it.
    return (CommentExpandedBinding)DataBindingUtil.inflate(inflater, R.layout.comment_row_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static CommentExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (CommentExpandedBinding)DataBindingUtil.inflate(inflater, R.layout.comment_row_expanded, null, false, component);
  }

  public static CommentExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommentExpandedBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (CommentExpandedBinding)bind(component, view, R.layout.comment_row_expanded);
  }
}
