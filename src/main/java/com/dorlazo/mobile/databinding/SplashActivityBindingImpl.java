/*
 * Locates the splash views once, then tracks which variables changed in a bit set and reapplies
 * only the affected visibilities on the next binding pass. Each setter stores its value, sets its
 * bit, notifies listeners and requests a rebind. executeBindings takes and clears the bits under
 * the object's lock and maps each Boolean to VISIBLE or INVISIBLE. Bit 0x1 tracks showNextPage,
 * 0x2 tracks showProcessing and 0x4 marks a full invalidation, so mask 0x5 fires for showNextPage
 * or a full refresh and mask 0x6 fires for showProcessing or a full refresh.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.component.DorlazoLogo;
import com.dorlazo.mobile.ui.component.IconTextView;
import com.viewpagerindicator.CirclePageIndicator;

public class SplashActivityBindingImpl extends SplashActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager_intro, 3);
        sViewsWithIds.put(R.id.pager_indicator, 4);
        sViewsWithIds.put(R.id.splash_logo_hidden, 5);
    }
    /**
     * Starts with every bit set, so every mask matches until the first pass takes the flags.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView2;

    public SplashActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, because the mapped views use indices up to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SplashActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IconTextView) bindings[1]
            , (CirclePageIndicator) bindings[4]
            , (ViewPager) bindings[3]
            , (FrameLayout) bindings[0]
            , (DorlazoLogo) bindings[5]
            );
        // The LinearLayout in slot 2 has no public field; only its visibility is driven, from
        // showProcessing.
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.pageNext.setTag(null);
        this.splashContainer.setTag(null);
        setRootTag(root);
        // Makes sure the first pass applies both visibilities even if neither setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within both masks, 0x5 and 0x6, so the next pass recomputes both
                // views.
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
        // Check for and invoke setter for all bindings
        if (21 == variableId) {
            setShowNextPage((Boolean) variable);
        }
        else if (14 == variableId) {
            setShowProcessing((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowNextPage(@Nullable Boolean showNextPage) {
        this.mShowNextPage = showNextPage;
        // Uses the same lock as the read-and-clear in executeBindings, so a bit set during a pass
        // is either taken by that pass or left for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable uses for this variable, then schedules a
        // pass.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setShowProcessing(@Nullable Boolean showProcessing) {
        this.mShowProcessing = showProcessing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so each pass works only on the bits it
        // took.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showNextPage = mShowNextPage;
        Boolean showProcessing = mShowProcessing;
        int showNextPageViewVISIBLEViewINVISIBLE = 0;
        int showProcessingViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns null into false, so a null or never-set value hides the view:
                // Boolean.TRUE gives View.VISIBLE, while null gives View.INVISIBLE, which keeps
                // the view's layout space.
                boolean showNextPageValue = ViewDataBinding.safeUnbox(showNextPage);
                if (showNextPageValue) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
                // read showNextPage.booleanValue() ? View.VISIBLE : View.INVISIBLE
                showNextPageViewVISIBLEViewINVISIBLE = ((showNextPageValue) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                boolean showProcessingValue = ViewDataBinding.safeUnbox(showProcessing);
                if (showProcessingValue) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
                // read showProcessing.booleanValue() ? View.VISIBLE : View.INVISIBLE
                showProcessingViewVISIBLEViewINVISIBLE = ((showProcessingValue) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Runs only when showProcessing changed or a full refresh is pending; for example, flags
        // of just 0x1 after setShowNextPage leave mboundView2 untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(showProcessingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.pageNext.setVisibility(showNextPageViewVISIBLEViewINVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
