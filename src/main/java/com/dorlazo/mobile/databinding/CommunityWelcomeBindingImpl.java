/*
 * Concrete binding for the community welcome screen that turns the community and the asIntro flag
 * into three texts: a title, a subtitle and the continue button's label. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the object's lock and recomputes only the texts whose inputs changed, using static helpers
 * on CommunityWelcomeActivity. The toolbar, its image and the welcome image are found by id only
 * and get no data here.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.ui.onboard.welcome.CommunityWelcomeActivity;

public class CommunityWelcomeBindingImpl extends CommunityWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no bound expressions, so mapBindings puts them in slots 4
        // to 6 of the seven-slot array.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_image_view, 5);
        sViewsWithIds.put(R.id.community_welcome_image, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommunityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

        invalidateAll();
    }
    private CommunityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,(TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (Button) bindings[3]
            , (Toolbar) bindings[4]
            , (ImageView) bindings[5]
            );
        this.communityWelcome.setTag(null);
        this.communityWelcomeDescription.setTag(null);
        this.continueSetup.setTag(null);
        // The root LinearLayout sits in slot 0 and is held privately; only its tag is cleared, and
        // nothing is bound to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit here, since bits 0x1 and 0x2 belong to community
                // and asIntro.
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
        boolean variableSet = true;
        // 26 and 22 are the variable ids of "community" and "asIntro"
        if (26 == variableId) {
            setCommunity((Community) variable);
        }
        else if (22 == variableId) {
            setAsIntro((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommunity(@Nullable Community Community) {
        this.mCommunity = Community;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setAsIntro(@Nullable Boolean AsIntro) {
        this.mAsIntro = AsIntro;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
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
        com.dorlazo.mobile.data.api.signin.model.Community community = mCommunity;
        java.lang.Boolean asIntro = mAsIntro;
        java.lang.String welcomeTitle = null;
        java.lang.String welcomeSubtitle = null;
        java.lang.String buttonTitle = null;

        // Mask 0x7 matches any of the three bits, so the title, which depends on both variables,
        // is recomputed on every pass that has work to do.
        if ((dirtyFlags & 0x7L) != 0) {
                // a null asIntro counts as false
                boolean asIntroUnboxed = ViewDataBinding.safeUnbox(asIntro);

                // Subtitle and button label depend only on asIntro. Example: after setCommunity
                // alone the flags are 0x1, and 0x1 & 0x6 is 0, so both stay null here and are also
                // skipped when the views are written below.
                if ((dirtyFlags & 0x6L) != 0) {
                    // read asIntro
                    buttonTitle = CommunityWelcomeActivity.getButtonTitle(asIntroUnboxed);
                    welcomeSubtitle = CommunityWelcomeActivity.getCommunityWelcomeSubtitle(asIntroUnboxed);
                }
                // read community and asIntro
                welcomeTitle = CommunityWelcomeActivity.getCommunityWelcomeTitle(community, asIntroUnboxed);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.communityWelcome, welcomeTitle);
        }
        // This guard must match the one above; without it, the null subtitle and label left by a
        // community-only change would blank the two views.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.communityWelcomeDescription, welcomeSubtitle);
            TextViewBindingAdapter.setText(this.continueSetup, buttonTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): community
        flag 1 (0x2L): asIntro
        flag 2 (0x4L): null
    flag mapping end*/
}
