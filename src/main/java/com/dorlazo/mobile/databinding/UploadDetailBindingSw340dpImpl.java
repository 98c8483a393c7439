/*
 * Binds an upload detail layout: it maps the inflated view tree into typed view fields and tracks
 * which of three bound values has changed (an upload item, a restricted flag and a video flag). On
 * each pass it applies those values to the note formatting buttons and to two visibility toggles.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose bits
 * were set. The included destination selector binding is handled as a child: invalidation, pending
 * checks, the lifecycle owner and binding passes are all passed on to it.
 */
package com.dorlazo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UploadDetailBindingSw340dpImpl extends UploadDetailBinding  {

    /**
     * Describes the one included layout: the view in binding slot 1 holds the destination selector
     * include, whose binding lands in slot 8. The 26 is the total number of slots in the bindings
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"component_destination_selector"},
            new int[] {8},
            new int[] {com.dorlazo.mobile.R.layout.component_destination_selector});
        // Gives views that have an id but no binding expression fixed slots 9 through 25. This
        // lets mapBindings put each of them at a known index for the constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorlazo.mobile.R.id.content_container, 9);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.media_container, 10);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.title, 11);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.image_container, 12);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.image, 13);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.pending_indicator, 14);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.description, 15);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.note_container, 16);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.format_bar, 17);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.note_text_color, 18);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.note_bg_color, 19);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.note_scroll, 20);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.note_field, 21);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.tag_row, 22);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.add, 23);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.tag_label, 24);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.tag_group, 25);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public UploadDetailBindingSw340dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 26-element array, and the private
        // constructor casts each slot to its field type. The slot numbers here, in the static
        // tables and in the casts must therefore stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private UploadDetailBindingSw340dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves local field id 0 for the included destination
        // selector, which onFieldChange relies on.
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
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // mapBindings finds bound views by their tags; once the references are held, those tags
        // are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noteTextBold.setTag(null);
        this.noteTextItallics.setTag(null);
        this.noteTextStrike.setTag(null);
        this.noteTextUnderline.setTag(null);
        this.restrictedContainer.setTag(null);
        this.videoIndicator.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x12, 0x14 and 0x18), so a full
                // invalidation refreshes each bound view once. It replaces the earlier bits rather
                // than ORing with them.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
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
        // Pending work in the included selector also counts, so callers see the state of the whole
        // tree, not just this layout.
        if (destinationSelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // 0x2 marks the upload item. Combined with 0x10 it forms mask 0x12, which only drives
            // the four note formatting buttons.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setContentRestricted(boolean ContentRestricted) {
        this.mContentRestricted = ContentRestricted;
        synchronized(this) {
            // 0x4 marks the restricted flag, which executeBindings reads through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsVideo(boolean IsVideo) {
        this.mIsVideo = IsVideo;
        synchronized(this) {
            // 0x8 marks the video flag, which executeBindings reads through mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its own observed values follow the same lifecycle.
        destinationSelector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the destination selector, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeDestinationSelector((com.dorlazo.mobile.databinding.ComponentDestinationSelectorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDestinationSelector(com.dorlazo.mobile.databinding.ComponentDestinationSelectorBinding DestinationSelector, int fieldId) {
        // Field id 0 stands for the child binding as a whole. It sets bit 0x1 and returns true so
        // that a rebind is requested.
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
        // Copies and clears the dirty bits under the lock. A setter that runs during this pass
        // then sets fresh bits for another pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlazo.mobile.data.api.util.Styleable uploadItem = mUploadItem;
        int uploadItemContentRestrictedViewVISIBLEViewGONE = 0;
        boolean contentRestricted = mContentRestricted;
        boolean isVideo = mIsVideo;
        int isVideoViewVISIBLEViewINVISIBLE = 0;

        // Example: after setContentRestricted(true) the bits are 0x4, and 0x4 & 0x14 is nonzero,
        // so restrictedContainer becomes VISIBLE. With false it becomes GONE, which also removes
        // it from the layout.
        if ((dirtyFlags & 0x14L) != 0) {
                if ((dirtyFlags & 0x14L) != 0) {
                    if(contentRestricted) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read contentRestricted ? View.VISIBLE : View.GONE
                uploadItemContentRestrictedViewVISIBLEViewGONE = ((contentRestricted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The video indicator uses INVISIBLE rather than GONE, so it keeps its space in the layout
        // while hidden.
        if ((dirtyFlags & 0x18L) != 0) {
                if ((dirtyFlags & 0x18L) != 0) {
                    if(isVideo) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read isVideo ? View.VISIBLE : View.INVISIBLE
                isVideoViewVISIBLEViewINVISIBLE = ((isVideo) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // The Bindings helpers receive uploadItem as it is, which is null while no item has been
        // set.
        if ((dirtyFlags & 0x12L) != 0) {
                    com.dorlazo.mobile.ui.Bindings.setBold(this.noteTextBold, uploadItem);
                    com.dorlazo.mobile.ui.Bindings.setItallics(this.noteTextItallics, uploadItem);
                    com.dorlazo.mobile.ui.Bindings.setStrike(this.noteTextStrike, uploadItem);
                    com.dorlazo.mobile.ui.Bindings.setUnderline(this.noteTextUnderline, uploadItem);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.restrictedContainer.setVisibility(uploadItemContentRestrictedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.videoIndicator.setVisibility(isVideoViewVISIBLEViewINVISIBLE);
        }
        // The included selector's pending bindings run after this layout's own views have been
        // updated.
        executeBindingsOn(destinationSelector);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
