/*
 * Concrete binding for activity_capture that maps the inflated view tree into the typed fields and
 * drives two visibilities from destinationCleared. Construction resolves the views into a 13-slot
 * array, passes them to the base constructor, clears their binding tags and calls invalidateAll,
 * which sets the full-refresh bit and requests a rebind. setDestinationCleared and setVariable set
 * the variable bit instead. executeBindings later takes and clears the flags under the instance
 * lock and, if either bit is set, applies the visibility of the close icon and the empty label.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;

public class CaptureActivityBindingImpl extends CaptureActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots 3 to 12 of the bindings array; slots 0 to 2 hold the root and the two
   * views the bound expressions touch.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.capture_destination_label, 3);
    sViewsWithIds.put(R.id.capture_view, 4);
    sViewsWithIds.put(R.id.capture_title, 5);
    sViewsWithIds.put(R.id.capture_description, 6);
    sViewsWithIds.put(R.id.fab_container, 7);
    sViewsWithIds.put(R.id.fab_sticky, 8);
    sViewsWithIds.put(R.id.fab_video, 9);
    sViewsWithIds.put(R.id.fab_camera_roll, 10);
    sViewsWithIds.put(R.id.fab_camera, 11);
    sViewsWithIds.put(R.id.cancel_capture, 12);
  }

  public CaptureActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the slot count: the root, the two bound views and the ten id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private CaptureActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts each slot to its field type in the base constructor's parameter order, so a layout
    // whose view types differ fails here with a ClassCastException. The local field count is 0
    // because no observable fields are watched.
    super(bindingComponent, root, 0
        , (com.dorlazo.mobile.ui.component.TextFab) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (com.dorlazo.mobile.ui.component.TextFab) bindings[11]
        , (com.dorlazo.mobile.ui.component.TextFab) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (com.dorlazo.mobile.ui.component.TextFab) bindings[8]
        , (com.dorlazo.mobile.ui.component.TextFab) bindings[9]
        );
    // Clears the tags on the three views that were read by slot position; setRootTag then ties
    // this binding to the root.
    this.captureDestinationClose.setTag(null);
    this.captureRoot.setTag(null);
    this.destinationEmpty.setTag(null);
    setRootTag(root);
    // Starts with a full refresh pending, so the first binding pass applies visibility even if the
    // flag is never set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Bit 0x2 alone means refresh everything, and the 0x3 mask in
        // executeBindings covers it. This also replaces the all-ones value the field starts with.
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
    // Id 2 is the only variable this layout handles; any other id returns false.
    if (2 == variableId) {
      setDestinationCleared((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDestinationCleared(@Nullable Boolean DestinationCleared) {
    this.mDestinationCleared = DestinationCleared;
    synchronized(this) {
      // Only bit 0x1 is set; the binding pass treats it the same as a full refresh because both
      // views depend only on this value.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners on this binding before the rebind is requested.
    notifyPropertyChanged(2);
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
      // Taking and zeroing the flags in one locked step means a setter that runs afterward sets a
      // fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean destinationCleared = mDestinationCleared;
    int destinationCleared_captureDestinationCloseViewINVISIBLEViewVISIBLE = 0;
    boolean destinationClearedBoolean = false;
    int destinationCleared_destinationEmptyViewVISIBLEViewINVISIBLE = 0;

    // Both visibilities are derived together. With destinationCleared true, the close icon becomes
    // INVISIBLE and destinationEmpty VISIBLE. With false or null, safeUnbox yields false, so the
    // close icon is VISIBLE and destinationEmpty INVISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {

        // read destinationCleared
        destinationClearedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(destinationCleared);
      if((dirtyFlags & 0x3L) != 0) {
        if(destinationClearedBoolean) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
        }
      }

        // read destinationCleared ? android.view.View.INVISIBLE : android.view.View.VISIBLE
        destinationCleared_captureDestinationCloseViewINVISIBLEViewVISIBLE = ((destinationClearedBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        // read destinationCleared ? android.view.View.VISIBLE : android.view.View.INVISIBLE
        destinationCleared_destinationEmptyViewVISIBLEViewINVISIBLE = ((destinationClearedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // INVISIBLE rather than GONE keeps each view's space in the layout, so toggling does not
      // shift the neighbouring views.
      this.captureDestinationClose.setVisibility(destinationCleared_captureDestinationCloseViewINVISIBLEViewVISIBLE);
      this.destinationEmpty.setVisibility(destinationCleared_destinationEmptyViewVISIBLEViewINVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): destinationCleared
      flag 1 (0x2L): null
    flag mapping end*/
}
