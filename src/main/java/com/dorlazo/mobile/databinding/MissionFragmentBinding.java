/*
 * Abstract binding type for the fragment_missions layout. It exposes a core-product container, a
 * learn-more button, a mission list and a swipe-refresh layout, plus one bindable boolean,
 * mIsCoreProduct. The subclass implements the setter so that the value decides which of the
 * container and the refresh layout is shown. The static inflate overloads end in
 * DataBindingUtil.inflate with that layout id and use the default component when none is given,
 * and bind wraps an existing view of the layout.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorlazo.mobile.R;

public abstract class MissionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout coreProductContainer;

  @NonNull
  public final Button learnMore;

  @NonNull
  public final RecyclerView missionList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stays false until setIsCoreProduct is first called, and is read by each rebind pass.
   */
  @Bindable
  protected boolean mIsCoreProduct;

  /**
   * Views arrive in the order coreProductContainer, learnMore, missionList, swipeRefreshLayout;
   * subclasses must pass their mapped slots to match.
   */
  protected MissionFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout coreProductContainer,
      Button learnMore,
      RecyclerView missionList,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coreProductContainer = coreProductContainer;
    this.learnMore = learnMore;
    this.missionList = missionList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations must store the value and schedule a rebind so that the two views' visibility
   * follows it.
   */
  public abstract void setIsCoreProduct(boolean isCoreProduct);

  /**
   * Returns the stored value, which can be newer than the views until the next pass runs.
   */
  public boolean getIsCoreProduct() {
    return mIsCoreProduct;
  }

  @NonNull
  public static MissionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MissionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates fragment_missions under root, attaching it only when attachToRoot is true.
    return DataBindingUtil.<MissionFragmentBinding>inflate(inflater, R.layout.fragment_missions, root, attachToRoot, component);
  }

  @NonNull
  public static MissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent; the caller attaches the returned root view.
    return DataBindingUtil.<MissionFragmentBinding>inflate(inflater, R.layout.fragment_missions, null, false, component);
  }

  public static MissionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MissionFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the result to this type, so the view must come from fragment_missions.
    return (MissionFragmentBinding)bind(component, view, R.layout.fragment_missions);
  }
}
