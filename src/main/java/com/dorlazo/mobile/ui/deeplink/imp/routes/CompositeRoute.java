/*
 * Resolves a composite deep link by fetching the composite by its key and the room named earlier
 * in the URL in parallel, then zipping the two replies. On success it stores composites, rooms and
 * users in the default Realm and then hands a keyed bundle to the Router callback. The bundle is
 * filled in two stages, before the requests start and inside the zip, and that same bundle is
 * dispatched after the write.
 */
package com.dorlazo.mobile.ui.deeplink.imp.routes;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.data.DeepLinkApi;
import com.dorlazo.mobile.data.api.DorlazoResponse;
import com.dorlazo.mobile.data.api.room.CompositeWrapper;
import com.dorlazo.mobile.ui.deeplink.RoomResponse;
import com.dorlazo.mobile.ui.deeplink.imp.Router;

import okhttp3.HttpUrl;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class CompositeRoute implements Route {

    public static final String COMPOSITE_ROUTE = "composite::route";
    private final DeepLinkApi api;
    private final RoomRoute roomRoute;

    public CompositeRoute(DeepLinkApi api, RoomRoute roomRoute) {
        this.api = api;
        this.roomRoute = roomRoute;
    }

    @Override
    public String[] patterns() {
        return new String[]{"composite"};
    }

    @Override
    public String matches(@Nullable HttpUrl url) {
        return Router.matches(url, this);
    }

    @Override
    public Bundle keyedBundle() {
        final Bundle bundle = new Bundle();
        bundle.putString(COMPOSITE_ROUTE, COMPOSITE_ROUTE);
        return bundle;
    }

    @Override
    public void bundleKeysForDispatch(@NonNull final String key, @NonNull HttpUrl url, final Router.BundleCallback callback) {
        final Observable<DorlazoResponse<CompositeWrapper>> compositeRequest = this.api.getComposite(key);
        // The composite key is the last path segment; dropping it lets roomRoute look for the room
        // id in what remains of the URL.
        final String roomId = Router.matches(Router.removeLastPath(url), roomRoute);
        final Observable<DorlazoResponse<RoomResponse>> roomResponse = api.getRoom(roomId);

        final Bundle bundle = keyedBundle();

        bundle.putString("key::composite", key);
        bundle.putString("room:key", roomId);
        bundle.putBoolean("EXTRA_IS_COMPOSITE", true);

        // zip pairs one emission from each request, and an error from either goes to
        // onBundleFailure. The category id is written into the bundle here, before the hop to the
        // main thread, so it is already present when storeThenDispatch later hands the bundle on.
        Observable.zip(compositeRequest, roomResponse, (compositeResponse, roomsResponse) -> {
            if (compositeResponse == null || !compositeResponse.isSuccessful() ||
                    roomsResponse == null || !roomsResponse.isSuccessful()) {
                // RxJava 1 allows a null here; it carries the failure down to the subscriber,
                // which turns it into onBundleFailure.
                return null;
            }
            final String categoryId = compositeResponse.data.getComposites().first().getCategory();
            if (categoryId != null) {
                bundle.putString("EXTRA_CATEGORY_ID", categoryId);
            }
            return new ZippedResponse(compositeResponse.data, roomsResponse.data);
        }).observeOn(AndroidSchedulers.mainThread())
                .filter(response -> response == null || (response.composite != null && response.room != null))
                .subscribe(response -> {
                            // An unsuccessful response is reported, not dropped, so the link screen
                            // does not wait forever.
                            if (response == null) {
                                callback.onBundleFailure(new IllegalStateException("Composite or room request unsuccessful"));
                                return;
                            }
                            // Reached on the main thread, whose Looper the async Realm transaction
                            // needs for its callbacks; all three sets are written before the
                            // bundle is dispatched.
                            Route.storeThenDispatch(realm -> {
                                realm.copyToRealmOrUpdate(response.composite.getComposites());
                                realm.copyToRealmOrUpdate(response.room.rooms);
                                realm.copyToRealmOrUpdate(response.room.users);
                            }, bundle, callback);
                        },
                        (error) -> callback.onBundleFailure(error)
                );
    }

    /**
     * Pairs both payloads so the subscriber can write them in one transaction.
     */
    private final class ZippedResponse {
        public final RoomResponse room;
        public final CompositeWrapper composite;

        public ZippedResponse(final CompositeWrapper composite, final RoomResponse room) {
            this.composite = composite;
            this.room = room;
        }
    }
}
