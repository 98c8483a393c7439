/*
 * Stand-in for the deep-link reads of the app's server (DeepLinkApi, which LinkActivity's routes
 * call before they open a linked file or wall item): a file answered as GET /api/v1/file/{key}
 * answers it, and a wall item with its owner. Answers come from the Store for the signed-in user
 * of the bc_session cookie; without a session they fail with 401.
 */
package com.dorlazo.stubserver;

import com.dorlazo.stubserver.StubServer.Answer;
import com.dorlazo.stubserver.StubServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class DeepLinkApi {
    private final Store store;

    private DeepLinkApi(Store store) {
        this.store = store;
    }

    static void register(StubServer server, Store store) {
        DeepLinkApi api = new DeepLinkApi(store);
        server.signedIn("GET", "/api/v1/files/([^/]+)", new ContentApi(store)::file);
        server.signedIn("GET", "/api/v1/wallitem/([^/]+)", api::wallItem);
    }

    /**
     * {"data": {"wallitems": [item], "users": [its owner]}}, or 404.
     */
    private Answer wallItem(Call call, JsonObject session) {
        JsonObject item = store.get("wallitems", call.path(1));
        if (item == null) {
            return Answer.notFound();
        }
        JsonArray items = new JsonArray();
        items.add(Store.view(item));
        JsonArray users = new JsonArray();
        JsonObject owner = store.get("users", Store.string(item, "owner"));
        if (owner != null) {
            users.add(Store.view(owner, SignInApi.USER_HIDDEN));
        }
        JsonObject data = new JsonObject();
        data.add("wallitems", items);
        data.add("users", users);
        return Answer.success(data);
    }
}
