/*
 * Concrete binding for activity_comment. It maps ten views, including a LinearLayout kept in a
 * private field, and shows that LinearLayout only when the bound comments list is non-null and
 * empty. setComments stores the list, raises bit 0x1 and requests a rebind, while invalidateAll
 * raises bit 0x2 instead. executeBindings takes and clears the flags under the instance lock, and
 * applies the visibility whenever either bit was set.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;

import java.util.List;

public class CommentActivityBindingImpl extends CommentActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 2 to 9 come from ids; slot 0 is the parent root and slot 1 is the LinearLayout whose
    // visibility is bound.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.toolbar_title, 3);
    sViewsWithIds.put(R.id.refresh, 4);
    sViewsWithIds.put(R.id.comment_list, 5);
    sViewsWithIds.put(R.id.child, 6);
    sViewsWithIds.put(R.id.comment_edit_text, 7);
    sViewsWithIds.put(R.id.cancel_comment, 8);
    sViewsWithIds.put(R.id.save_comment, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public CommentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root, the bound LinearLayout and eight id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private CommentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (android.widget.Button) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // The LinearLayout has no public field, so the binding keeps its own reference to drive its
    // visibility.
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.parent.setTag(null);
    setRootTag(root);
    // Queues the first pass so the list state is applied even before setComments is called; with
    // comments still null, the LinearLayout ends up INVISIBLE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 marks a full refresh and also replaces the all-ones value the field starts
        // with.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 20 is the only variable here; a value of another type for it throws ClassCastException at
    // the cast.
    if (20 == variableId) {
      setComments((List) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComments(@Nullable List Comments) {
    // Only the reference is stored. Because onFieldChange returns false, changes inside the list
    // go unnoticed until setComments is called again.
    this.mComments = Comments;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List comments = mComments;
    int commentsMissingOrNotEmptyViewINVISIBLEViewVISIBLE = 0;
    // a null list counts like a non-empty one
    boolean commentsMissingOrNotEmpty = true;

    // Worked cases: an empty list makes commentsMissingOrNotEmpty false, so the LinearLayout
    // becomes VISIBLE. A list of three comments, or null, leaves it true and the view INVISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {

        if (comments != null) {
          // read !comments.isEmpty()
          commentsMissingOrNotEmpty = !comments.isEmpty();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(commentsMissingOrNotEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

        // read commentsMissingOrNotEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE
        commentsMissingOrNotEmptyViewINVISIBLEViewVISIBLE = ((commentsMissingOrNotEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // INVISIBLE keeps the LinearLayout's space reserved, so showing it does not move the
      // surrounding views.
      this.mboundView1.setVisibility(commentsMissingOrNotEmptyViewINVISIBLEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): comments
      flag 1 (0x2L): null
    flag mapping end*/
}
