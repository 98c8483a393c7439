/*
 * Turns request objects into calls on RoomApiService, writes what the server returns into Realm,
 * and announces outcomes as the nested event classes posted on an Otto Bus. Most methods follow
 * one path: the call is enqueued, the callback checks the reply, Realm is updated through
 * RealmManager.Operator or a transaction on the default instance, and an event is posted so
 * subscribers re-read local data. Downloads go through the system DownloadManager with the stored
 * cookies and a user-agent header, and a one-shot BroadcastReceiver matches the completion
 * broadcast to the download id. getComposite chains into getBlock, so a successful composite fetch
 * is followed by a block fetch and a later BlockResponse. The collaborators passed to the
 * constructor are the only state the methods share.
 */
package com.dorlazo.mobile.data.api.room;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.onboarding.GsonDorlazoResponse;
import com.dorlazo.mobile.data.api.DorlazoArrayResponse;
import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.data.api.DorlazoResponse;
import com.dorlazo.mobile.data.api.HeaderInterceptor;
import com.dorlazo.mobile.data.api.composites.Asset;
import com.dorlazo.mobile.data.api.composites.Block;
import com.dorlazo.mobile.data.api.composites.Comment;
import com.dorlazo.mobile.data.api.composites.Composite;
import com.dorlazo.mobile.data.api.composites.FileSnapshot;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.data.api.composites.WallItemWrapper;
import com.dorlazo.mobile.data.api.room.model.Tag;
import com.dorlazo.mobile.data.api.room.model.VideoUrl;
import com.dorlazo.mobile.data.realm.RealmManager;
import com.dorlazo.mobile.data.realm.model.RealmString;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.util.SharedPreferencesCookieStore;
import com.squareup.otto.Bus;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class RoomBusService {
    private final Timber.Tree logger;
    private final ContentResolver contentResolver;
    private final RoomApiService api;
    private final SharedPreferencesCookieStore cookieStore;
    private final DownloadManager downloadManager;
    private final Bus bus;
    private final Context context;

    /**
     * Used to record failures as messages; no failure path here throws to the caller.
     */
    private final CrashReporter crashReporter;

    private boolean currentlyPaging = false;
    private static final String COMPOSITE = "composite";
    private static final String FILE = "file";

    /**
     * Only stores the collaborators; no request is made until one of the public methods is called.
     */
    public RoomBusService(Context context, ContentResolver contentResolver, DownloadManager downloadManager, RoomApiService api, SharedPreferencesCookieStore cookieStore, Bus bus, Timber.Tree logger, CrashReporter crashReporter) {
        this.context = context;
        this.api = api;
        this.cookieStore = cookieStore;
        this.bus = bus;
        this.contentResolver = contentResolver;
        this.logger = logger;
        this.crashReporter = crashReporter;

        this.downloadManager = downloadManager;
    }

    /**
     * Sends the asset's bckey, name and description and the tag list; the result reaches Realm,
     * and a SaveAssetResponse is posted only when the transport fails. request.tags must not be
     * null, because isEmpty is called on it.
     */
    public void saveAsset(final SaveAssetRequest request) {
        // A one-space string goes in the last parameter only when the tag list is empty; with one
        // or more tags that parameter is null.
        String placeholderForTags = request.tags.isEmpty() ? " " : null;

        api.saveAsset(
            request.asset.getBckey(),
            request.asset.getName(),
            request.asset.getDescription(),
            request.tags,
            placeholderForTags)
            .enqueue(new Callback<GsonDorlazoResponse<Asset>>() {
                @Override
                public void onResponse(Call<GsonDorlazoResponse<Asset>> call, Response<GsonDorlazoResponse<Asset>> response) {
                    // isSuccessful is checked first, so body() is only read on a 2xx reply. An
                    // error status or an invalid first item leaves Realm untouched and posts
                    // nothing; only data[0] is stored, even if more items come back.
                    if (response.isSuccessful() && response.body().isFirstItemValid()) {
                        RealmManager.Operator.copyOrUpdate(Asset.class, response.body().data[0]);
                    }
                }

                @Override
                public void onFailure(Call<GsonDorlazoResponse<Asset>> call, Throwable t) {
                    crashReporter.logMessage(String.format("Failed to save asset with bckey %s", request.asset.getBckey()));
                    // The failure event echoes the request so subscribers can tell which save
                    // failed; asset and tags are null here.
                    bus.post(new SaveAssetResponse(request, false, null, null));
                }
            }
        );
    }

    /**
     * Sends the wall item's fields with the fixed string "auto" as the fifth argument. Every wall
     * item in the returned wrapper is stored on success; no bus event is posted on success or
     * failure.
     */
    public void saveWallItem(final SaveWallItemRequest request) {
        WallItem wallItem = request.wallItem;
        api.saveWallitem(
                wallItem.getBckey(),
                wallItem.getDescription(),
                wallItem.getBackgroundColor(),
                wallItem.getFontColor(),
                "auto",
                wallItem.getFontStyleAsString()).enqueue(new Callback<DorlazoResponse<WallItemWrapper>>() {
                    @Override
                    public void onResponse(Call<DorlazoResponse<WallItemWrapper>> call, Response<DorlazoResponse<WallItemWrapper>> response) {

                        if (response.isSuccessful()) {
                            // Relies on body() being non-null for a 2xx reply.
                            RealmManager.Operator.copyOrUpdateMultiple(WallItem.class, response.body().data.getWallItems());
                        }
                    }

                    @Override
                    public void onFailure(Call<DorlazoResponse<WallItemWrapper>> call, Throwable t) {
                        logger.d("Failed save wall item request!");
                    }
                });

    }

    /**
     * Asks the server to delete the wall item's asset, then locally deletes that asset and the one
     * wall item passed in. Both the success and the failure event carry the same wall item, so
     * subscribers can match it to their row.
     */
    public void deleteAsset(final WallItem wallItem) {
        final String wallItemKey = wallItem.getBckey();
        api.deleteAsset(wallItem.getAssetKey()).enqueue(new Callback<DorlazoResponse<Object>>() {
            @Override
            public void onResponse(Call<DorlazoResponse<Object>> call, Response<DorlazoResponse<Object>> response) {
                // Retrofit calls onResponse for any HTTP reply, including error statuses. Only a
                // successful reply removes the local rows and posts success.
                if (!response.isSuccessful()) {
                    bus.post(new DeleteAssetResponse(false, wallItem));
                    return;
                }
                // The default Realm instance is opened per callback and closed in finally, so it
                // is released even when the transaction throws.
                Realm realm = Realm.getDefaultInstance();
                try {
                realm.executeTransaction(realmInner -> {
                    // Only the asset whose bckey is the wall item's asset key is deleted.
                    RealmResults<Asset> allAssets = realmInner.where(Asset.class).equalTo("bckey", wallItem.getAssetKey()).findAll();
                    allAssets.deleteAllFromRealm();

                    // Running the wall item removal in the same transaction means the asset rows
                    // and the wall item are committed together or not at all.
                    deleteWallItem(realmInner, wallItemKey);
                });
                } finally {
                    realm.close();
                }

                // Posted only after the transaction has committed and the instance is closed; if
                // the transaction throws, the exception propagates and no event is posted.
                bus.post(new DeleteAssetResponse(true, wallItem));
            }

            @Override
            public void onFailure(Call<DorlazoResponse<Object>> call, Throwable t) {
                crashReporter.logMessage(String.format("Failed to save asset with bckey %s", wallItem.getAssetKey()));
                // A transport failure posts the same failure event as an error status.
                bus.post(new DeleteAssetResponse(false, wallItem));
            }
        });
    }

    /**
     * Must run inside a write transaction, which every caller here provides. Only the first wall
     * item with that bckey is removed, and a missing row is a no-op.
     */
    private static void deleteWallItem(Realm realm, String wallItemKey) {
        WallItem result = realm.where(WallItem.class).equalTo("bckey", wallItemKey).findFirst();
        if (result != null) {
            result.deleteFromRealm();
        }
    }

    /**
     * Unlike the overload taking a WallItem, this one removes every wall item whose parent is the
     * asset key, not a single item. Its events carry only assetBckey, so
     * DeleteAssetResponse.wallItem stays null.
     */
    public void deleteAsset(final String assetBckey) {
        api.deleteAsset(assetBckey).enqueue(new Callback<DorlazoResponse<Object>>() {
            @Override
            public void onResponse(Call<DorlazoResponse<Object>> call, Response<DorlazoResponse<Object>> response) {
                if (!response.isSuccessful()) {
                    bus.post(new DeleteAssetResponse(false, assetBckey));
                    return;
                }
                Realm realm = Realm.getDefaultInstance();
                try {
                    realm.executeTransaction(innerRealm -> {
                        // two steps.
                        // first - delete the asset.
                        RealmResults<Asset> allAssets = innerRealm.where(Asset.class).equalTo("bckey", assetBckey).findAll();

                        // second - delete all the wall items using this asset.
                        RealmResults<WallItem> allWallItemsByAsset = innerRealm.where(WallItem.class).equalTo("parent", assetBckey).findAll();

                        // execute!
                        allAssets.deleteAllFromRealm();
                        // Both result sets are queried before either is deleted, and both
                        // deletions share one transaction.
                        allWallItemsByAsset.deleteAllFromRealm();
                    });

                    // As in the other overload, success follows only a successful reply.
                    bus.post(new DeleteAssetResponse(true, assetBckey));
                } finally {
                    realm.close();
                }
            }

            @Override
            public void onFailure(Call<DorlazoResponse<Object>> call, Throwable t) {
                crashReporter.logMessage(String.format("Failed to save asset with bckey %s", assetBckey));
                bus.post(new DeleteAssetResponse(false, assetBckey));
            }
        });
    }

    /**
     * Comments are stored in Realm rather than passed in the event; UpdatedFromNetwork tells
     * subscribers to re-query for the given bckey. Only body() is checked: Retrofit leaves body()
     * null on an error status, so such a reply posts nothing.
     */
    public void getComments(final String parent, final String bckey) {
        api.getComments(parent, bckey).enqueue(new Callback<DorlazoResponse<RealmList<Comment>>>() {
            @Override
            public void onResponse(Call<DorlazoResponse<RealmList<Comment>>> call, Response<DorlazoResponse<RealmList<Comment>>> response) {
                if (response.body() != null) {
                    RealmManager.Operator.copyOrUpdateMultiple(Comment.class, response.body().data);
                    bus.post(new UpdatedFromNetwork(Comment.class, bckey));
                }
            }

            @Override
            public void onFailure(Call<DorlazoResponse<RealmList<Comment>>> call, Throwable t) {
                // Only a transport failure posts CompositeCommentsResponse, and it is a different
                // event type from the success path's UpdatedFromNetwork.
                bus.post(new CompositeCommentsResponse(false, null));
            }
        });
    }

    /**
     * observeOn moves both the result handler and the error handler to the Android main thread,
     * where the Realm write and the bus post happen. A reply that is unsuccessful or whose first
     * item is invalid posts nothing; only a thrown error posts CommentAddedResponse(false).
     */
    public void addComment(final AddCommentRequest request) {
        api.addComment(request.assetBckey, request.comment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gsonDorlazoResponse -> {
                    if (gsonDorlazoResponse.isSuccessful() && gsonDorlazoResponse.isFirstItemValid()) {
                        // Only the first returned comment is stored.
                        RealmManager.Operator.copyOrUpdate(Comment.class, gsonDorlazoResponse.data[0]);
                        bus.post(new CommentAddedResponse(true));
                    }
                }, throwable -> {
                    crashReporter.logMessage(String.format("Failed to add comment %s for asset with bckey %s", request.comment, request.assetBckey));
                    bus.post(new CommentAddedResponse(false));
                });
    }

    /**
     * On a successful reply, the wall item is removed through the content provider and from Realm,
     * which the wall list reads, and success is posted; an error reply posts failure. A transport
     * failure is silent.
     */
    public void deleteComposite(final Composite composite, final WallItem wallItem) {
        final String wallItemKey = wallItem.getBckey();
        // Only the composite key goes to the server; locally the composite row is kept and just
        // the wall item is removed.
        api.deleteComposite(composite.getBckey())
                .enqueue(new Callback<DorlazoResponse<Object>>() {
                    @Override
                    public void onResponse(Call<DorlazoResponse<Object>> call, Response<DorlazoResponse<Object>> response) {
                        if (!response.isSuccessful()) {
                            bus.post(new DeleteAssetResponse(false, wallItem));
                            return;
                        }
                        // just delete wall item
                        contentResolver.delete(
                                DorlazoContract.WallItemContract.buildWallItemUri(wallItem.getBckey()),
                                null,
                                null
                        );

                        // Uses the same helper as deleteAsset, so a wall item already gone from
                        // Realm does not fail the deletion.
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.executeTransaction(realmInner -> deleteWallItem(realmInner, wallItemKey));
                        } finally {
                            realm.close();
                        }

                        bus.post(new DeleteAssetResponse(true, wallItem));
                    }

                    @Override
                    public void onFailure(Call<DorlazoResponse<Object>> call, Throwable t) {

                    }
                });
    }

    /**
     * Posts GetVideoUrlResponse only when a usable URL comes back; every failure path is only
     * logged, so subscribers receive no event when the lookup fails.
     */
    public void getVideoUrl(final GetVideoUrlRequest request) {
        api.getVideoUrl(request.bckey).enqueue(new Callback<DorlazoArrayResponse<VideoUrl>>() {
            @Override
            public void onResponse(Call<DorlazoArrayResponse<VideoUrl>> call, Response<DorlazoArrayResponse<VideoUrl>> response) {
                // The null checks come before isSuccessful, so an error reply with a null body
                // short-circuits instead of throwing. Example: a successful reply with an empty
                // data array has length 0 and is logged, not posted. Only data[0] is used.
                if (response != null && response.body() != null && response.body().data != null && response.body().data.length > 0 && response.isSuccessful()) {
                    bus.post(new GetVideoUrlResponse(request, response.body().data[0]));
                } else {
                    crashReporter.logMessage(String.format("Failed to retreive a video url for asset %s", request.bckey));
                }
            }

            @Override
            public void onFailure(Call<DorlazoArrayResponse<VideoUrl>> call, Throwable t) {
                t.printStackTrace();
                crashReporter.logMessage(String.format("Failed to retreive a video url for asset %s", request.bckey));
            }
        });
    }

    /**
     * Starts a system download of the asset's URL and posts DownloadAssetResponse with the local
     * file URI when it succeeds. The method returns as soon as the download is enqueued; the
     * result arrives later through the receiver.
     */
    public void downloadAsset(final DownloadAssetRequest downloadAssetRequest) {
        Asset asset = downloadAssetRequest.asset;

        List<HttpCookie> cookies = cookieStore.getCookies();
        StringBuilder cookieBuilder = new StringBuilder();

        // Each cookie's toString is followed by ";", so two plain cookies a=1 and b=2 become
        // "a=1;b=2;", the value sent in the Cookie header.
        for (HttpCookie cookie : cookies) {
            cookieBuilder.append(cookie.toString()).append(";");
        }

        DownloadManager.Request request =
                new DownloadManager.Request(Uri.parse(asset.getUrl()));
        request
                .setTitle("Dorlazo download")
                .setTitle(asset.getName())
                .addRequestHeader("Cookie", cookieBuilder.toString())
                .addRequestHeader(context.getString(R.string.user_agent), HeaderInterceptor.getUserAgent(context));

        // The id returned here is captured by the receiver so it reacts only to this download's
        // completion.
        final long downloadReference = downloadManager.enqueue(request);
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // -1 is used when the broadcast has no id extra; the comparison below then decides
                // whether the broadcast belongs to this download.
                long reference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (reference == downloadReference) {
                    // The receiver unregisters itself on the first matching broadcast, so it
                    // handles exactly one completion. Broadcasts for other ids leave it
                    // registered.
                    context.unregisterReceiver(this);

                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(reference);
                    Cursor c = downloadManager.query(query);

                    // An empty cursor means the DownloadManager holds no row for this id, and that
                    // case is only logged.
                    if (c.moveToFirst()) {
                        int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        int reason = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_REASON));
                        String uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));

                        Uri uri = null;
                        if (uriString != null) {
                            uri = Uri.parse(uriString);
                        }

                        // A null local URI ends handling without an event or a log, whatever the
                        // status. With a URI, only STATUS_SUCCESSFUL posts the response, and any
                        // other status is reported with its reason code.
                        if (uri != null) {
                            logger.d("Download finished with status: %d, reason: %d and url: %s", status, reason, uri.toString());
                            if (DownloadManager.STATUS_SUCCESSFUL == status) {
                                bus.post(new DownloadAssetResponse(downloadAssetRequest, uri));
                            } else {
                                crashReporter.logMessage(String.format("Asset %s download finished with status: %d, reason: %d and url: %s", downloadAssetRequest.asset.getBckey(), status, reason, uri));
                            }
                        }
                    } else {
                        crashReporter.logMessage("Asset downloaded but failed to find any meta data.");
                    }
                    c.close();
                }
            }
        };

        // Registered on the injected context, where it stays until a broadcast with the matching
        // id arrives.
        context.registerReceiver(receiver, filter);
    }

    /**
     * Fetches the assets for bckey and continues only when exactly one comes back: its tags and
     * the asset are stored, and its file is downloaded. An empty reply, two or more assets, or a
     * transport failure ends silently with no event.
     */
    public void getAssetFromBlock(final String bckey) {
        api.getAssets(bckey)
                .enqueue(new Callback<DorlazoResponse<RealmList<Asset>>>() {
                    @Override
                    public void onResponse(Call<DorlazoResponse<RealmList<Asset>>> call, Response<DorlazoResponse<RealmList<Asset>>> response) {
                        Asset block = null;
                        // Example: a reply with one asset sets block and continues. A reply with
                        // two leaves block null, so nothing is stored and the download below is
                        // skipped.
                        if (response.body() != null && response.body().data.size() == 1) {
                            block = response.body().data.get(0);

                            // set up the tags.
                            List<Tag> tags = convertTagNamesToTag(block);
                            for (Tag t : tags) {
                                com.dorlazo.mobile.data.api.composites.Tag realmTag = new com.dorlazo.mobile.data.api.composites.Tag();
                                realmTag.setParent(block.getBckey());
                                realmTag.setTag(t.name);

                                // insert tag into Realm
                                RealmManager.Operator.copyOrUpdate(Tag.class, realmTag);
                            }

                            RealmManager.Operator.copyOrUpdate(Asset.class, block);
                        }

                        // Repeats the download-and-listen steps of downloadAsset for the fetched
                        // asset, so a success ends with the same DownloadAssetResponse event.
                        if (block != null) {
                            // since it was a success - lets get it downloaded.
                            final DownloadAssetRequest downloadAssetRequest = new DownloadAssetRequest(block);

                            List<HttpCookie> cookies = cookieStore.getCookies();
                            StringBuilder cookieBuilder = new StringBuilder();

                            for (HttpCookie cookie : cookies) {
                                cookieBuilder.append(cookie.toString()).append(";");
                            }

                            DownloadManager.Request request =
                                    new DownloadManager.Request(Uri.parse(block.getUrl()));
                            request
                                    .setTitle("Dorlazo download")
                                    .setTitle(block.getName())
                                    .addRequestHeader("Cookie", cookieBuilder.toString())
                                    .addRequestHeader(context.getString(R.string.user_agent), HeaderInterceptor.getUserAgent(context));

                            final long downloadReference = downloadManager.enqueue(request);
                            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                            BroadcastReceiver receiver = new BroadcastReceiver() {
                                @Override
                                public void onReceive(Context context, Intent intent) {
                                    long reference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                                    if (reference == downloadReference) {
                                        context.unregisterReceiver(this);

                                        DownloadManager.Query query = new DownloadManager.Query();
                                        query.setFilterById(reference);
                                        Cursor c = downloadManager.query(query);

                                        if (c.moveToFirst()) {
                                            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                                            int reason = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_REASON));
                                            String uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));

                                            Uri uri = null;
                                            if (uriString != null) {
                                                uri = Uri.parse(uriString);
                                            }

                                            if (uri != null) {
                                                logger.d("Download finished with status: %d, reason: %d and url: %s", status, reason, uri.toString());
                                                if (DownloadManager.STATUS_SUCCESSFUL == status) {
                                                    bus.post(new DownloadAssetResponse(downloadAssetRequest, uri));
                                                } else {
                                                    crashReporter.logMessage(String.format("Asset %s download finished with status: %d, reason: %d and url: %s", downloadAssetRequest.asset.getBckey(), status, reason, uri));
                                                }
                                            }
                                        } else {
                                            crashReporter.logMessage("Asset downloaded but failed to find any meta data.");
                                        }
                                        c.close();
                                    }
                                }
                            };

                            context.registerReceiver(receiver, filter);
                        }
                    }

                    @Override
                    public void onFailure(Call<DorlazoResponse<RealmList<Asset>>> call, Throwable t) {

                    }
                });
    }

    /**
     * On a usable body, stores the composites and posts UpdatedFromNetwork, then
     * RefreshResponse(true), and then starts getBlock. The BlockResponse arrives later and
     * separately. isSuccessful is not checked; an error status leaves body() null and takes the
     * failure branch.
     */
    public void getComposite(String compositeBckey) {
        api.getComposite(compositeBckey).enqueue(new Callback<DorlazoResponse<CompositeWrapper>>() {
            @Override
            public void onResponse(Call<DorlazoResponse<CompositeWrapper>> call, Response<DorlazoResponse<CompositeWrapper>> response) {
                if (response != null && response.body() != null && response.body().data != null) {
                    RealmManager.Operator.copyOrUpdateMultiple(Composite.class, response.body().data.getComposites());

                    bus.post(new UpdatedFromNetwork(Composite.class, compositeBckey));
                    bus.post(new RefreshResponse(true, Composite.class));

                    // Success!
                    // Blocks are a subset of a composite,
                    // so lets also grab them. The associated Fragment should listen for this.
                    getBlock(compositeBckey);
                } else {
                    // An error reply and a transport failure post the same RefreshResponse with
                    // the same message, so subscribers cannot tell the two apart.
                    bus.post(new RefreshResponse(false, Composite.class, "Problem fetching composite"));
                }
            }

            @Override
            public void onFailure(Call<DorlazoResponse<CompositeWrapper>> call, Throwable t) {
                bus.post(new RefreshResponse(false, Composite.class, "Problem fetching composite"));
            }
        });
    }

    /**
     * Stores the returned blocks, then builds the event from Realm instead of from the reply.
     * Every failure, whether an error status, an empty body or a transport error, posts
     * BlockResponse(null, false).
     */
    public void getBlock(String compositeBckey) {
        api.getBlock(compositeBckey).enqueue(new Callback<DorlazoResponse<BlockWrapper>>() {
            @Override
            public void onResponse(Call<DorlazoResponse<BlockWrapper>> call, Response<DorlazoResponse<BlockWrapper>> response) {
                if (response != null && response.isSuccessful()) {
                    if (response.body() != null && response.body().data != null) {
                        RealmManager.Operator.copyOrUpdateMultiple(Block.class, response.body().data.getBlocks());

                        // The query passes the field "parent", the composite key and "order", so
                        // the event can include blocks stored by earlier fetches as well as this
                        // reply's.
                        RealmResults<Block> assets = RealmManager.Operator.findAllForSorted(Block.class, "parent", compositeBckey, "order");
                        // The list is built with the no-argument RealmList constructor and filled
                        // by copying in the query's order.
                        RealmList<Block> blocks = new RealmList<>();
                        for (int i = 0; i < assets.size(); i++) {
                            blocks.add(assets.get(i));
                        }

                        BlockWrapper blockWrapper = new BlockWrapper();
                        blockWrapper.setBlocks(blocks);

                        bus.post(new BlockResponse(blockWrapper, true));
                    } else {
                        bus.post(new BlockResponse(null, false));
                    }
                } else {
                    bus.post(new BlockResponse(null, false));
                }
            }

            @Override
            public void onFailure(Call<DorlazoResponse<BlockWrapper>> call, Throwable t) {
                bus.post(new BlockResponse(null, false));
            }
        });
    }

    /**
     * Maps each stored tag string to a Tag carrying the asset's bckey, -1, null and the string,
     * keeping the original order. An asset with no tags yields an empty list.
     */
    private List<Tag> convertTagNamesToTag(Asset asset) {
        List<Tag> result = new ArrayList<>();

        for (RealmString tagName : asset.getTags()) {
            result.add(new Tag(asset.getBckey(), -1, null, tagName.getStringValue()));
        }

        return result;
    }

    /**
     * blockWrapper is null whenever success is false.
     */
    public static class BlockResponse {
        public final BlockWrapper blockWrapper;
        public final boolean success;

        public BlockResponse(BlockWrapper blockWrapper, boolean success) {
            this.blockWrapper = blockWrapper;
            this.success = success;
        }
    }

    /**
     * Refresh outcome for the type in clazz, for example Composite.class. When the matching
     * constructor is not used, message stays null, hasMore stays false and cursor stays "".
     */
    public static class RefreshResponse {
        public final boolean success;
        public final Class clazz;
        public String message = null;
        public boolean hasMore = false;
        public String cursor = "";

        public RefreshResponse(boolean success, Class clazz) {
            this.success = success;
            this.clazz = clazz;
        }

        public RefreshResponse(boolean success, Class clazz, String errorMessage) {
            this.success = success;
            this.clazz = clazz;
            this.message = errorMessage;
        }

        public RefreshResponse(boolean success, Class clazz, boolean hasMore, String cursor) {
            this.success = success;
            this.clazz = clazz;
            this.hasMore = hasMore;
            this.cursor = cursor;
        }
    }

    /**
     * Signals that Realm rows of clazz for bckey were just replaced from the network. The bckey is
     * the key the request was made with: the comment key in getComments and the composite key in
     * getComposite.
     */
    public static class UpdatedFromNetwork {
        public final Class clazz;
        public final String bckey;

        public UpdatedFromNetwork(Class clazz, String bckey) {
            this.clazz = clazz;
            this.bckey = bckey;
        }
    }


    /**
     * Posted here only on failure, with successful false and comments null.
     */
    public static class CompositeCommentsResponse {
        public final List<Comment> comments;
        public final boolean successful;

        public CompositeCommentsResponse(boolean successful, List<Comment> comments) {
            this.successful = successful;
            this.comments = comments;
        }
    }

    /**
     * successful is true only after the returned comment has been stored; a thrown error gives
     * false.
     */
    public static class CommentAddedResponse {
        public final boolean successful;

        public CommentAddedResponse(boolean successful) {
            this.successful = successful;
        }
    }

    /**
     * Input to addComment; both fields also go into the failure log message.
     */
    public static class AddCommentRequest {
        public final String assetBckey;
        public final String comment;

        public AddCommentRequest(String assetBckey, String comment) {
            this.assetBckey = assetBckey;
            this.comment = comment;
        }
    }

    /**
     * Which key field is set depends on the constructor: the WallItem form leaves assetBckey null,
     * and the String form leaves wallItem null. Subscribers have to check the field that matches
     * the delete they started.
     */
    public static class DeleteAssetResponse {
        public final boolean success;
        public WallItem wallItem;
        public String assetBckey;

        public DeleteAssetResponse(boolean success, WallItem wallItem) {
            this.success = success;
            this.wallItem = wallItem;
        }

        public DeleteAssetResponse(boolean success, String assetBckey) {
            this.success = success;
            this.assetBckey = assetBckey;
        }
    }

    /**
     * Echoes the request, so subscribers can match a URL to the bckey they asked for.
     */
    public static class GetVideoUrlResponse {
        public final GetVideoUrlRequest request;
        public final VideoUrl videoUrl;

        public GetVideoUrlResponse(GetVideoUrlRequest request, VideoUrl videoUrl) {
            this.request = request;
            this.videoUrl = videoUrl;
        }
    }

    public static class GetVideoUrlRequest {
        public final String bckey;
        public GetVideoUrlRequest(String videoBckey) {
            this.bckey = videoBckey;
        }
    }

    public static class DownloadFileSnapshotRequest {
        public final FileSnapshot fileSnapshot;

        public DownloadFileSnapshotRequest(FileSnapshot fileSnapshot) {
            this.fileSnapshot = fileSnapshot;
        }
    }


    /**
     * assetUri is the local URI the DownloadManager reported for a successful download.
     */
    public static class DownloadAssetResponse {
        public final DownloadAssetRequest request;
        public final Uri assetUri;

        public DownloadAssetResponse(DownloadAssetRequest request, Uri assetUri) {
            this.request = request;
            this.assetUri = assetUri;
        }
    }

    /**
     * The asset is mutable, and the completion receiver reads it only when the download finishes,
     * so a setAsset call in between changes the bckey that appears in a failure log.
     */
    public static class DownloadAssetRequest {
        public Asset asset;

        public DownloadAssetRequest(Asset asset) {
            this.asset = asset;
        }

        public Asset getAsset() {
            return asset;
        }

        public void setAsset(Asset asset) {
            this.asset = asset;
        }
    }

    public static class LikeAssetRequest {
        public final String assetBckey;
        public LikeAssetRequest(String bckey) {
            this.assetBckey = bckey;
        }
    }

    /**
     * tags must not be null, since saveAsset calls isEmpty on the list before sending it.
     */
    public static class SaveAssetRequest {
        public final Asset asset;
        public final List<String> tags;

        public SaveAssetRequest(Asset asset, List<String> tags) {
            this.asset = asset;
            this.tags = tags;
        }
    }

    public static class SaveWallItemRequest {
        public final WallItem wallItem;
        public SaveWallItemRequest(WallItem wallItem) {
            this.wallItem = wallItem;
        }
    }

    /**
     * Posted here only on transport failure, with asset and tags null.
     */
    public static class SaveAssetResponse {
        public final SaveAssetRequest request;
        public final boolean successful;
        public final Asset asset;
        public final List<Tag> tags;

        public SaveAssetResponse(SaveAssetRequest request, boolean successful, Asset asset, List<Tag> tags) {
            this.request = request;
            this.successful = successful;
            this.asset = asset;
            this.tags = tags;
        }
    }

    // -----------
    // Retrieving Stuff
    // -----------

    // Room Detail

    public static class GetRoomDetailResponse {
        /**
         * Pairs a RoomWrapper with a success flag.
         */
        public final RoomWrapper roomWrapper;
        public final boolean successful;
        public GetRoomDetailResponse(RoomWrapper roomWrapper, boolean successful) {
            this.roomWrapper = roomWrapper;
            this.successful = successful;
        }
    }


    // asset


    public static class GetAssetRequest
    {
        public final String bckey;
        public GetAssetRequest(String bckey) {
            this.bckey = bckey;
        }
    }

    // Wall detail

    public static class GetWallDetailRequest
    {
        /**
         * Describes one page of a wall, given by the wall's key, a page size and a cursor.
         */
        public final String bckey;
        public final int count;
        public final String cursor;

        private static final String sort = "-created_on";

        /**
         * The lastKey argument is stored as cursor.
         */
        public GetWallDetailRequest(String bckey, int count, String lastKey) {
            this.bckey = bckey;
            this.count = count;
            this.cursor = lastKey;
        }

        /**
         * The one-argument form uses a page size of 30 and an empty cursor.
         */
        public GetWallDetailRequest(String bckey) {
            this.bckey = bckey;
            this.count = 30;
            this.cursor = "";
        }
    }
}
