/*
 * Binds a second variant of the activity_capture layout with the same thirteen views and the same
 * single variable as CaptureActivityBindingImpl, so code holding a CaptureActivityBinding behaves
 * alike with either. The constructor fills a slot array from layout ids and view tags, passes the
 * views up, and requests a first full binding pass. Setting destinationCleared marks bit 0x1 dirty
 * and asks for a rebind. executeBindings swaps the dirty flags out under the lock and switches the
 * close icon and the empty-destination label between VISIBLE and INVISIBLE in opposite directions.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;

public class CaptureActivityBindingLandImpl extends CaptureActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Table from layout id to slot; the root and the two views with no entry here occupy slots 0 to
   * 2.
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

  public CaptureActivityBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's tree once and fills an array of 13 views, indexed by the slots
    // in sViewsWithIds and by tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private CaptureActivityBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order here must match the abstract class's constructor parameters; for example,
    // slot 12 becomes cancelCapture and slot 1 becomes captureDestinationClose.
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
    // These three views were located by slot rather than by id, and their tags are reset once
    // mapping is done.
    this.captureDestinationClose.setTag(null);
    this.captureRoot.setTag(null);
    this.destinationEmpty.setTag(null);
    setRootTag(root);
    // Requests the first binding pass; without it, no rebind would be scheduled until the flag is
    // first set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full refresh. The assignment also overwrites the all-ones starting
        // value of the field.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true while any bit is set, including right after construction until the first pass
    // runs.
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
    // Only id 2 is accepted; the cast throws ClassCastException if something other than a Boolean
    // is passed for it.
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
    // The field is written before the flag is raised under the lock, so a pass that sees bit 0x1
    // also reads the new value.
    this.mDestinationCleared = DestinationCleared;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once after the flags are taken, so both views are driven from the same value.
    java.lang.Boolean destinationCleared = mDestinationCleared;
    boolean destinationClearedBoolean = false;
    int destinationCleared_captureDestinationCloseViewINVISIBLEViewVISIBLE = 0;
    int destinationCleared_destinationEmptyViewVISIBLEViewINVISIBLE = 0;

    // Mask 0x3 combines the variable bit and the full-refresh bit; when neither is set, the views
    // are left untouched. For example, after setDestinationCleared(true) the flags are 0x1, so the
    // close icon goes INVISIBLE and destinationEmpty goes VISIBLE.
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

      // The two views always get opposite visibility, so exactly one of them is shown after each
      // pass.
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
