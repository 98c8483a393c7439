/*
 * Stand-in for the file and composite actions of the app's server (RoomApiService's like, unlike,
 * follow and unfollow, deleteAsset and deleteComposite, getComposite and getBlock, getVideoUrl):
 * the member's likes and follows of files and composites, kept in the store's "likes" and
 * "follows" tables and counted in the item's stats (a like also counts on its wall items); the
 * author's deletes of a file or composite with its wall items; a composite with its blocks; and a
 * video file's playing URL. Answers are computed from the Store for the signed-in user of the
 * bc_session cookie.
 */
package com.dorlazo.stubserver;

import com.dorlazo.stubserver.StubServer.Answer;
import com.dorlazo.stubserver.StubServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.Comparator;
import java.util.List;

class AssetApi {
    private final Store store;

    private AssetApi(Store store) {
        this.store = store;
    }

    static void register(StubServer server, Store store) {
        AssetApi api = new AssetApi(store);
        server.signedIn("POST", "/api/v1/(file|composite)/([^/]+)/(like|unlike|follow|unfollow)", api::mark);
        server.signedIn("DELETE", "/api/v1/(file|composite)/([^/]+)", api::delete);
        server.signedIn("GET", "/api/v1/composite/([^/]+)", api::composite);
        server.signedIn("GET", "/api/v1/composite/([^/]+)/block", api::blocks);
        server.signedIn("GET", "/api/v1/files/([^/]+)/generate_video_url", api::videoUrl);
    }

    private static String table(String kind) {
        return kind.equals("file") ? "assets" : "composites";
    }

    private JsonObject view(String kind, JsonObject item, String userKey) {
        return kind.equals("file") ? ContentApi.fileView(store, item, userKey) : ContentApi.itemView(store, item, userKey);
    }

    /**
     * Likes, unlikes, follows or unfollows the item for the member; a change moves the item's
     * like_count or follower_count by one (and a like the like_count of its wall items). Answers
     * the item as the member now sees it.
     */
    private Answer mark(Call call, JsonObject session) {
        String kind = call.path(1);
        String key = call.path(2);
        JsonObject item = store.get(table(kind), key);
        if (item == null) {
            return Answer.notFound();
        }
        String userKey = Store.string(session, "user");
        boolean on = !call.path(3).startsWith("un");
        boolean like = call.path(3).endsWith("like");
        String marks = like ? "likes" : "follows";
        JsonObject mark = ContentApi.mark(store, marks, key, userKey);
        if (on == (mark == null)) {
            if (on) {
                mark = new JsonObject();
                mark.addProperty("bckey", Store.newKey());
                mark.addProperty("user", userKey);
                mark.addProperty("target", key);
                store.put(marks, mark);
            } else {
                store.remove(marks, Store.string(mark, "bckey"));
            }
            int step = on ? 1 : -1;
            if (!item.has("stats")) {
                item.add("stats", new JsonObject());
            }
            add(item.getAsJsonObject("stats"), like ? "like_count" : "follower_count", step);
            if (like) {
                for (JsonObject wallItem : store.where("wallitems", "entity_id", key)) {
                    add(wallItem, "like_count", step);
                }
            }
        }
        JsonArray data = new JsonArray();
        data.add(view(kind, item, userKey));
        return Answer.success(data);
    }

    private static void add(JsonObject row, String field, int step) {
        row.addProperty(field, (row.has(field) ? row.get(field).getAsInt() : 0) + step);
    }

    /**
     * Only the item's author may delete it; its wall items go with it.
     */
    private Answer delete(Call call, JsonObject session) {
        String key = call.path(2);
        JsonObject item = store.get(table(call.path(1)), key);
        if (item == null) {
            return Answer.notFound();
        }
        if (!Store.string(session, "user").equals(Store.string(item, "created_by"))) {
            return Answer.failure(403, "FORBIDDEN", "Only its author may delete it");
        }
        store.remove(table(call.path(1)), key);
        for (JsonObject wallItem : store.where("wallitems", "entity_id", key)) {
            store.remove("wallitems", Store.string(wallItem, "bckey"));
        }
        return Answer.success(new JsonArray());
    }

    /**
     * {"data": {"composites": [...]}}.
     */
    private Answer composite(Call call, JsonObject session) {
        JsonObject composite = store.get("composites", call.path(1));
        if (composite == null) {
            return Answer.notFound();
        }
        JsonArray composites = new JsonArray();
        composites.add(view("composite", composite, Store.string(session, "user")));
        JsonObject data = new JsonObject();
        data.add("composites", composites);
        return Answer.success(data);
    }

    /**
     * {"data": {"block": [...]}}: the composite's blocks in order.
     */
    private Answer blocks(Call call, JsonObject session) {
        if (store.get("composites", call.path(1)) == null) {
            return Answer.notFound();
        }
        List<JsonObject> blocks = store.where("blocks", "parent", call.path(1));
        blocks.sort(Comparator.comparingInt(block -> block.get("order").getAsInt()));
        JsonObject data = new JsonObject();
        data.add("block", Store.array(blocks));
        return Answer.success(data);
    }

    /**
     * [{"url", "status"}]: the video file's URL for the asked quality, valid for an hour.
     */
    private Answer videoUrl(Call call, JsonObject session) {
        JsonObject file = store.get("assets", call.path(1));
        if (file == null) {
            return Answer.notFound();
        }
        if (!"Video".equalsIgnoreCase(Store.string(file, "category"))) {
            return Answer.failure(400, "NOT_A_VIDEO", "Not a video");
        }
        String quality = call.query("quality") == null ? "high" : call.query("quality");
        JsonObject video = new JsonObject();
        video.addProperty("url", Store.string(file, "url") + "?quality=" + quality
                + "&expires=" + Instant.now().plusSeconds(3600).getEpochSecond());
        video.addProperty("status", "ready");
        JsonArray data = new JsonArray();
        data.add(video);
        return Answer.success(data);
    }
}
