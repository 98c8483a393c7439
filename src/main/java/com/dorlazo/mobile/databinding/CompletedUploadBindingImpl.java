/*
 * Binds the completed_upload card, which has no variables or expressions. The root CardView and
 * six child views are found once, when the binding is built from the root. After that, binding
 * passes only clear the single dirty bit. hasPendingBindings is true between invalidateAll and the
 * next executeBindings.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.component.IconTextView;

public class CompletedUploadBindingImpl extends CompletedUploadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 come from these ids, and slot 0 is the root.
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.video_indicator, 2);
    sViewsWithIds.put(R.id.note_field, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.destination_name, 5);
    sViewsWithIds.put(R.id.status_image, 6);
  }
  @NonNull
  private final CardView mboundView0;

  public CompletedUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CompletedUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the order the parent constructor expects, not in slot order; for
    // example, destinationName comes from slot 5 and image from slot 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (ImageView) bindings[6]
        , (TextView) bindings[4]
        , (IconTextView) bindings[2]
        );
    this.mboundView0 = (CardView) bindings[0];
    // The root's tag was used to find it during mapping, and it is cleared afterwards.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single bit and requests a pass, even though the pass has nothing to apply.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces any earlier flags with the one full-invalidation bit.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flags are read under the same lock that executeBindings uses.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Every id is reported as set, but the value is discarded because the layout has no variables.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags completes the pass and makes hasPendingBindings false.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so the first pass binds everything.
   * flag 0 (0x1L): null
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
