/*
 * Applies the note editor's two inputs to its views: the WallItem formats the note text field, and
 * the Styleable sets the state of the bold, italic, strike and underline toggles. Each setter
 * stores its value, sets bit 0x1 (styleable) or 0x2 (wallItem), notifies listeners and requests a
 * rebind. executeBindings clears the flags under the lock and runs only the groups whose bit, or
 * the full-refresh bit 0x4, is set. The text colour and background colour buttons and the format
 * bar receive no bound values.
 */
package com.dorlazo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.R;

public class AssetEditNoteBindingImpl extends AssetEditNoteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The id entries cover slots 6 to 9. Slots 0 to 5 (the root, the four style toggles and
        // the note field) have no id entry, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.format_bar, 6);
        sViewsWithIds.put(R.id.note_text_color, 7);
        sViewsWithIds.put(R.id.note_bg_color, 8);
        sViewsWithIds.put(R.id.note_scroll, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AssetEditNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AssetEditNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order after the casts: formatBar 6, noteBgColor 8, noteField 5, noteScroll 9, bold
        // 1, text colour 7, italics 2, strike 4, underline 3, matching the base constructor's
        // parameters. 0 local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dorlazo.mobile.ui.component.IconTextView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.dorlazo.mobile.ui.component.IconTextView) bindings[1]
            , (com.dorlazo.mobile.ui.component.IconTextView) bindings[7]
            , (com.dorlazo.mobile.ui.component.IconTextView) bindings[2]
            , (com.dorlazo.mobile.ui.component.IconTextView) bindings[4]
            , (com.dorlazo.mobile.ui.component.IconTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteField.setTag(null);
        this.noteTextBold.setTag(null);
        this.noteTextItallics.setTag(null);
        this.noteTextStrike.setTag(null);
        this.noteTextUnderline.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass formats the note field and all four toggles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks in executeBindings (0x6 and 0x5).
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
        // Id 36 is the same id the asset edit binding accepts for its WallItem; unknown ids return
        // false.
        if (25 == variableId) {
            setStyleable((com.dorlazo.mobile.data.api.util.Styleable) variable);
        }
        else if (36 == variableId) {
            setWallItem((com.dorlazo.mobile.data.api.composites.WallItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyleable(@Nullable com.dorlazo.mobile.data.api.util.Styleable Styleable) {
        this.mStyleable = Styleable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        // Bit 0x1 is only in mask 0x5, so a new Styleable refreshes just the four toggles.
        super.requestRebind();
    }
    @Override
    public void setWallItem(@Nullable com.dorlazo.mobile.data.api.composites.WallItem WallItem) {
        this.mWallItem = WallItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        // Bit 0x2 is only in mask 0x6, so a new WallItem reformats just the note field.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals keep the whole pass on the values present when the flags were taken.
        com.dorlazo.mobile.data.api.util.Styleable styleable = mStyleable;
        com.dorlazo.mobile.data.api.composites.WallItem wallItem = mWallItem;

        // Example: after only setStyleable, dirtyFlags is 0x1. Since 0x1 & 0x6 is 0, the note
        // field is left alone, while 0x1 & 0x5 is 1, so the toggles update.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dorlazo.mobile.ui.Bindings.editTextStickyFormat(this.noteField, wallItem);
        }
        // All four toggles receive the same Styleable, which may be null, and each Bindings method
        // sets its own view's state from it.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dorlazo.mobile.ui.Bindings.setBold(this.noteTextBold, styleable);
            com.dorlazo.mobile.ui.Bindings.setItallics(this.noteTextItallics, styleable);
            com.dorlazo.mobile.ui.Bindings.setStrike(this.noteTextStrike, styleable);
            com.dorlazo.mobile.ui.Bindings.setUnderline(this.noteTextUnderline, styleable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): styleable
        flag 1 (0x2L): wallItem
    flag mapping end*/
}
