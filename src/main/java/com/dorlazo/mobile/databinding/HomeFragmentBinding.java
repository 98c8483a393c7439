/*
 * Declares the binding type for the fragment_home layout: it holds final references to twelve
 * views and four bindable values (featured, your and followed room lists and a Mission) with
 * getters, while their setters are left abstract for the implementation. Static inflate and bind
 * methods create or attach a binding through DataBindingUtil, and each overload without a
 * component delegates to the one taking DataBindingUtil's default component.
 */
package com.dorlazo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;

public abstract class HomeFragmentBinding extends ViewDataBinding {

     /**
      * Each view field is assigned once in the constructor from the slots the implementation maps
      * and is never replaced afterwards.
      */
     @NonNull
     public final android.widget.TextView featuredLabel;

     @NonNull
     public final androidx.recyclerview.widget.RecyclerView featuredRooms;

     @NonNull
     public final androidx.cardview.widget.CardView homeMissionCard;

     @NonNull
     public final com.dorlazo.mobile.ui.component.FontIconLabel homeMissionDateLabel;

     @NonNull
     public final android.widget.TextView homeMissionTitle;

     @NonNull
     public final com.dorlazo.mobile.ui.component.IconTextView missionEmptyIcon;

     @NonNull
     public final android.widget.TextView missionEmptyText;

     @NonNull
     public final com.viewpagerindicator.LinePageIndicator pagerIndicator;

     @NonNull
     public final android.widget.TextView recentLabel;

     @NonNull
     public final androidx.viewpager.widget.ViewPager recentPager;

     @NonNull
     public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

     @NonNull
     public final androidx.recyclerview.widget.RecyclerView yourRooms;


    /**
     * Backing values for the bindable properties; the implementation's setters write them and the
     * getters below return them as stored, so each getter returns null until its setter has run.
     */
    @Bindable
    protected java.util.List mFeaturedRooms;
    @Bindable
    protected java.util.List mYourRooms;
    @Bindable
    protected java.util.List mFollowedRooms;
    @Bindable
    protected com.dorlazo.mobile.data.realm.model.Mission mMission;

    protected HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView featuredLabel
        , androidx.recyclerview.widget.RecyclerView featuredRooms
        , androidx.cardview.widget.CardView homeMissionCard
        , com.dorlazo.mobile.ui.component.FontIconLabel homeMissionDateLabel
        , android.widget.TextView homeMissionTitle
        , com.dorlazo.mobile.ui.component.IconTextView missionEmptyIcon
        , android.widget.TextView missionEmptyText
        , com.viewpagerindicator.LinePageIndicator pagerIndicator
        , android.widget.TextView recentLabel
        , androidx.viewpager.widget.ViewPager recentPager
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , androidx.recyclerview.widget.RecyclerView yourRooms
    ) {
        // localFieldCount tells ViewDataBinding how many observed local fields to track;
        // HomeFragmentBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.featuredLabel = featuredLabel;
        this.featuredRooms = featuredRooms;
        this.homeMissionCard = homeMissionCard;
        this.homeMissionDateLabel = homeMissionDateLabel;
        this.homeMissionTitle = homeMissionTitle;
        this.missionEmptyIcon = missionEmptyIcon;
        this.missionEmptyText = missionEmptyText;
        this.pagerIndicator = pagerIndicator;
        this.recentLabel = recentLabel;
        this.recentPager = recentPager;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.yourRooms = yourRooms;
    }

    /**
     * Abstract so the implementation decides how a new value is marked dirty and scheduled for
     * rebinding.
     */
    public abstract void setFeaturedRooms(@Nullable java.util.List FeaturedRooms);
    @Nullable
    public java.util.List getFeaturedRooms() {
        return mFeaturedRooms;
    }
    public abstract void setYourRooms(@Nullable java.util.List YourRooms);
    @Nullable
    public java.util.List getYourRooms() {
        return mYourRooms;
    }
    public abstract void setFollowedRooms(@Nullable java.util.List FollowedRooms);
    @Nullable
    public java.util.List getFollowedRooms() {
        return mFollowedRooms;
    }
    public abstract void setMission(@Nullable com.dorlazo.mobile.data.realm.model.Mission Mission);
    @Nullable
    public com.dorlazo.mobile.data.realm.model.Mission getMission() {
        return mMission;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; attachToRoot decides whether the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding type registered for
        // R.layout.fragment_home.
        return (HomeFragmentBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the binding's root
        // view to a parent itself.
        return (HomeFragmentBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }
    public static HomeFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from fragment_home; the layout id selects which binding
        // ViewDataBinding creates for it.
        return (HomeFragmentBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }

}
