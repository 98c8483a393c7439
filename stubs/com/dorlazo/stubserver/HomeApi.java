/*
 * Stand-in for the home screen's endpoints of the app's server (HomeApiService's findRooms,
 * getRecentRooms and updateUserAnalytics): the community's rooms with their champions, the rooms the
 * member visited last (the store's visits), and the daily user-session ping. Answers are computed
 * from the Store for the signed-in user of the bc_session cookie; without a session they fail with
 * 401.
 */
package com.dorlazo.stubserver;

import com.dorlazo.stubserver.StubServer.Answer;
import com.dorlazo.stubserver.StubServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.Comparator;
import java.util.List;

class HomeApi {
    private final Store store;

    private HomeApi(Store store) {
        this.store = store;
    }

    static void register(StubServer server, Store store) {
        HomeApi api = new HomeApi(store);
        server.signedIn("GET", "/api/v1/community/([^/]+)/room", api::rooms);
        server.signedIn("GET", "/api/v1/community/([^/]+)/room/recent", api::recentRooms);
        server.signedIn("POST", "/api/v1/community/([^/]+)/user_session", api::userSession);
    }


    private boolean takesPart(String roomKey, String userKey) {
        for (JsonObject participation : store.where("participations", "room", roomKey)) {
            if (userKey.equals(Store.string(participation, "user"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * {"data": {"rooms": [...], "users": [the champions]}}, the HomeWrapper shape.
     */
    private Answer rooms(Call call, JsonObject session) {
        JsonArray rooms = new JsonArray();
        JsonArray users = new JsonArray();
        for (JsonObject room : store.where("rooms", "community", call.path(1))) {
            rooms.add(ContentApi.roomView(store, room, Store.string(session, "user")));
            JsonObject champion = store.get("users", Store.string(room, "champion"));
            if (champion != null) {
                users.add(Store.view(champion, SignInApi.USER_HIDDEN));
            }
        }
        JsonObject data = new JsonObject();
        data.add("rooms", rooms);
        data.add("users", users);
        return Answer.success(data);
    }

    /**
     * {"searchresult": [...]}: the member's visited rooms of this community, last visited first.
     */
    private Answer recentRooms(Call call, JsonObject session) {
        String userKey = Store.string(session, "user");
        List<JsonObject> visits = store.where("visits", "user", userKey);
        visits.sort(Comparator.comparing((JsonObject visit) -> Store.string(visit, "last_viewed")).reversed());
        JsonArray results = new JsonArray();
        for (JsonObject visit : visits) {
            JsonObject room = store.get("rooms", Store.string(visit, "room"));
            if (room == null || !call.path(1).equals(Store.string(room, "community"))) {
                continue;
            }
            JsonObject champion = store.get("users", Store.string(room, "champion"));
            JsonObject stats = room.has("stats") ? room.getAsJsonObject("stats") : new JsonObject();
            JsonObject primary = room.has("logos") ? room.getAsJsonObject("logos").getAsJsonObject("primary") : null;
            JsonObject result = new JsonObject();
            result.addProperty("parent", Store.string(room, "parent"));
            result.addProperty("room_name", Store.string(room, "name"));
            result.addProperty("room_champion_first_name", champion == null ? null : Store.string(champion, "first_name"));
            result.addProperty("room_champion_last_name", champion == null ? null : Store.string(champion, "last_name"));
            result.addProperty("room_key", Store.string(room, "bckey"));
            result.addProperty("subtitle", Store.string(room, "statement"));
            result.addProperty("logo_url", primary == null ? null : Store.string(primary, "serving_url"));
            result.addProperty("room_total_asset_count", stats.has("total_asset_count") ? stats.get("total_asset_count").getAsInt() : 0);
            result.addProperty("last_viewed", Store.string(visit, "last_viewed"));
            result.addProperty("room_content_last_created", Store.string(stats, "content_last_created"));
            result.addProperty("room_you_follow", takesPart(Store.string(room, "bckey"), userKey));
            results.add(result);
        }
        JsonObject body = new JsonObject();
        body.add("searchresult", results);
        return Answer.ok(body);
    }

    /**
     * Records the member's session of the day.
     */
    private Answer userSession(Call call, JsonObject session) {
        JsonObject row = new JsonObject();
        row.addProperty("bckey", Store.newKey());
        row.addProperty("user", Store.string(session, "user"));
        row.addProperty("community", call.path(1));
        row.addProperty("created_on", Instant.now().toString());
        store.put("user_sessions", row);
        return Answer.success(new JsonObject());
    }
}
