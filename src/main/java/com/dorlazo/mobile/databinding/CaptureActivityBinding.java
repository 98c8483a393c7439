/*
 * Holds typed references to the views of the activity_capture layout and one bindable Boolean,
 * destinationCleared, which the concrete subclasses turn into view visibility. The static inflate
 * overloads inflate R.layout.activity_capture through DataBindingUtil and return the binding. The
 * bind overloads attach to a view already inflated from that layout. Both fall back to
 * DataBindingUtil's default component when none is given. The constructor receives views a
 * subclass has already resolved, so the final fields are set once. The flag is read through
 * getDestinationCleared and written through the abstract setter, which a subclass implements to
 * schedule a rebind.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.component.TextFab;

public abstract class CaptureActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextFab cancelCapture;

  @NonNull
  public final TextView captureDescription;

  @NonNull
  public final ImageView captureDestinationClose;

  @NonNull
  public final TextView captureDestinationLabel;

  @NonNull
  public final RelativeLayout captureRoot;

  @NonNull
  public final TextView captureTitle;

  @NonNull
  public final RelativeLayout captureView;

  @NonNull
  public final TextView destinationEmpty;

  @NonNull
  public final TextFab fabCamera;

  @NonNull
  public final TextFab fabCameraRoll;

  @NonNull
  public final LinearLayout fabContainer;

  @NonNull
  public final TextFab fabSticky;

  @NonNull
  public final TextFab fabVideo;

  /**
   * Backing field for the bindable flag; it may be null, and the implementations in this package
   * unbox null as false.
   */
  @Bindable
  protected Boolean mDestinationCleared;

  protected CaptureActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextFab cancelCapture, TextView captureDescription,
      ImageView captureDestinationClose, TextView captureDestinationLabel,
      RelativeLayout captureRoot, TextView captureTitle, RelativeLayout captureView,
      TextView destinationEmpty, TextFab fabCamera, TextFab fabCameraRoll,
      LinearLayout fabContainer, TextFab fabSticky, TextFab fabVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelCapture = cancelCapture;
    this.captureDescription = captureDescription;
    this.captureDestinationClose = captureDestinationClose;
    this.captureDestinationLabel = captureDestinationLabel;
    this.captureRoot = captureRoot;
    this.captureTitle = captureTitle;
    this.captureView = captureView;
    this.destinationEmpty = destinationEmpty;
    this.fabCamera = fabCamera;
    this.fabCameraRoll = fabCameraRoll;
    this.fabContainer = fabContainer;
    this.fabSticky = fabSticky;
    this.fabVideo = fabVideo;
  }

  /**
   * The implementations store the value, mark it dirty and request a rebind, so the view
   * visibility follows on the next binding pass rather than at once.
   */
  public abstract void setDestinationCleared(@Nullable Boolean destinationCleared);

  @Nullable
  public Boolean getDestinationCleared() {
    return mDestinationCleared;
  }

  @NonNull
  public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any binding adapters registered there apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return DataBindingUtil.<CaptureActivityBinding>inflate(inflater, R.layout.activity_capture, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added
    // somewhere.
    return DataBindingUtil.<CaptureActivityBinding>inflate(inflater, R.layout.activity_capture, null, false, bindingComponent);
  }

  public static CaptureActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CaptureActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from activity_capture; the looked-up binding is cast to this type.
    return (CaptureActivityBinding)bind(bindingComponent, view, R.layout.activity_capture);
  }
}
