/*
 * Holds the views of the email sent screen, which have ids but no bound expressions. A static
 * table assigns each view id to a slot, mapBindings fills an eight slot array from the inflated
 * tree, and the constructor hands slots 1 to 7 to the superclass in its parameter order. The title
 * variable is only stored: setTitle neither marks a flag nor schedules a rebind. executeBindings
 * just clears the flag mask, so once it has run, hasPendingBindings reports no work.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;

public class EmailSentActivityBindingImpl extends EmailSentActivityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is left for the root, so view ids take slots 1 to 7; for example, R.id.click_hint
    // maps to 5, and bindings[5] becomes clickHint.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_image_view, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.spanned_email, 4);
    sViewsWithIds.put(R.id.click_hint, 5);
    sViewsWithIds.put(R.id.open_email, 6);
    sViewsWithIds.put(R.id.email_retry, 7);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  // flag 0x2: everything invalidated
  private long mDirtyFlags = -1;
  public EmailSentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private EmailSentActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not the slot order, so the slot indexes go
    // 5, 7, 6, 4, 3, 1, 2.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (Button) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (Toolbar) bindings[1]
        , (ImageView) bindings[2]
        );
    // Slot 0 is the ConstraintLayout; its tag is cleared once the view has been located.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces earlier bits with 2, the only flag this class sets.
        mDirtyFlags = 2;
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
    // 7 is the variable id of title
    if (7 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String title) {
    // Only the field changes; no dirty bit is set and no rebind is requested, so the views stay as
    // they are.
    this.mTitle = title;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under the lock; no view is written, so the pass only ends the
      // pending state.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
