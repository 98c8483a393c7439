/*
 * Concrete binding for the phone-number screen. A static table places fourteen views at slots 4 to
 * 17. Slots 0 to 3 (the root, ssoFrame, dividerTextView and phoneNumber) are not in the table;
 * they are the views whose tags the constructor clears. Dirty bit 0x1 marks new SSO endpoints, 0x2
 * a new phone number and 0x4 a full invalidation. executeBindings tests 0x5 for the SSO visibility
 * and 0x6 for the phone text, so each update touches only the views that depend on what changed.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;

import java.util.List;

public class PhoneNumberActivityBindingImpl extends PhoneNumberActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the private constructor casts. For example,
        // R.id.button_next at 17 becomes buttonNext.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_image_view, 5);
        sViewsWithIds.put(R.id.scroll, 6);
        sViewsWithIds.put(R.id.sso_container, 7);
        sViewsWithIds.put(R.id.sso_label, 8);
        sViewsWithIds.put(R.id.sso_arrow, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.phone_number_label, 11);
        sViewsWithIds.put(R.id.email_label, 12);
        sViewsWithIds.put(R.id.email_address, 13);
        sViewsWithIds.put(R.id.email_subhint, 14);
        sViewsWithIds.put(R.id.next_frame, 15);
        sViewsWithIds.put(R.id.status_view, 16);
        sViewsWithIds.put(R.id.button_next, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PhoneNumberActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover indexes 0 to 17, the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PhoneNumberActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (com.dorlazo.mobile.ui.component.DividerTextView) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.dorlazo.mobile.ui.component.StatusView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // The four views whose tags are cleared here are exactly the slots that are absent from
        // sViewsWithIds.
        this.dividerTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumber.setTag(null);
        this.ssoFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is separate from the two variable bits and is part of both the 0x5 and 0x6
                // masks, so a full invalidation refreshes both the SSO visibility and the phone
                // text.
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
        // 16 and 1 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller this binding does not use that variable.
        if (16 == variableId) {
            setSsoEndpoints((java.util.List) variable);
        }
        else if (1 == variableId) {
            setFormattedPhoneNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSsoEndpoints(@Nullable List SsoEndpoints) {
        // The field is stored before the pass is requested because executeBindings reads
        // mSsoEndpoints, not the argument.
        this.mSsoEndpoints = SsoEndpoints;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 16 are notified before the rebind is requested, so they see the
        // new value through getSsoEndpoints right away.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setFormattedPhoneNumber(@Nullable String FormattedPhoneNumber) {
        // Same order as setSsoEndpoints, with bit 0x2 and property id 1.
        this.mFormattedPhoneNumber = FormattedPhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            // The fields are copied after the flags are cleared, so a setter call made during the
            // pass sets a fresh bit and gets another pass.
            mDirtyFlags = 0;
        }
        java.util.List ssoEndpoints = mSsoEndpoints;
        java.lang.String formattedPhoneNumber = mFormattedPhoneNumber;
        int ssoEndpointsVisibility = 0;

        // Example: after setSsoEndpoints alone, the flags are 0x1. 0x1 & 0x5 is non-zero, so the
        // visibility is recomputed, for example to GONE when the list is null.
        if ((dirtyFlags & 0x5L) != 0) {
                boolean ssoEndpointsNotNull = ssoEndpoints != null;

                if ((dirtyFlags & 0x5L) != 0) {
                    if(ssoEndpointsNotNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // the SSO option is only shown when endpoints are present
                ssoEndpointsVisibility = ssoEndpointsNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // When neither 0x1 nor 0x4 is set, the divider and SSO frame keep their current
        // visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            this.dividerTextView.setVisibility(ssoEndpointsVisibility);
            this.ssoFrame.setVisibility(ssoEndpointsVisibility);
        }
        // Example: after setFormattedPhoneNumber alone, the flags are 0x2. 0x2 & 0x6 is non-zero,
        // so the text is set, while 0x2 & 0x5 is zero, so the SSO views are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, formattedPhoneNumber);
        }
    }
}
