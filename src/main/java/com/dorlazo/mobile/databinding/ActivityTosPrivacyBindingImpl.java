/*
 * Implements the binding for activity_tos_privacy, a layout whose views have ids but which has no
 * layout variables or expressions. At construction mapBindings walks the inflated view tree once
 * and fills an array whose slots follow the id-to-index table built in the static block. The
 * constructor then hands those slots to the parent's fields and marks the binding dirty.
 * executeBindings only clears the dirty flags, because there is nothing to apply to the views.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;

public class ActivityTosPrivacyBindingImpl extends ActivityTosPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is kept for the root LinearLayout, so the ids take slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_image_view, 2);
        sViewsWithIds.put(R.id.progress_indicator, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tos_title, 5);
        sViewsWithIds.put(R.id.terms_of_service_scroll, 6);
        sViewsWithIds.put(R.id.terms_of_service, 7);
        sViewsWithIds.put(R.id.privacy_policy_title, 8);
        sViewsWithIds.put(R.id.privacy_policy_scroll, 9);
        sViewsWithIds.put(R.id.privacy_policy, 10);
        sViewsWithIds.put(R.id.agreement_title, 11);
        sViewsWithIds.put(R.id.terms_check, 12);
        sViewsWithIds.put(R.id.accept_terms_button, 13);
        sViewsWithIds.put(R.id.logout_button, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTosPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 must exceed every index in sViewsWithIds, or mapBindings would have
        // no slot for the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTosPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order rather than index order;
        // for example acceptTermsButton comes from slot 13 and agreementTitle from slot 11, and 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (Button) bindings[13]
            , (TextView) bindings[11]
            , (Button) bindings[14]
            , (TextView) bindings[10]
            , (NestedScrollView) bindings[9]
            , (TextView) bindings[8]
            , (ProgressBar) bindings[3]
            , (AppCompatCheckBox) bindings[12]
            , (TextView) bindings[7]
            , (NestedScrollView) bindings[6]
            , (TextView) bindings[4]
            , (Toolbar) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that the layout left on the root, and setRootTag then stores this
        // binding on the root view so a later bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit, since the layout has no variables, and
                // requestRebind schedules executeBindings instead of running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because of the all-ones initial value, and stays true until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variable ids, so nothing is stored and the method reports true
        // for whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock that invalidateAll uses means a flag
        // set on another thread is not lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set here, and the constructor's invalidateAll then narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
