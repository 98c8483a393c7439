/*
 * Holds the activity_home layout's views and six bindable values, five lists and a Mission. The
 * constructor captures the views once, including an included MinorLayoutBinding that is registered
 * as a child binding. The bindable values live in protected fields that a subclass fills through
 * the abstract setters, and the getters only read those fields back. Instances come from the
 * inflate overloads or from bind; all of them go through the data binding library and cast to this
 * type, so activity_home must map to this class.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.ui.component.BadgeTextView;

import java.util.List;

public abstract class HomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeList;

  /**
   * HomeActivityBindingImpl passes null here, so callers must check this field before use.
   */
  @Nullable
  public final RelativeLayout homeParent;

  /**
   * Raw List: no element type is checked, and the getter returns whatever reference the setter
   * stored.
   */
  @Bindable
  protected List mFeaturedRooms;

  @NonNull
  public final BadgeTextView menuRoom;

  @Bindable
  protected List mFollowedRooms;

  @Bindable
  protected List mRooms;

  @Bindable
  protected List mYourRooms;

  @Bindable
  protected List mRecentUploads;

  @Bindable
  protected Mission mMission;

  /**
   * This is the binding of the included minor_layout, not a plain view; its views are reached
   * through this object.
   */
  @NonNull
  public final MinorLayoutBinding minorLayout;

  /**
   * Declared nullable, but HomeActivityBindingImpl passes the root ConstraintLayout here.
   */
  @Nullable
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImageView;

  /**
   * Receives views and the included binding already located by the subclass; _localFieldCount
   * counts observed fields, and the included binding is one of them.
   */
  protected HomeActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeList, RelativeLayout homeParent, BadgeTextView menuRoom, MinorLayoutBinding minorLayout,
      ConstraintLayout relativeLayout, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      ImageView toolbarImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeList = homeList;
    this.homeParent = homeParent;
    this.menuRoom = menuRoom;
    this.minorLayout = minorLayout;
    // Registers the included binding as a child so that its change notifications reach this
    // binding's onFieldChange; it has to run after the field is assigned, or null would be
    // registered.
    setContainedBinding(this.minorLayout);
    this.relativeLayout = relativeLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarImageView = toolbarImageView;
  }

  /**
   * Whether storing a value also schedules a rebind is left to the subclass.
   */
  public abstract void setFeaturedRooms(@Nullable List featuredRooms);

  @Nullable
  public List getFeaturedRooms() {
    return mFeaturedRooms;
  }

  public abstract void setFollowedRooms(@Nullable List followedRooms);

  @Nullable
  public List getFollowedRooms() {
    return mFollowedRooms;
  }

  /**
   * The only setter whose value, in HomeActivityBindingImpl, affects a view: it sets menuRoom's
   * visibility.
   */
  public abstract void setRooms(@Nullable List rooms);

  @Nullable
  public List getRooms() {
    return mRooms;
  }

  public abstract void setYourRooms(@Nullable List yourRooms);

  @Nullable
  public List getYourRooms() {
    return mYourRooms;
  }

  public abstract void setRecentUploads(@Nullable List recentUploads);

  @Nullable
  public List getRecentUploads() {
    return mRecentUploads;
  }

  /**
   * Mission is the one non-list bindable value; its getter returns the stored reference unchanged.
   */
  public abstract void setMission(@Nullable Mission mission);

  @Nullable
  public Mission getMission() {
    return mMission;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on activity_home mapping to this class; with attachToRoot true, the
    // inflated root is added to root.
    return (HomeActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (HomeActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_home, null, false, component);
  }

  public static HomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an activity_home layout; the bound result is cast to this type.
    return (HomeActivityBinding)bind(component, view, R.layout.activity_home);
  }
}
