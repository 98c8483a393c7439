/*
 * Implements SettingsFragmentBinding over a ScrollView root with 26 view slots, binding the user's
 * email and display name into two text views and the showFingerprint flag into the fingerprint
 * switch's visibility. Setters store a property, OR its bit into mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits under the lock and updates only the views
 * whose bits are set. Bit 0 is showFingerprint, bit 1 the user and bit 2 a full invalidation,
 * which the constructor sets before the first pass.
 */
package com.dorlazo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.R;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; slots 4 to 25 are found by id, while slots 1 to 3, the
        // views with expressions, are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notifications_label, 4);
        sViewsWithIds.put(R.id.settings_profile_container, 5);
        sViewsWithIds.put(R.id.profile_frame, 6);
        sViewsWithIds.put(R.id.settings_profile_image, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.settings_user_bio, 9);
        sViewsWithIds.put(R.id.preferences_label, 10);
        sViewsWithIds.put(R.id.save_to_camera_roll_switch, 11);
        sViewsWithIds.put(R.id.remember_email_switch, 12);
        sViewsWithIds.put(R.id.smart_upload, 13);
        sViewsWithIds.put(R.id.notifications_section, 14);
        sViewsWithIds.put(R.id.mission_updates, 15);
        sViewsWithIds.put(R.id.upload_completed, 16);
        sViewsWithIds.put(R.id.upload_progress, 17);
        sViewsWithIds.put(R.id.upload_failed, 18);
        sViewsWithIds.put(R.id.session_label, 19);
        sViewsWithIds.put(R.id.settings_switch_community_text, 20);
        sViewsWithIds.put(R.id.settings_sign_out_text, 21);
        sViewsWithIds.put(R.id.privacy_policy, 22);
        sViewsWithIds.put(R.id.terms_service, 23);
        sViewsWithIds.put(R.id.delete_profile, 24);
        sViewsWithIds.put(R.id.app_version, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public SettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked. The arguments follow the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            );
        // The three tagged views and the root have their binding tags cleared after mapping.
        this.fingerprintSwitch.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsProfileEmail.setTag(null);
        this.settingsUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone matches both masks in executeBindings (0x4 & 0x6 and 0x4 & 0x5 are
                // nonzero), so every binding reruns.
                mDirtyFlags = 0x4L;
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
        // Ids 10 and 44 are the property ids also passed to notifyPropertyChanged below; any other
        // id returns false and is ignored.
        boolean variableSet = true;
        if (10 == variableId) {
            // The cast unboxes, so a null value for id 10 throws NullPointerException.
            setShowFingerprint((boolean) variable);
        }
        else if (44 == variableId) {
            setUser((com.dorlazo.mobile.data.api.composites.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowFingerprint(boolean ShowFingerprint) {
        // The value is stored before the flag is set, so the rebind this schedules reads the new
        // value.
        this.mShowFingerprint = ShowFingerprint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's showFingerprint property are told of the change, separately
        // from the view update.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.dorlazo.mobile.data.api.composites.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showFingerprint = mShowFingerprint;
        com.dorlazo.mobile.data.api.composites.User user = mUser;
        java.lang.String userEmail = null;
        java.lang.String userDisplayName = null;

        // Mask 0x6 is the user bit or full invalidation. Example: after only setUser the flags are
        // 0x2, so the email and name are read here, while 0x2 & 0x5 is 0 and the switch visibility
        // is left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null user leaves both strings null, and that null is still passed to the text
                // views below.
                if (user != null) {
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.displayName
                    userDisplayName = user.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // GONE is used rather than INVISIBLE, so a hidden switch takes no layout space.
            this.fingerprintSwitch.setVisibility(showFingerprint ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsProfileEmail, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsUserName, userDisplayName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showFingerprint
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
