/*
 * Shows the detail screen for either a single asset or a composite with its blocks, picked by the
 * composite flag from the intent or the saved state. onCreate takes a wall item key, asset key or
 * composite key and picks a load method. Each load method queries Realm, attaches change listeners
 * and may ask the interactors or RoomBusService to fetch fresh data. When Realm changes, the
 * listeners call showAsset, showComposite, showComments or showBlocks to update the data-bound
 * views. Listeners are attached in onStart and detached in onStop, and the Realm opened in
 * onCreate is closed in onDestroy; delete and download results arrive as Otto bus events.
 */
package com.dorlazo.mobile.ui.wall;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.TransitionManager;

import butterknife.BindView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.customtabs.CustomTabsHelper;
import com.dorlazo.mobile.data.api.common.Category;
import com.dorlazo.mobile.data.api.composites.Asset;
import com.dorlazo.mobile.data.api.composites.AssetType;
import com.dorlazo.mobile.data.api.composites.AssetUtil;
import com.dorlazo.mobile.data.api.composites.Block;
import com.dorlazo.mobile.data.api.composites.Comment;
import com.dorlazo.mobile.data.api.composites.Composite;
import com.dorlazo.mobile.data.api.composites.CompositeSnapshot;
import com.dorlazo.mobile.data.api.composites.FileSnapshot;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.data.api.room.RoomBusService;
import com.dorlazo.mobile.data.api.util.BlockUtil;
import com.dorlazo.mobile.data.api.util.CompositesUtil;
import com.dorlazo.mobile.data.realm.converters.RealmSingleObjectListener;
import com.dorlazo.mobile.data.realm.model.RealmString;
import com.dorlazo.mobile.databinding.AssetActivityBinding;
import com.dorlazo.mobile.databinding.CompositeActivityBinding;
import com.dorlazo.mobile.ui.BaseActivity;
import com.dorlazo.mobile.ui.comment.CommentInteractor;
import com.dorlazo.mobile.ui.comment.imp.CommentActivity;
import com.dorlazo.mobile.ui.component.CompositeColor;
import com.dorlazo.mobile.ui.wall.imp.AssetInteractor;
import com.dorlazo.mobile.ui.wall.imp.CompositeInteractor;
import com.dorlazo.mobile.ui.wall.imp.WallItemInteractor;
import com.dorlazo.mobile.util.CustomTabsUtil;
import com.dorlazo.mobile.util.HtmlTagHandler;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.otto.Subscribe;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements both adapter callback interfaces, so block taps from the block list and comment edit
 * or delete taps from the comment list come back to this activity, which owns the dialogs and
 * navigation.
 */
public class AssetDetailActivity extends BaseActivity<AssetDetailComponent> implements BlockAdapter.OnBlockClickListener, CommentAdapter.CommentListener {

    static {
        // Runs once, when the class is loaded and before any instance exists, so AppCompat can
        // inflate vector drawables referenced from resources in this screen's layouts.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private static final String KEY_LIKE_STATUS = "key::like::status";
    /**
     * Used both as an intent extra and as a saved-state key, so onCreate reads the category key by
     * the same name from either source.
     */
    private static final String KEY_CATEGORY = "key::category";

    public static final String EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID";
    public static final String EXTRA_IS_COMPOSITE = "EXTRA_IS_COMPOSITE";
    private static final String EXTRA_NEEDS_BACKSTACK = "extra::needs::backstack";
    private static final String EXTRA_FILE_SNAPSHOT_KEY = "filesnapshot::key";


    /**
     * The three key constants below also serve as intent extras and as saved-state keys. onCreate
     * and onSaveInstanceState use the same names, so a recreated activity takes the same load path
     * as the first launch.
     */
    private static final String EXTRA_WALL_ITEM_BCKEY = "wall::key";
    private static final String EXTRA_ASSET_BCKEY = "extra::asset::key";
    private static final String EXTRA_COMPOSITE_BCKEY = "EXTRA_COMPOSITE_BCKEY";

    /**
     * Chooses the layout. onCreate sets exactly one of compositeBinding and assetBinding for each
     * instance, and the other stays null. That is why stopRefreshing and showUser null-check both.
     */
    private boolean isComposite = false;

    private CompositeActivityBinding compositeBinding;
    private AssetActivityBinding assetBinding;

    /**
     * Managed Realm object from the activity's realm, looked up by key or replaced by
     * showWallItem. It can become invalid if the row is deleted, which is why the click handlers
     * check isValid before use.
     */
    private WallItem wallItem;

    private Asset asset;
    private Composite composite;

    private Category category;
    @Inject AssetInteractor assetInteractor;
    @Inject CompositeInteractor compositeInteractor;
    @Inject WallItemInteractor wallItemInteractor;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.frame) RelativeLayout mFrame;
    @Inject CommentInteractor commentInteractor;
    @Inject BlockAdapter blockAdapter;
    @Inject CommentAdapter commentAdapter;
    @Inject RoomBusService roomBusService;

    /**
     * Opened in onCreate before any load method runs, because those methods query it directly.
     * Closed in onDestroy after the interactors are cleaned up.
     */
    private Realm realm;
    private CommentChangeListener commentsChangeListener;

    /**
     * These keys come from the saved state or the intent in onCreate and are written back in
     * onSaveInstanceState. Most handlers fall back to them when no wall item is loaded.
     */
    private String categoryKey;
    private String wallItemBckey;
    private String compositeKey;
    private String assetBckey;

    /**
     * Kept as fields so onStart and onStop can attach and detach the same listener instances. A
     * null listener means that path never ran, and both lifecycle methods then skip it.
     */
    private AssetChangeListener assetChangeListener;
    private BlockChangeListener blockChangeListener;
    private CompositeChangeListener compositeChangeListener;
    private StickyChangeListener stickyChangeListener;
    /**
     * Liked state from the previous render, starting false. showAsset and showComposite toggle the
     * like-count row only when the liked state differs from this value.
     */
    private boolean lastLikeStatus;

    /**
     * Held so the same result objects that got listeners in the load methods can have them removed
     * in onStop and added again in onStart.
     */
    private RealmResults<Block> blockResults;
    private RealmResults<Comment> commentResults;

    /**
     * Opens the screen for a wall item. The flag tells onCreate which layout to use and whether to
     * route the key to loadCompositeFromWallItem or loadAssetFromWallItem.
     */
    public static Intent buildIntent(Context context, String wallItemKey, boolean isComposite) {
        Intent intent = new Intent(context, AssetDetailActivity.class);
        intent.putExtra(EXTRA_WALL_ITEM_BCKEY, wallItemKey);
        intent.putExtra(EXTRA_IS_COMPOSITE, isComposite);
        return intent;
    }

    /**
     * Opens the asset layout straight from an asset key. onViewAssetClicked passes a block's file
     * snapshot key here, so it is loaded as an asset.
     */
    public static Intent buildAssetIntent(Context context, String assetKey) {
        Intent intent = new Intent(context, AssetDetailActivity.class);
        intent.putExtra(EXTRA_ASSET_BCKEY, assetKey);
        intent.putExtra(EXTRA_IS_COMPOSITE, false);
        return intent;
    }

    /**
     * Stores the key under the asset extra and sets no composite flag. onCreate then defaults the
     * flag to false and loads the key through loadAssetFromAssetKey.
     */
    public static Intent buildIntent(Context context, String fileSnapshotKey) {
        Intent intent = new Intent(context, AssetDetailActivity.class);
        intent.putExtra(EXTRA_ASSET_BCKEY, fileSnapshotKey);
        return intent;
    }

    /**
     * Opens the composite layout for a composite key plus its category key. With no wall item key,
     * onCreate routes to loadCompositeFromSnapshot. onCompositeBlockClicked uses this to open a
     * nested composite in a new instance of this screen.
     */
    public static Intent buildIntent(Context context, String compositeKey, String categoryKey) {
        Intent intent = new Intent(context, AssetDetailActivity.class);
        intent.putExtra(EXTRA_COMPOSITE_BCKEY, compositeKey);
        intent.putExtra(EXTRA_IS_COMPOSITE, true);
        intent.putExtra(KEY_CATEGORY, categoryKey);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Builds the Dagger graph that supplies the injected interactors, adapters and RoomBusService,
     * with a module constructed around this activity.
     */
    @Override
    protected AssetDetailComponent buildComponent() {
        return DaggerAssetDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .assetDetailModule(new AssetDetailModule(this))
                .build();
    }

    @Override
    public void doInjection() {
        getComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened before reading keys because every load method below queries this instance.
        // Managed objects from it stay usable only until onDestroy closes it.
        realm = Realm.getDefaultInstance();

        // On recreation, keys come from onSaveInstanceState rather than the intent. The intent
        // values are ignored then, even if they differ.
        if (savedInstanceState != null) {
            wallItemBckey = savedInstanceState.getString(EXTRA_WALL_ITEM_BCKEY);
            compositeKey = savedInstanceState.getString(EXTRA_COMPOSITE_BCKEY);
            isComposite = savedInstanceState.getBoolean(EXTRA_IS_COMPOSITE);
            assetBckey = savedInstanceState.getString(EXTRA_ASSET_BCKEY);
            categoryKey = savedInstanceState.getString(KEY_CATEGORY);
        } else {
            wallItemBckey = getIntent().getStringExtra(EXTRA_WALL_ITEM_BCKEY);
            compositeKey = getIntent().getStringExtra(EXTRA_COMPOSITE_BCKEY);
            isComposite = getIntent().getBooleanExtra(EXTRA_IS_COMPOSITE, false);
            assetBckey = getIntent().getStringExtra(EXTRA_ASSET_BCKEY);
            categoryKey = getIntent().getStringExtra(KEY_CATEGORY);
        }

        // On the composite path a wall item key wins over a composite key. The snapshot route is
        // used only when no wall item key is present.
        if (isComposite) {
            compositeBinding = DataBindingUtil.setContentView(this, R.layout.activity_composite);
            initCompositeView();
            if (wallItemBckey != null) {
                // The flag is true only on first creation. A recreated activity skips the network
                // refresh and shows what Realm already holds through the listeners.
                loadCompositeFromWallItem(wallItemBckey, savedInstanceState == null);
            } else if (compositeKey != null) {
                loadCompositeFromSnapshot(compositeKey, categoryKey);
            }
        } else {
            assetBinding = DataBindingUtil.setContentView(this, R.layout.activity_asset_detail);
            initAssetView();
            // The two checks are independent. With both keys present, the asset-key load runs
            // second, and its listener and comment results replace those held in the fields.
            if (wallItemBckey != null) {
                loadAssetFromWallItem(wallItemBckey, savedInstanceState == null);
            }

            if (assetBckey != null) {
                loadAssetFromAssetKey(assetBckey, savedInstanceState == null);
            }
        }
        // No view binder runs for this screen; both layouts hold the frame the snackbars use.
        mFrame = findViewById(R.id.frame);
    }

    /**
     * Installs the layout's toolbar as the action bar, shows the back arrow and clears the default
     * title. Each of the two layouts passes its own toolbar.
     */
    private void initSharedView(@NonNull Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_navigation_arrow_back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
    }

    /**
     * Sets up the asset layout. Every click handler reads the asset, wallItem and key fields when
     * tapped, not when registered, so it acts on whatever the latest showAsset or showWallItem
     * stored.
     */
    private void initAssetView() {
        initSharedView(assetBinding.toolbar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setAutoMeasureEnabled(true);
        assetBinding.commentsRecycler.setLayoutManager(linearLayoutManager);
        assetBinding.commentsRecycler.setAdapter(commentAdapter);
        assetBinding.commentsRecycler.setNestedScrollingEnabled(false);
        // Change animations are off so that in-place item updates from Realm change sets redraw
        // immediately instead of cross-fading.
        assetBinding.commentsRecycler.getItemAnimator().setChangeDuration(0);

        assetBinding.refresh.setColorSchemeResources(R.color.dorlazo_blue);
        assetBinding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // isValid guards against a wall item deleted from Realm. Without a wall item, a
                // pull fetches by the asset key.
                if (wallItem != null && wallItem.isValid()) {
                    // The fetch result comes back through assetChangeListener; showAsset then
                    // calls stopRefreshing to end the spinner.
                    refreshAsset(wallItem.getAssetKey());
                } else if (assetBckey != null) {
                    refreshAsset(assetBckey);
                }
            }
        });

        assetBinding.addComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (asset != null) {
                    startActivity(CommentActivity.Companion.buildAssetIntent(AssetDetailActivity.this, asset.getBckey()));
                    overridePendingTransition(R.anim.slide_in, R.anim.no_change);
                }
            }
        });

        // Editing is offered only when the screen was opened from a wall item. With an asset key
        // alone, the tap does nothing.
        assetBinding.assetActionEdit.setOnClickListener(v -> {
            if (wallItemBckey != null) {
                startActivity(AssetDetailEditActivity.buildWallItemIntent(AssetDetailActivity.this, wallItemBckey));
            }
        });

        assetBinding.assetActionLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (asset != null && asset.isValid()) {
                    // Passes the current liked state with the key. The button and like count
                    // redraw when the asset changes in Realm, through assetChangeListener and
                    // showAsset.
                    assetInteractor.like(asset.getBckey(), asset.isLiked());
                }
            }
        });
        assetBinding.assetActionSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (asset != null && asset.isValid()) {
                    // Passes the current subscribed state with the key. showAsset later sets the
                    // button from asset.isSubscribed().
                    assetInteractor.subscribe(asset.getBckey(), asset.isSubscribed());
                }
            }
        });

        assetBinding.assetActionDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AssetDetailActivity.this, R.style.AppTheme_AlertDialog);
                builder.setMessage(getString(R.string.delete_msg_text))
                        .setTitle(getString(R.string.delete_asset_text))
                        .setNegativeButton(getString(R.string.cancel_label), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                        .setPositiveButton(getString(R.string.delete_text), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Prefers deleting through the still-valid wall item and falls
                                // back to the asset key. The outcome arrives in
                                // onAssetDeleteResponse, which finishes the screen on success.
                                if (wallItem != null && wallItem.isValid()) {
                                    roomBusService.deleteAsset(wallItem);
                                } else if (assetBckey != null) {
                                    roomBusService.deleteAsset(assetBckey);
                                }
                            }
                        });
                builder.show();
            }
        });

        // Picks what a tap on the asset image does from the asset's category. findByType throws
        // IllegalArgumentException for an unknown category, and the catch below only logs it.
        // Full-screen types open AssetFullScreenActivity, or a Custom Tab for OEMBED when a
        // supporting browser package exists. Third-party types are downloaded and later opened by
        // handleDownloadAssetResponse.
        View.OnClickListener imageClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (asset != null && asset.isValid()) {
                    try {
                        AssetType assetType = AssetType.findByType(asset.getCategory());
                        if (assetType.supportFullScreen) {
                            if (assetType == AssetType.OEMBED) {
                                if (CustomTabsHelper.getPackageNameToUse(AssetDetailActivity.this) != null) {
                                    // open a Chrome Custom Tab (since it's available on this device)
                                    CustomTabsUtil.startCustomTabWithUrl(AssetDetailActivity.this, asset.getClipSourceUrl());
                                } else {
                                    startActivity(AssetFullScreenActivity.getIntent(AssetDetailActivity.this, asset.getBckey()));
                                }
                            } else {
                                startActivity(AssetFullScreenActivity.getIntent(AssetDetailActivity.this, asset.getBckey()));
                            }
                        } else if (assetType.supportThirdParty) {
                            // Checks for a viewer before downloading, so no download is started
                            // for a content type that no installed app can open.
                            if (thirdPartyCanOpen(asset.getContentType())) {
                                roomBusService.downloadAsset(new RoomBusService.DownloadAssetRequest(asset));
                            } else {
                                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), String.format("No apps available to open %s", asset.getName()), Snackbar.LENGTH_LONG);
                                snackbar.show();
                            }
                        }
                    } catch (IllegalArgumentException e) {
                        crashReporter.logException(String.format("Unrecognized asset category of type %s", asset.getCategory()), e);
                    }
                }
            }
        };
        assetBinding.imageView.setOnClickListener(imageClickListener);
    }

    /**
     * Same setup as the asset layout plus a second recycler for blocks. The block list keeps its
     * default change animation; only the comment list turns it off.
     */
    private void initCompositeView() {
        initSharedView(compositeBinding.toolbar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setAutoMeasureEnabled(true);
        compositeBinding.commentsRecycler.setLayoutManager(linearLayoutManager);
        compositeBinding.commentsRecycler.setAdapter(commentAdapter);
        compositeBinding.commentsRecycler.setNestedScrollingEnabled(false);
        compositeBinding.commentsRecycler.getItemAnimator().setChangeDuration(0);

        LinearLayoutManager blockLinearLayoutManager = new LinearLayoutManager(this);
        blockLinearLayoutManager.setAutoMeasureEnabled(true);
        compositeBinding.blockRecycler.setLayoutManager(blockLinearLayoutManager);
        compositeBinding.blockRecycler.setAdapter(blockAdapter);
        compositeBinding.blockRecycler.setNestedScrollingEnabled(false);

        compositeBinding.refresh.setColorSchemeResources(R.color.dorlazo_blue);
        compositeBinding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Prefers the wall item's asset key, which on this path is the composite's key,
                // and otherwise uses the composite key from the intent.
                if (wallItem != null) {
                    refreshComposite(wallItem.getAssetKey());
                } else if (compositeKey != null) {
                    refreshComposite(compositeKey);
                }
            }
        });

        compositeBinding.addComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (composite != null) {
                    // Requires a loaded composite because the comment screen is keyed by the
                    // composite's bckey. Taps before the first showComposite are ignored.
                    startActivity(CommentActivity.Companion.buildCompositeIntent(AssetDetailActivity.this, composite.getBckey()));
                    overridePendingTransition(R.anim.slide_in, R.anim.no_change);
                }
            }
        });

        compositeBinding.assetActionLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (composite != null && composite.isValid()) {
                    // Uses CompositesUtil to read the liked state from the composite, unlike the
                    // asset path, which asks the asset itself.
                    compositeInteractor.like(composite.getBckey(), CompositesUtil.isLiked(composite));
                }
            }
        });
        compositeBinding.assetActionSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (composite != null && composite.isValid()) {
                    compositeInteractor.subscribe(composite.getBckey(), CompositesUtil.isFollowed(composite));
                }
            }
        });

        compositeBinding.assetActionDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AssetDetailActivity.this, R.style.AppTheme_AlertDialog);
                builder.setMessage(getString(R.string.delete_msg_text))
                        .setTitle(getString(R.string.delete_asset_text))
                        .setNegativeButton(getString(R.string.cancel_label), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                        .setPositiveButton(getString(R.string.delete_text), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Deleting a composite needs both a valid wall item and a loaded
                                // composite. When the screen was opened from a snapshot key there
                                // is no wall item, and the confirm button does nothing.
                                if (wallItem != null && wallItem.isValid() && composite != null) {
                                    roomBusService.deleteComposite(composite, wallItem);
                                }
                            }
                        });
                builder.show();
            }
        });

        View.OnClickListener imageClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each step of the logo chain is null-checked, so a composite without a primary
                // logo image URL ignores image taps.
                if (composite != null && composite.getLogos() != null && composite.getLogos().getPrimary() != null && composite.getLogos().getPrimary().getImageUrl() != null) {
                    startActivity(CompositeDetailActivity.buildImageIntent(AssetDetailActivity.this, composite.getLogos().getPrimary().getImageUrl()));
                }
            }
        };
        compositeBinding.imageView.setOnClickListener(imageClickListener);
    }

    /**
     * Loads a composite shown through a wall item. The wall item is read synchronously and its
     * asset key serves as the composite key for the object subscription, comments and blocks. If
     * the wall item is not in Realm, no listener is attached and nothing further is loaded.
     */
    private void loadCompositeFromWallItem(@NonNull String wallItemKey, boolean load) {
        compositeBinding.refresh.setRefreshing(true);

        wallItem = realm.where(WallItem.class).equalTo("bckey", wallItemKey).findFirst();

        if (wallItem != null) {
            category = compositeInteractor.getCategory(wallItem.getCategoryId());
            showCategory(category);

            compositeChangeListener = new CompositeChangeListener();
            compositeInteractor.subscribeToObject(wallItem.getAssetKey(), compositeChangeListener);
            if (load) {
                refreshComposite(wallItem.getAssetKey());
            }

            commentResults = commentInteractor.getComments(wallItem.getAssetKey());
            commentsChangeListener = new CommentChangeListener();
            commentResults.addChangeListener(commentsChangeListener);

            // Block rows whose parent is this composite, in ascending order. findAllAsync runs the
            // query off the main thread, and the listener fires when the results are ready and on
            // later changes.
            blockResults = realm.where(Block.class).equalTo("parent", wallItem.getAssetKey()).sort("order").findAllAsync();
            blockChangeListener = new BlockChangeListener();
            blockResults.addChangeListener(blockChangeListener);

            showUser(wallItem.getOwnerKey());
        }
    }

    /**
     * Loads a composite from its key alone. It always fetches from the network, whether or not
     * this is a recreation, and gets blocks from the interactor instead of querying Realm
     * directly.
     */
    private void loadCompositeFromSnapshot(@NonNull String compositeKey, @NonNull String categoryKey) {
        compositeBinding.refresh.setRefreshing(true);

        compositeChangeListener = new CompositeChangeListener();
        compositeInteractor.subscribeToObject(compositeKey, compositeChangeListener);

        category = compositeInteractor.getCategory(categoryKey);
        showCategory(category);

        commentResults = commentInteractor.getComments(compositeKey);
        commentsChangeListener = new CommentChangeListener();
        commentResults.addChangeListener(commentsChangeListener);

        blockResults = compositeInteractor.getBlocks(compositeKey);
        blockChangeListener = new BlockChangeListener();
        blockResults.addChangeListener(blockChangeListener);

        refreshComposite(compositeKey);
    }

    /**
     * Loads an asset through its wall item. If the wall item is not in Realm yet, refreshWallItem
     * fetches it. StickyChangeListener.onObjectReady then re-enters this method with shouldLoad
     * false, so no asset fetch follows that second pass.
     */
    private void loadAssetFromWallItem(@NonNull String wallItemKey, boolean shouldLoad) {
        assetBinding.refresh.setRefreshing(true);

        wallItem = realm.where(WallItem.class).equalTo("bckey", wallItemKey).findFirst();

        if (wallItem != null) {
            if (wallItem.isSticky()) {
                stickyChangeListener = new StickyChangeListener();
                wallItem.addChangeListener(stickyChangeListener);
                // Realm change listeners fire only on later changes, so onChange is called
                // directly to render the sticky content now.
                stickyChangeListener.onChange(wallItem);
            } else {
                // Cleared for non-sticky items so that onStart and onStop skip wall item listener
                // handling.
                stickyChangeListener = null;
            }

            assetChangeListener = new AssetChangeListener();
            assetInteractor.subscribeToObject(wallItem.getAssetKey(), assetChangeListener);

            commentResults = commentInteractor.getComments(wallItem.getAssetKey());
            commentsChangeListener = new CommentChangeListener();
            commentResults.addChangeListener(commentsChangeListener);

            showUser(wallItem.getOwnerKey());

            if (shouldLoad) {
                refreshAsset(wallItem.getAssetKey());
            }
        } else {
            refreshWallItem(wallItemKey);
        }
    }

    /**
     * Fetches a wall item missing from Realm. The listener doubles as the fetch watcher, so its
     * onObjectReady callback resumes loading once the item is stored.
     */
    private void refreshWallItem(@NonNull String wallItemBckey) {
        stickyChangeListener = new StickyChangeListener();
        wallItemInteractor.fetchWallItem(wallItemBckey, stickyChangeListener);
    }

    /**
     * Loads an asset by key with no wall item, so no owner or sticky handling runs here. The
     * creator is shown later by showAsset.
     */
    private void loadAssetFromAssetKey(@NonNull String assetBckey, boolean load) {
        assetBinding.refresh.setRefreshing(true);
        assetChangeListener = new AssetChangeListener();
        assetInteractor.subscribeToObject(assetBckey, assetChangeListener);

        commentResults = commentInteractor.getComments(assetBckey);
        commentsChangeListener = new CommentChangeListener();
        commentResults.addChangeListener(commentsChangeListener);

        if (load) {
            refreshAsset(assetBckey);
        }
    }

    /**
     * Asks for the asset itself and for its comments under the "file" type. refreshComposite uses
     * "composite" for the same comment request.
     */
    private void refreshAsset(@NonNull String assetBckey) {
        assetInteractor.fetchAsset(assetBckey, assetChangeListener);
        roomBusService.getComments("file", assetBckey);
    }

    /**
     * Checks both bindings because only the one matching the layout mode exists.
     */
    private void stopRefreshing() {
        if (compositeBinding != null) {
            compositeBinding.refresh.setRefreshing(false);
        }
        if (assetBinding != null) {
            assetBinding.refresh.setRefreshing(false);
        }
    }

    /**
     * Turns the spinner on itself because it is called from both the swipe handler and the load
     * methods. It also requests the composite's blocks.
     */
    private void refreshComposite(@NonNull String compositeBckey) {
        compositeBinding.refresh.setRefreshing(true);
        compositeInteractor.fetchComposite(compositeBckey, compositeChangeListener);
        roomBusService.getComments("composite", compositeBckey);
        roomBusService.getBlock(compositeBckey);
    }

    /**
     * Reads the user from Realm only and skips the display when the user is not stored.
     * isDestroyed needs API 17, so on older versions no owner is shown. Both wall item owners and
     * creators pass through here, so the last call wins.
     */
    private void showUser(String userBckey) {
        User user = User.queryUnique(realm, userBckey);

        if (user != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && !isDestroyed()) {
            if (compositeBinding != null) {
                compositeBinding.ownerName.setText(user.getDisplayName());
                compositeBinding.topAvatar.setUser(user);
            }

            if (assetBinding != null) {
                assetBinding.ownerName.setText(user.getDisplayName());
                assetBinding.topAvatar.setUser(user);
            }
        }
    }

    /**
     * Called only on the composite load paths, where compositeBinding is set.
     */
    private void showCategory(Category category) {
        compositeBinding.setCategory(category);
    }

    /**
     * Redraws the composite screen on each Realm change. The composite is stored first so the
     * click handlers can use it. The description is wrapped in a strong tag and parsed with
     * HtmlTagHandler for tags Html does not handle. The category's colour key is looked up in
     * CompositeColor.COLORS and parsed into the header background.
     */
    private void showComposite(final Composite composite) {
        stopRefreshing();

        this.composite = composite;

        compositeBinding.description.setText(Html.fromHtml(String.format("<strong>%s</strong>", composite.getDescription()), null, new HtmlTagHandler()));

        compositeBinding.tags.setTags();
        if (category != null) {
            int catColor = Color.parseColor(CompositeColor.COLORS.get(category.getColor()));
            compositeBinding.compositeCategory.setBackgroundColor(catColor);
        }
        if (composite.getTags() != null) {
            compositeBinding.tags.setTags(getSortedTags(composite.getTags()));
        }

        if (composite.getCreatedBy() != null) {
            showUser(composite.getCreatedBy());
        }

        compositeBinding.setComposite(composite);

        // Both flags are read through CompositesUtil rather than from fields on the composite.
        final boolean liked = CompositesUtil.isLiked(composite);
        final boolean subscribed = CompositesUtil.isFollowed(composite);

        compositeBinding.assetActionLike.click(!liked);
        compositeBinding.assetActionSubscribe.click(!subscribed);

        // if the item is now liked but was not liked before
        if (liked && liked != lastLikeStatus) {
            // show the like-count row of fields and fill it with the proper information
            compositeBinding.assetLikeCount.setVisibility(View.VISIBLE);
            compositeBinding.assetLikeCount.setText(CompositesUtil.getLikedText(composite));
        } else if (liked != lastLikeStatus) {
            compositeBinding.assetLikeCount.setVisibility(View.GONE);
        }

        // Example: lastLikeStatus starts false. A liked update shows the count row. A second liked
        // update matches neither branch, so the row and its text stay as they were. An unliked
        // update then differs and hides the row.
        lastLikeStatus = liked;

        // When the composite has no logo and the image view currently has a height, applies a
        // ConstraintSet cloned from imageContainer with imageView's height constraint set to 0,
        // animated by a delayed transition. The height check skips this when the view already
        // measures zero.
        if (composite.logoUrl() == null) {
            if (compositeBinding.imageView.getHeight() != 0) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(compositeBinding.imageContainer);
                constraintSet.constrainHeight(R.id.imageView, 0);
                TransitionManager.beginDelayedTransition(compositeBinding.imageContainer);
                constraintSet.applyTo(compositeBinding.imageContainer);
            }
        }
    }

    /**
     * Hands the change set to the adapter so it can apply row-level inserts, deletions and changes
     * instead of redrawing everything.
     */
    private void showBlocks(RealmResults<Block> blocks, OrderedCollectionChangeSet collectionChangeSet) {
        blockAdapter.update(blocks, collectionChangeSet);
    }

    /**
     * Redraws the asset screen on each Realm change, using the same like-count rules as
     * showComposite. When hiding the count, it also clears the text.
     */
    private void showAsset(Asset asset) {
        this.asset = asset;
        stopRefreshing();

        assetBinding.setAsset(asset);

        // Tags are converted from RealmString wrappers and sorted before display. Assets without
        // tags keep whatever tags the view already shows.
        if (asset.getTags() != null) {
            assetBinding.tags.setTags(getSortedTags(asset.getTags()));
        }

        if (asset.getCreatedBy() != null) {
            showUser(asset.getCreatedBy().getBckey());
        }

        final boolean liked = asset.isLiked();

        assetBinding.assetActionLike.click(!liked);
        assetBinding.assetActionSubscribe.click(!asset.isSubscribed());

        // if the item is now liked but was not liked before
        if (liked && liked != lastLikeStatus) {
            // show the like-count row of fields and fill it with the proper information
            assetBinding.assetLikeCount.setVisibility(View.VISIBLE);
            assetBinding.assetLikeCount.setText(AssetUtil.getLikedText(asset));
        } else if (lastLikeStatus != liked) {
            assetBinding.assetLikeCount.setVisibility(View.GONE);
            assetBinding.assetLikeCount.setText(null);
        }

        lastLikeStatus = liked;
    }

    /**
     * Mirrors showBlocks for the comment list. A null change set comes from onStart's manual call.
     */
    private void showComments(RealmResults<Comment> comments, OrderedCollectionChangeSet collectionChangeSet) {
        commentAdapter.update(comments, collectionChangeSet);
    }

    /**
     * Re-adds the listeners that onStop removed. The comment listener is also called by hand with
     * a null change set, so the list redraws from the current results and reflects changes made
     * while the screen was stopped.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (stickyChangeListener != null && wallItem != null) {
            wallItem.addChangeListener(stickyChangeListener);
        }

        if (commentsChangeListener != null && commentResults != null) {
            commentResults.addChangeListener(commentsChangeListener);
            commentsChangeListener.onChange(commentResults, null);
        }

        if (compositeChangeListener != null) {
            compositeInteractor.addChangeListenerToObject(compositeChangeListener);
        }

        if (assetChangeListener != null) {
            assetInteractor.addChangeListenerToObject(assetChangeListener);
        }
    }

    /**
     * Mirror of onStart. It detaches every listener that exists, so no view updates run while the
     * screen is not visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (stickyChangeListener != null && wallItem != null) {
            wallItem.removeChangeListener(stickyChangeListener);
        }

        if (commentsChangeListener != null && commentResults != null) {
            commentResults.removeChangeListener(commentsChangeListener);
        }

        if (compositeChangeListener != null) {
            compositeInteractor.removeChangeListenerFromObject(compositeChangeListener);
        }

        if (assetChangeListener != null) {
            assetInteractor.removeChangeListenerFromObject(assetChangeListener);
        }
    }

    /**
     * The interactors are cleaned up before the realm is closed. Managed objects from this realm
     * become unusable once it closes.
     */
    @Override
    protected void onDestroy() {
        compositeInteractor.cleanup();
        commentInteractor.cleanup();
        assetInteractor.cleanup();

        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    /**
     * Every menu item, including the toolbar's up arrow, is treated as back navigation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        onBackPressed();
        return true;
    }

    /**
     * Only non-null keys are written. Absent keys read back as null from the bundle in onCreate,
     * while the composite flag is always written.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (assetBckey != null) {
            outState.putString(EXTRA_ASSET_BCKEY, assetBckey);
        }

        if (wallItemBckey != null) {
            outState.putString(EXTRA_WALL_ITEM_BCKEY, wallItemBckey);
        }

        if (compositeKey != null) {
            outState.putString(EXTRA_COMPOSITE_BCKEY, compositeKey);
        }

        if (categoryKey != null) {
            outState.putString(KEY_CATEGORY, categoryKey);
        }
        outState.putBoolean(EXTRA_IS_COMPOSITE, isComposite);
    }

    @Override
    public void onDeleteCommentClicked(Comment comment) {
        // The comment is deleted by key only after the user confirms. Cancel closes the dialog
        // without action.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog);
        builder.setMessage(getString(R.string.delete_comment_message))
                .setTitle(getString(R.string.delete_comment))
                .setNegativeButton(getString(R.string.cancel_label), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .setPositiveButton(getString(R.string.delete_text), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (comment != null) {
                            commentInteractor.deleteComment(comment.getBckey());
                        }
                    }
                });
        builder.show();

    }

    @Override
    public void onEditCommentClicked(Comment comment) {
        // The comment's parent key and its own key open the comment editor for the matching parent
        // type, composite or asset, based on this screen's mode.
        if (isComposite) {
            startActivity(CommentActivity.Companion.buildCompositeIntentWithCommentKey(this, comment.getParent(), comment.getBckey()));
        } else {
            startActivity(CommentActivity.Companion.buildAssetIntentWithCommentKey(this, comment.getParent(), comment.getBckey()));
        }
        overridePendingTransition(R.anim.slide_in, R.anim.no_change);

    }

    /************ BlockAdapter listeners **************/

    @Override
    public void onViewAssetClicked(Block block) {
        // Opens the block's file snapshot as an asset in a new instance of this screen, through
        // buildAssetIntent.
        if (block.getFileSnapshot() != null) {
            startActivity(buildAssetIntent(this, block.getFileSnapshot().getBckey()));
        }
    }

    @Override
    public void onImageBlockClicked(Block block, View sharedImage) {
        // BlockUtil gets the first chance at the click. Only when it returns false does the
        // block's file snapshot open in CompositeDetailActivity, and only if it has a key.
        if (!BlockUtil.handleBlockClick(this, block)) {
            if (block.getFileSnapshot() != null && block.getFileSnapshot().getBckey() != null) {
                startActivity(CompositeDetailActivity.buildIntent(this, block.getFileSnapshot().getBckey()));
            }
        }
    }

    @Override
    public void onFileBlockClicked(FileSnapshot fileSnapshot) {
        // Only the first blob decides. Its content type is checked against installed viewers
        // before asking RoomBusService for the asset, and the snackbar offers a Play Store search
        // when no viewer exists.
        if (fileSnapshot.getBlobInfos() != null && !fileSnapshot.getBlobInfos().isEmpty() && fileSnapshot.getBlobInfos().get(0) != null) {
            if (thirdPartyCanOpen(fileSnapshot.getBlobInfos().get(0).getContentType())) {
                logger.d("opened in external app");
                roomBusService.getAssetFromBlock(fileSnapshot.getBckey());
            } else {
                Snackbar snackbar = Snackbar.make(mFrame, String.format("No apps available to open %s", asset != null ? asset.getName() : ""), Snackbar.LENGTH_LONG);
                snackbar.setAction(R.string.search_play_store, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String parsePlayStore = getString(R.string.play_store_url);
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(parsePlayStore));
                        startActivity(i);
                    }
                });
                snackbar.show();
            }
        }
    }

    @Override
    public void onCompositeBlockClicked(CompositeSnapshot composite) {
        // Opens the nested composite in composite-snapshot mode with the snapshot's own category
        // key, so that load path applies the right category colour.
        startActivity(buildIntent(this, composite.getBckey(), composite.getCategory()));
    }

    @Override
    public void onNoteBlockClicked(FileSnapshot fileSnapshot) {
        // Note blocks open directly in CompositeDetailActivity by their file snapshot key, without
        // the checks that image blocks go through.
        startActivity(CompositeDetailActivity.buildIntent(this, fileSnapshot.getBckey()));
    }

    /************ RoomBus Events **************/

    @Subscribe
    public void onAssetDeleteResponse(RoomBusService.DeleteAssetResponse response) {
        // On success the screen closes because the item it shows is gone. On failure the user
        // stays with a snackbar on the shared frame.
        if (response.success) {
            finish();
        } else {
            Snackbar.make(mFrame, "Error deleting asset.", Snackbar.LENGTH_LONG).show();
        }
    }

    @Subscribe
    public void handleDownloadAssetResponse(RoomBusService.DownloadAssetResponse response) {
        // A null URI means nothing is opened. Otherwise ACTION_VIEW is sent with the downloaded
        // file's URI and the content type from the original request.
        try {
            if (response.assetUri != null) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(response.assetUri, response.request.asset.getContentType());
                startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            Snackbar snackbar = Snackbar.make(mFrame, String.format("No apps available to open %s", response.request.asset.getName()), Snackbar.LENGTH_LONG);
            snackbar.setAction(R.string.search_play_store, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String parsePlayStore = getString(R.string.play_store_url);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(parsePlayStore));
                    startActivity(i);
                }
            });
            snackbar.show();
        }
    }

    /************ Listeners **************/

    private final class CommentChangeListener implements OrderedRealmCollectionChangeListener<RealmResults<Comment>> {
        @Override
        public void onChange(RealmResults<Comment> comments, OrderedCollectionChangeSet changeSet) {
            // Skips results that are no longer valid, such as after the realm is closed, so the
            // adapter never reads invalid data.
            if (comments != null && comments.isValid()) {
                showComments(comments, changeSet);
            }
        }
    }

    /**
     * Serves as both the Realm change listener and the fetch watcher. When a fetch reports the
     * object ready, it subscribes to that key and attaches itself. Later changes then reach
     * showAsset through onChange.
     */
    private final class AssetChangeListener implements RealmChangeListener<Asset>, RealmSingleObjectListener.RealmObjectWatcher<Asset> {
        @Override
        public void onObjectReady(@NonNull String key) {
            assetInteractor.subscribeToObject(key, this);
            assetInteractor.addChangeListenerToObject(this);
        }

        @Override
        public void onChange(Asset asset) {
            if (asset != null && asset.isValid()) {
                showAsset(asset);
            }
        }

        @Override
        public void onObjectNotReady(@NonNull String key) {
        }
    }

    /**
     * Same two roles as AssetChangeListener, for composites. Each valid change redraws through
     * showComposite.
     */
    private final class CompositeChangeListener implements RealmChangeListener<Composite>, RealmSingleObjectListener.RealmObjectWatcher<Composite> {

        @Override
        public void onChange(Composite composite) {
            if (composite != null && composite.isValid()) {
                showComposite(composite);
            }
        }

        @Override
        public void onObjectReady(@NonNull String key) {
            compositeInteractor.subscribeToObject(key, this);
            compositeInteractor.addChangeListenerToObject(this);
        }

        @Override
        public void onObjectNotReady(@NonNull String key) {
        }
    }

    private final class BlockChangeListener implements OrderedRealmCollectionChangeListener<RealmResults<Block>> {
        @Override
        public void onChange(RealmResults<Block> blocks, OrderedCollectionChangeSet changeSet) {
            // Same validity guard as the comment listener before the block adapter is updated.
            if (blocks != null && blocks.isValid()) {
                showBlocks(blocks, changeSet);
            }
        }
    }

    /**
     * Used two ways. As a watcher, onObjectReady resumes loadAssetFromWallItem once a fetched wall
     * item is stored, without a second asset fetch. As a change listener, it renders the wall
     * item's sticky content and ends the spinner.
     */
    private final class StickyChangeListener implements RealmChangeListener<WallItem>, RealmSingleObjectListener.RealmObjectWatcher<WallItem> {
        @Override
        public void onObjectReady(@NonNull String bcKey) {
            loadAssetFromWallItem(bcKey, false);
        }

        @Override
        public void onChange(WallItem item) {
            if (item != null && item.isValid()) {
                showWallItem(item);
                stopRefreshing();
            }
        }

        @Override
        public void onObjectNotReady(@NonNull String bcKey) {
        }
    }

    /**
     * Stores the wall item for the refresh and delete handlers. In asset mode it hides the
     * description and the image and binds the sticky content; INVISIBLE keeps the image's space in
     * the layout while GONE removes the description's.
     */
    public void showWallItem(WallItem wallItem) {
        this.wallItem = wallItem;
        if (assetBinding != null) {
            assetBinding.description.setVisibility(View.GONE);
            assetBinding.imageView.setVisibility(View.INVISIBLE);
            assetBinding.setSticky(wallItem);
        }
    }


    /**
     * Sorts in natural String order, which is case-sensitive. For example, beta, Alpha and alpha
     * come out as Alpha, alpha, beta, because uppercase letters sort before lowercase.
     */
    public List<String> getSortedTags(List<RealmString> realmStrings) {
        List<String> tags = new ArrayList<>();
        for (RealmString realmString : realmStrings) {
            tags.add(realmString.getStringValue());
        }
        Collections.sort(tags);
        return tags;
    }

    /**
     * Returns true when at least one installed activity accepts ACTION_VIEW for the given MIME
     * type. For example, a PDF type with no viewer installed yields an empty list and false. Any
     * exception from the query is logged and also gives false.
     */
    private boolean thirdPartyCanOpen(String contentType) {
        Intent i = new Intent();
        i.setAction(android.content.Intent.ACTION_VIEW);
        i.setType(contentType);

        PackageManager mgr = getPackageManager();
        try {
            List<ResolveInfo> list = mgr.queryIntentActivities(i, 0);
            return list.size() > 0;
        } catch (Exception e) {
            logger.d("Failed to query activities for content type");
        }
        return false;
    }
}
