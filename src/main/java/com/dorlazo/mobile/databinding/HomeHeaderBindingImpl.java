/*
 * Binds a single TextView, which is both the root of the layout and the header label, to a title
 * string. setTitle stores the value and marks bit 0x1, invalidateAll marks bit 0x2, and
 * executeBindings copies the title into the label whenever either bit was set.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorlazo.mobile.BR;
import com.dorlazo.mobile.R;

public class HomeHeaderBindingImpl extends HomeHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id table, mapBindings fills a one-slot array holding only the root, which matches
    // the count 1 below.
    sViewsWithIds = null;
  }

  public HomeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private HomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root itself is the TextView, so slot 0 becomes headerLabel and no separate root field is
    // needed.
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    this.headerLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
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
    // The title is read after the lock is released; a setTitle that lands in between changes the
    // value read here and also sets a bit, which triggers one more pass.
    String title = mTitle;

    // Mask 0x3 covers the title bit and the full-rebind bit. After setTitle alone the flags are
    // 0x1, after invalidateAll they are 0x2, and either gives a nonzero result, so the text is
    // written.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.headerLabel, title);
    }
  }

  /**
   * Starts with every bit set, so the first pass binds everything.
   * flag 0 (0x1L): title
   * flag 1 (0x2L): null
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
