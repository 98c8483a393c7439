/*
 * Declares the typed view holder for the fragment_mission_detail layout. It has ten final view
 * fields taken from the inflated layout and five bindable inputs: three objects (mission, user,
 * room) and two booleans that decide button visibility. Instances come from the static inflate or
 * bind factories through DataBindingUtil. Callers then set the inputs through abstract setters
 * that a subclass implements, and the getters read back the last stored values.
 */
package com.dorlazo.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Abstract base; FragmentMissionDetailBindingImpl in this package supplies the setters and the
 * code that turns the inputs into view state.
 */
public abstract class FragmentMissionDetailBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is final and assigned once by the constructor from the layout's views, so
     * after construction it can be read without a null check.
     */
    @NonNull
    public final android.widget.TextView details;
    @NonNull
    public final com.dd.CircularProgressButton markCompleteButton;
    @NonNull
    public final com.dd.CircularProgressButton markIncompleteButton;
    @NonNull
    public final android.widget.TextView mission;
    @NonNull
    public final com.dorlazo.mobile.ui.component.FontIconLabel missionCaptureRoom;
    @NonNull
    public final com.dorlazo.mobile.ui.component.FontIconLabel missionCaptureWall;
    @NonNull
    public final com.dorlazo.mobile.ui.component.FontIconLabel missionDateIconLabel;
    @NonNull
    public final com.dorlazo.mobile.ui.component.FontIconLabel missionOwnerLabelDate;
    @NonNull
    public final android.widget.Button missionWallDestinationBtn;
    @NonNull
    public final com.dd.CircularProgressButton undoCompleteButton;
    /**
     * The object slots are null until set, and the two boolean slots default to false.
     * FragmentMissionDetailBindingImpl turns those false defaults into hidden undo and
     * mark-incomplete buttons until they are set otherwise.
     */
    @Bindable
    protected com.dorlazo.mobile.data.realm.model.Mission mMission;
    @Bindable
    protected boolean mShowUndoMissionCompletion;
    @Bindable
    protected com.dorlazo.mobile.data.api.composites.User mUser;
    @Bindable
    protected boolean mShowMissionCompleteButton;
    @Bindable
    protected com.dorlazo.mobile.data.api.composites.Room mRoom;

    protected FragmentMissionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView details
        , com.dd.CircularProgressButton markCompleteButton
        , com.dd.CircularProgressButton markIncompleteButton
        , android.widget.TextView mission
        , com.dorlazo.mobile.ui.component.FontIconLabel missionCaptureRoom
        , com.dorlazo.mobile.ui.component.FontIconLabel missionCaptureWall
        , com.dorlazo.mobile.ui.component.FontIconLabel missionDateIconLabel
        , com.dorlazo.mobile.ui.component.FontIconLabel missionOwnerLabelDate
        , android.widget.Button missionWallDestinationBtn
        , com.dd.CircularProgressButton undoCompleteButton
    ) {
        // The super call passes how many observable local fields the subclass tracks;
        // FragmentMissionDetailBindingImpl passes zero.
        super(bindingComponent, root_, localFieldCount);
        this.details = details;
        this.markCompleteButton = markCompleteButton;
        this.markIncompleteButton = markIncompleteButton;
        this.mission = mission;
        this.missionCaptureRoom = missionCaptureRoom;
        this.missionCaptureWall = missionCaptureWall;
        this.missionDateIconLabel = missionDateIconLabel;
        this.missionOwnerLabelDate = missionOwnerLabelDate;
        this.missionWallDestinationBtn = missionWallDestinationBtn;
        this.undoCompleteButton = undoCompleteButton;
    }
    /**
     * Setters are abstract; each getter returns its field as currently stored, so reading it
     * before the matching setter runs gives null or false.
     */
    public abstract void setMission(@Nullable com.dorlazo.mobile.data.realm.model.Mission Mission);
    @Nullable
    public com.dorlazo.mobile.data.realm.model.Mission getMission() {
        return mMission;
    }
    public abstract void setShowUndoMissionCompletion(boolean showUndoMissionCompletion);
    public boolean getShowUndoMissionCompletion() {
        return mShowUndoMissionCompletion;
    }
    public abstract void setUser(@Nullable com.dorlazo.mobile.data.api.composites.User User);
    @Nullable
    public com.dorlazo.mobile.data.api.composites.User getUser() {
        return mUser;
    }
    public abstract void setShowMissionCompleteButton(boolean showMissionCompleteButton);
    public boolean getShowMissionCompleteButton() {
        return mShowMissionCompleteButton;
    }
    public abstract void setRoom(@Nullable com.dorlazo.mobile.data.api.composites.Room room);
    @Nullable
    public com.dorlazo.mobile.data.api.composites.Room getRoom() {
        return mRoom;
    }
    /**
     * Uses the default DataBindingComponent, which is null when none has been registered with
     * DataBindingUtil.
     */
    @NonNull
    public static FragmentMissionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_mission_detail through DataBindingUtil. Following LayoutInflater rules,
     * root gives layout parameters and attachToRoot decides whether the view is added to it.
     */
    @NonNull
    public static FragmentMissionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMissionDetailBinding)androidx.databinding.DataBindingUtil.<FragmentMissionDetailBinding>inflate(inflater, com.dorlazo.mobile.R.layout.fragment_mission_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless overload with the default binding component; the caller attaches the returned
     * root view.
     */
    @NonNull
    public static FragmentMissionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMissionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMissionDetailBinding)androidx.databinding.DataBindingUtil.<FragmentMissionDetailBinding>inflate(inflater, com.dorlazo.mobile.R.layout.fragment_mission_detail, null, false, bindingComponent);
    }
    /**
     * Binds to a view that was already inflated from fragment_mission_detail, using the default
     * binding component.
     */
    public static FragmentMissionDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to ViewDataBinding.bind with the layout id; the cast assumes the view's layout
     * maps to this binding class.
     */
    public static FragmentMissionDetailBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMissionDetailBinding)bind(bindingComponent, view, com.dorlazo.mobile.R.layout.fragment_mission_detail);
    }
}
