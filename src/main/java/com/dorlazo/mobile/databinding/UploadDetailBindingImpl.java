/*
 * Binds the upload detail layout to three values: a Styleable item that drives the four
 * text-format toggles, a contentRestricted flag for the restricted overlay and an isVideo flag for
 * the video marker. It also owns the included destination-selector binding, watching it as local
 * field 0 and passing invalidation, lifecycle and binding passes on to it. Each setter stores its
 * value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings snapshots and clears
 * the flags, then applies only the updates whose masks match. Bit 0x10 from invalidateAll is part
 * of every mask, so a full invalidation refreshes everything.
 */
package com.dorlazo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.R;

public class UploadDetailBindingImpl extends UploadDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the RelativeLayout, includes component_destination_selector, and that layout's
        // binding is stored at index 8 of the 26-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"component_destination_selector"},
            new int[] {8},
            new int[] { com.dorlazo.mobile.R.layout.component_destination_selector});
        // Views with ids fill slots 9 to 25. Slots 0 to 7 have no entry here and are found by
        // their layout tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 9);
        sViewsWithIds.put(R.id.media_container, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.image_container, 12);
        sViewsWithIds.put(R.id.image, 13);
        sViewsWithIds.put(R.id.pending_indicator, 14);
        sViewsWithIds.put(R.id.description, 15);
        sViewsWithIds.put(R.id.note_container, 16);
        sViewsWithIds.put(R.id.format_bar, 17);
        sViewsWithIds.put(R.id.note_text_color, 18);
        sViewsWithIds.put(R.id.note_bg_color, 19);
        sViewsWithIds.put(R.id.note_scroll, 20);
        sViewsWithIds.put(R.id.note_field, 21);
        sViewsWithIds.put(R.id.tag_row, 22);
        sViewsWithIds.put(R.id.add, 23);
        sViewsWithIds.put(R.id.tag_label, 24);
        sViewsWithIds.put(R.id.tag_group, 25);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public UploadDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private UploadDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for destinationSelector, which matches the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[23]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.EditText) bindings[15]
            , (com.dorlazo.mobile.databinding.ComponentDestinationSelectorBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.dorlazo.mobile.ui.component.IconTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.EditText) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (com.dorlazo.mobile.ui.component.IconTextView) bindings[4]
            , (com.dorlazo.mobile.ui.component.IconTextView) bindings[18]
            , (com.dorlazo.mobile.ui.component.IconTextView) bindings[5]
            , (com.dorlazo.mobile.ui.component.IconTextView) bindings[7]
            , (com.dorlazo.mobile.ui.component.IconTextView) bindings[6]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (me.gujun.android.taggroup.TagGroup) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.EditText) bindings[11]
            , (com.dorlazo.mobile.ui.component.IconTextView) bindings[3]
            );
        // Clears the tag of each tag-located view after it has been cast and stored.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noteTextBold.setTag(null);
        this.noteTextItallics.setTag(null);
        this.noteTextStrike.setTag(null);
        this.noteTextUnderline.setTag(null);
        this.restrictedContainer.setTag(null);
        this.videoIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x10 and also invalidates the included selector,
                // so both refresh on the next pass.
                mDirtyFlags = 0x10L;
        }
        destinationSelector.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the included selector has unbound changes, even when
        // its own flags are zero.
        if (destinationSelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 takes a Styleable, while ids 24 and 23 take booleans. A null for 24 or 23 throws
        // NullPointerException on unboxing, and an unknown id returns false.
        if (6 == variableId) {
            setUploadItem((com.dorlazo.mobile.data.api.util.Styleable) variable);
        }
        else if (24 == variableId) {
            setContentRestricted((boolean) variable);
        }
        else if (23 == variableId) {
            setIsVideo((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUploadItem(@Nullable com.dorlazo.mobile.data.api.util.Styleable UploadItem) {
        this.mUploadItem = UploadItem;
        synchronized(this) {
            // Bit 0x2 is checked by the 0x12 mask, which re-applies the four format toggles.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setContentRestricted(boolean ContentRestricted) {
        this.mContentRestricted = ContentRestricted;
        synchronized(this) {
            // Bit 0x4 feeds the 0x14 mask for the restricted container.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsVideo(boolean IsVideo) {
        this.mIsVideo = IsVideo;
        synchronized(this) {
            // Bit 0x8 feeds the 0x18 mask for the video indicator.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included binding follows this binding's lifecycle.
        destinationSelector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDestinationSelector((com.dorlazo.mobile.databinding.ComponentDestinationSelectorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDestinationSelector(com.dorlazo.mobile.databinding.ComponentDestinationSelectorBinding DestinationSelector, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, and returning true asks the base class to
        // schedule a rebind. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked block keeps a concurrent setter's bit
            // for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.dorlazo.mobile.data.api.util.Styleable uploadItem = mUploadItem;
        boolean contentRestricted = mContentRestricted;
        boolean isVideo = mIsVideo;
        int contentRestrictedViewVISIBLEViewGONE = 0;
        int videoIndicatorBooleanFalseAndroidVi0 = 0;

        // Example: setContentRestricted(true) sets bit 0x4, and 0x4 & 0x14 is nonzero, so
        // restrictedContainer becomes VISIBLE. Passing false makes it GONE, which also frees its
        // layout space.
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(contentRestricted) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read safeUnbox(contentRestricted) ? View.VISIBLE : View.GONE
                contentRestrictedViewVISIBLEViewGONE = ((safeUnbox(contentRestricted)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setIsVideo(false) only bit 0x8 is set, so the indicator turns INVISIBLE
        // but keeps its space. Passing true yields 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(isVideo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read isVideo ? View.VISIBLE : View.INVISIBLE
                videoIndicatorBooleanFalseAndroidVi0 = ((isVideo) ? (0) : (android.view.View.INVISIBLE));
        }
        // Each Bindings helper receives the same item, which is null until setUploadItem is given
        // one.
        if ((dirtyFlags & 0x12L) != 0) {
            com.dorlazo.mobile.ui.Bindings.setBold(this.noteTextBold, uploadItem);
            com.dorlazo.mobile.ui.Bindings.setItallics(this.noteTextItallics, uploadItem);
            com.dorlazo.mobile.ui.Bindings.setStrike(this.noteTextStrike, uploadItem);
            com.dorlazo.mobile.ui.Bindings.setUnderline(this.noteTextUnderline, uploadItem);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.restrictedContainer.setVisibility(contentRestrictedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.videoIndicator.setVisibility(videoIndicatorBooleanFalseAndroidVi0);
        }
        // Runs on every pass whatever the flags hold, so the included selector applies its own
        // pending changes.
        executeBindingsOn(destinationSelector);
    }
    /**
     * All bits are set at first, but the constructor's invalidateAll overwrites them with 0x10
     * before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
