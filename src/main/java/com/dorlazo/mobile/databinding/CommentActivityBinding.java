/*
 * Holds typed references to the views of the activity_comment layout, from the toolbar and the
 * swipe-to-refresh list down to the comment editor and its two buttons, plus one bindable comments
 * list. Callers get an instance from inflate, which inflates R.layout.activity_comment, or from
 * bind, which wraps an existing view. They then assign data through setComments, and the
 * implementation turns the list's emptiness into a visibility change. The list is a raw List, so
 * no element type is checked.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorlazo.mobile.R;

import java.util.List;

public abstract class CommentActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelComment;

  @NonNull
  public final ConstraintLayout child;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final Button saveComment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * A nullable raw list; the implementation reads only whether it is empty and never touches its
   * elements.
   */
  @Bindable
  protected List mComments;

  protected CommentActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button cancelComment, ConstraintLayout child, EditText commentEditText,
      RecyclerView commentList, ConstraintLayout parent, SwipeRefreshLayout refresh,
      Button saveComment, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelComment = cancelComment;
    this.child = child;
    this.commentEditText = commentEditText;
    this.commentList = commentList;
    this.parent = parent;
    this.refresh = refresh;
    this.saveComment = saveComment;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * To show a change, pass the list again. The implementation stores only the reference and does
   * not observe later additions or removals.
   */
  public abstract void setComments(@Nullable List comments);

  @Nullable
  public List getComments() {
    return mComments;
  }

  @NonNull
  public static CommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a parent with attachToRoot false lets the root take that parent's layout parameters
    // without being added to it.
    return DataBindingUtil.<CommentActivityBinding>inflate(inflater, R.layout.activity_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is used, so the caller must place the returned root view itself.
    return DataBindingUtil.<CommentActivityBinding>inflate(inflater, R.layout.activity_comment, null, false, bindingComponent);
  }

  public static CommentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommentActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from activity_comment.
    return (CommentActivityBinding)bind(bindingComponent, view, R.layout.activity_comment);
  }
}
