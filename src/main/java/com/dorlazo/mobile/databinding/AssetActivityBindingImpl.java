/*
 * Binds an asset screen by pushing three nullable inputs (a Composite, a WallItem sticky and an
 * Asset) into the layout's views. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * refreshes only the view groups whose inputs changed. The Asset supplies the name, category,
 * description, logo and link; the Composite and Asset together decide which action items are
 * visible; the sticky fills the text view at binding slot 3. invalidateAll sets a separate bit
 * that forces every group to refresh.
 */
package com.dorlazo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.wall.AssetBinding;

/**
 * Concrete binding: the superclass constructor receives the views that mapBindings looks up, and
 * the flag bits listed at the end of the class gate each group of updates.
 */
public class AssetActivityBindingImpl extends AssetActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 10 to 25 come from this table; slots 0
     * to 9 have no entry here, and the constructor clears their tags after wiring them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.toolbar_title, 12);
        sViewsWithIds.put(R.id.refresh, 13);
        sViewsWithIds.put(R.id.scroll, 14);
        sViewsWithIds.put(R.id.guideline2, 15);
        sViewsWithIds.put(R.id.header_container, 16);
        sViewsWithIds.put(R.id.top_avatar, 17);
        sViewsWithIds.put(R.id.owner_name, 18);
        sViewsWithIds.put(R.id.tags, 19);
        sViewsWithIds.put(R.id.timeline_label, 20);
        sViewsWithIds.put(R.id.add_comment, 21);
        sViewsWithIds.put(R.id.comments_recycler, 22);
        sViewsWithIds.put(R.id.asset_actions_group, 23);
        sViewsWithIds.put(R.id.asset_like_count, 24);
        sViewsWithIds.put(R.id.asset_action_like, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AssetActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an array of 26 slots, one per index used below; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private AssetActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observed fields, so onFieldChange never has anything to track. The casts
        // follow the superclass constructor's parameter order, so adding or moving a view means
        // changing both together.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.dorlazo.mobile.ui.component.AssetActionsItem) bindings[9]
            , (com.dorlazo.mobile.ui.component.AssetActionsItem) bindings[8]
            , (com.dorlazo.mobile.ui.component.AssetActionsItem) bindings[25]
            , (com.dorlazo.mobile.ui.component.AssetActionsItem) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (me.gujun.android.taggroup.TagGroup) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.dorlazo.mobile.ui.component.AvatarView) bindings[17]
            );
        this.assetActionDelete.setTag(null);
        this.assetActionEdit.setTag(null);
        this.assetActionSubscribe.setTag(null);
        this.description.setTag(null);
        this.imageView.setTag(null);
        this.kind.setTag(null);
        // The root and the sticky text view are kept here because the superclass has no fields for
        // them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.oembedLink.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone matches every mask in
                // executeBindings (0xd, 0xc and 0xa), so the other bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so callers can tell the value was
        // not taken; a matching id with a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (12 == variableId) {
            setComposite((com.dorlazo.mobile.data.api.composites.Composite) variable);
        }
        else if (39 == variableId) {
            setSticky((com.dorlazo.mobile.data.api.composites.WallItem) variable);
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
    public void setComposite(@Nullable com.dorlazo.mobile.data.api.composites.Composite Composite) {
        // Setter sequence: store the value, set bit 0x1 under the lock, notify listeners of
        // property id 12, then schedule a rebind. The views change later, in executeBindings.
        this.mComposite = Composite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSticky(@Nullable com.dorlazo.mobile.data.api.composites.WallItem Sticky) {
        // Follows the same sequence with bit 0x2, which belongs only to mask 0xa, so a new sticky
        // refreshes just the sticky text view.
        this.mSticky = Sticky;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setAsset(@Nullable com.dorlazo.mobile.data.api.composites.Asset Asset) {
        // Bit 0x4 is in masks 0xd and 0xc, so a new asset refreshes both the action visibility and
        // the asset text, logo and link.
        this.mAsset = Asset;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a setter that runs during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields into locals once keeps the whole pass on one consistent set of
        // inputs.
        com.dorlazo.mobile.data.api.composites.Composite composite = mComposite;
        com.dorlazo.mobile.data.api.composites.WallItem sticky = mSticky;
        com.dorlazo.mobile.data.api.composites.Asset asset = mAsset;
        int androidxDatabindingViewDataBindingSafeUnboxAssetactions0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxAssetactions1 = 0;
        java.lang.String descAssetDescription = null;
        int androidxDatabindingViewDataBindingSafeUnboxAssetactions2 = 0;
        java.lang.String descAssetKind = null;
        java.lang.String descAssetName = null;
        java.lang.String oembedLinkImageUrl = null;
        java.lang.String stickyDescription = null;
        com.dorlazo.mobile.data.api.composites.Logos assetLogos = null;
        com.dorlazo.mobile.data.api.composites.Logo assetLogosWrapperPrimary = null;

        // 0xd is composite (0x1) | asset (0x4) | full refresh (0x8), so the sticky alone never
        // enters this block. Example: after only setSticky, dirtyFlags is 0x2, and 0x2 & 0xd is 0,
        // so the three showActionItem calls are skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                // read AssetBinding.showActionItem(composite, asset, "delete")
                androidxDatabindingViewDataBindingSafeUnboxAssetactions0 = AssetBinding.showActionItem(composite, asset, "delete");
                // read AssetBinding.showActionItem(composite, asset, "edit")
                androidxDatabindingViewDataBindingSafeUnboxAssetactions1 = AssetBinding.showActionItem(composite, asset, "edit");
                // read AssetBinding.showActionItem(composite, asset, "follow")
                androidxDatabindingViewDataBindingSafeUnboxAssetactions2 = AssetBinding.showActionItem(composite, asset, "follow");


            // This nested check reads asset data only when the asset bit or the full-refresh bit
            // is set, because the composite does not feed these values.
            if ((dirtyFlags & 0xcL) != 0) {



                    // A null asset leaves the description, category, name and logo wrapper null,
                    // and the later null checks then leave the image URL null too. The views below
                    // are still handed these nulls rather than skipped.
                    if (asset != null) {
                        // read asset.description
                        descAssetDescription = asset.getDescription();
                        // read asset.category
                        descAssetKind = asset.getCategory();
                        // read asset.name
                        descAssetName = asset.getName();
                        // read asset.logosWrapper
                        assetLogos = asset.getLogosWrapper();
                    }


                    if (assetLogos != null) {
                        // read asset.logosWrapper.primary
                        assetLogosWrapperPrimary = assetLogos.getPrimary();
                    }


                    // oembedLinkImageUrl holds the primary logo's image URL and is passed to
                    // imageView below, not to oembedLink.
                    if (assetLogosWrapperPrimary != null) {
                        // read asset.logosWrapper.primary.imageUrl
                        oembedLinkImageUrl = assetLogosWrapperPrimary.getImageUrl();
                    }
            }
        }
        // 0xa is sticky (0x2) | full refresh (0x8); a null sticky leaves stickyDescription null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (sticky != null) {
                    // read sticky.description
                    stickyDescription = sticky.getDescription();
                }
        }
        // Uses the same mask as the read block, so the visibility values are applied only when
        // they were just computed; outside it the locals would still hold 0.
        if ((dirtyFlags & 0xdL) != 0) {

            this.assetActionDelete.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAssetactions0);
            this.assetActionEdit.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAssetactions1);
            this.assetActionSubscribe.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAssetactions2);
        }
        // Runs on the asset or full-refresh bits. showLink receives the Asset itself rather than a
        // derived string, so it sees null when no asset is set.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descAssetDescription);
            com.dorlazo.mobile.ui.Bindings.loadLogo(this.imageView, oembedLinkImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kind, descAssetKind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, descAssetName);
            AssetBinding.showLink(this.oembedLink, asset);
        }
        // The text is set before setStickyFormat, which receives the whole WallItem for the same
        // view.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stickyDescription);
            com.dorlazo.mobile.ui.Bindings.setStickyFormat(this.mboundView3, sticky);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): composite
        flag 1 (0x2L): sticky
        flag 2 (0x4L): asset
        flag 3 (0x8L): null
    flag mapping end*/
}
