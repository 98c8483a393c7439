/*
 * Binds the activity_composite views to category, composite and asset values, and refreshes only
 * the views whose inputs changed. Each of those setters stores its value, sets one bit in
 * mDirtyFlags under the object lock, notifies listeners and requests a rebind. executeBindings
 * later copies and clears the bits in one locked step, then recomputes the texts, logo and action
 * visibilities covered by those bits. The constructor finds the views through mapBindings, clears
 * their lookup tags and calls invalidateAll, so the first pass updates every bound view.
 * Description is only stored.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;

public class CompositeActivityBindingImpl extends CompositeActivityBinding  {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 7 to 25 in the bindings
        // array. Slots 0 to 6 belong to the views found through their binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.scroll, 11);
        sViewsWithIds.put(R.id.image_container, 12);
        sViewsWithIds.put(R.id.guideline2, 13);
        sViewsWithIds.put(R.id.header_container, 14);
        sViewsWithIds.put(R.id.top_avatar, 15);
        sViewsWithIds.put(R.id.owner_name, 16);
        sViewsWithIds.put(R.id.description, 17);
        sViewsWithIds.put(R.id.tags, 18);
        sViewsWithIds.put(R.id.block_recycler, 19);
        sViewsWithIds.put(R.id.timeline_label, 20);
        sViewsWithIds.put(R.id.add_comment, 21);
        sViewsWithIds.put(R.id.comments_recycler, 22);
        sViewsWithIds.put(R.id.asset_actions_group, 23);
        sViewsWithIds.put(R.id.asset_like_count, 24);
        sViewsWithIds.put(R.id.asset_action_like, 25);
    }
    /**
     * The layout's root view, held in slot 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public CompositeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 26 slots, one for each index 0 to 25 read in the private constructor. A view
        // absent from the layout leaves its slot null, and the cast passes that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private CompositeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which fits onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.dorlazo.mobile.ui.component.AssetActionsItem) bindings[6]
            , (com.dorlazo.mobile.ui.component.AssetActionsItem) bindings[25]
            , (com.dorlazo.mobile.ui.component.AssetActionsItem) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (me.gujun.android.taggroup.TagGroup) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.dorlazo.mobile.ui.component.AvatarView) bindings[15]
            );
        // Clears the tags that marked the bound views for mapBindings (slots 0 to 6).
        this.assetActionDelete.setTag(null);
        this.assetActionSubscribe.setTag(null);
        this.compositeCategory.setTag(null);
        this.imageView.setTag(null);
        this.kind.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // The field initializer runs before this point and fills mDirtyFlags with all ones.
        // invalidateAll then replaces that value with 0x10, which every mask in executeBindings
        // includes, so the first pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (43 == variableId) {
            setCategory((com.dorlazo.mobile.data.api.common.Category) variable);
        }
        else if (12 == variableId) {
            setComposite((com.dorlazo.mobile.data.api.composites.Composite) variable);
        }
        else if (5 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setAsset((com.dorlazo.mobile.data.api.composites.Asset) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.dorlazo.mobile.data.api.common.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to this setter.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setComposite(@Nullable com.dorlazo.mobile.data.api.composites.Composite Composite) {
        this.mComposite = Composite;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
    }
    @Override
    public void setAsset(@Nullable com.dorlazo.mobile.data.api.composites.Asset Asset) {
        this.mAsset = Asset;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the same lock the setters use. A bit set by a
        // setter after the copy therefore stays for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each bindable field once, so the whole pass works on the same references even if a
        // setter replaces one midway.
        com.dorlazo.mobile.data.api.common.Category categoryName = mCategory;
        com.dorlazo.mobile.data.api.composites.Composite compositeKind = mComposite;
        com.dorlazo.mobile.data.api.composites.Asset assetIsRemoveAllowed = mAsset;
        java.lang.String compositeLogosPrimaryImageUrl = null;
        java.lang.String categoryNameName = null;
        java.lang.String compositeName = null;
        int assetIsRemoveAllowedViewVISIBLEViewGONE = 0;
        java.lang.String compositeKindKind = null;
        int assetIsSubscribeAllowedViewVISIBLEViewGONE = 0;
        com.dorlazo.mobile.data.api.composites.Logos compositeLogos = null;

        // 0x11 means the category changed or everything was invalidated. A null category leaves
        // the text value null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (categoryName != null) {
                // read category.name
                categoryNameName = categoryName.getName();
            }
        }
        // 0x1a covers composite, asset and invalidate-all. Both visibility results depend on
        // composite and asset together, so a change to either one recomputes them.
        if ((dirtyFlags & 0x1aL) != 0) {

            if ((dirtyFlags & 0x12L) != 0) {

                // Runs only for composite changes (0x12). A null composite leaves name, kind and
                // logos null.
                if (compositeKind != null) {
                    // read composite.name
                    compositeName = compositeKind.getName();
                    // read composite.kind
                    compositeKindKind = compositeKind.getKind();
                    // read composite.logos
                    compositeLogos = compositeKind.getLogos();
                }


                // A null logos object or a null primary logo leaves the URL null, and that null is
                // still passed to loadLogo below.
                if (compositeLogos != null) {
                    // read composite.logos.primary
                    com.dorlazo.mobile.data.api.composites.Logo compositeLogosPrimary = compositeLogos.getPrimary();


                    if (compositeLogosPrimary != null) {
                        // read composite.logos.primary.imageUrl
                        compositeLogosPrimaryImageUrl = compositeLogosPrimary.getImageUrl();
                    }
                }
            }

            // Passes the current composite and asset, either of which may be null, with an action
            // key. The int result becomes the view visibility: "delete" for the delete item and
            // "follow" for the subscribe item.
            assetIsRemoveAllowedViewVISIBLEViewGONE = com.dorlazo.mobile.ui.wall.AssetBinding.showActionItem(compositeKind, assetIsRemoveAllowed, "delete");
            assetIsSubscribeAllowedViewVISIBLEViewGONE = com.dorlazo.mobile.ui.wall.AssetBinding.showActionItem(compositeKind, assetIsRemoveAllowed, "follow");
        }
        // Uses the same mask as the computation above, so the visibility values are only applied
        // when they were just recomputed and never stay at their initial 0.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.assetActionDelete.setVisibility(assetIsRemoveAllowedViewVISIBLEViewGONE);
            this.assetActionSubscribe.setVisibility(assetIsSubscribeAllowedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.compositeCategory, categoryNameName);
        }
        // Logo, kind and name all come from the composite, so they are updated together only when
        // its bit or the invalidate-all bit is set.
        if ((dirtyFlags & 0x12L) != 0) {

            com.dorlazo.mobile.ui.Bindings.loadLogo(this.imageView, compositeLogosPrimaryImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kind, compositeKindKind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, compositeName);
        }
    }
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces this value. No
     * setter here uses bit 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: category
        0x2L: composite
        0x8L: asset
        0x10L: invalidate all
    flag mapping end*/
}
