/*
 * Stand-in for the room, wall, mission and item endpoints of the app's server (HomeApiService's
 * room calls, RoomApiService, MissionApiService, the organic tags of UploadApiService): a room with
 * its activities and walls (opening it records the member's visit), a wall's items in pages, renaming
 * and adding walls, files and their comments (on files and composites), missions in pages and their
 * completion, and edits of files and notes. Answers are computed from the Store for the signed-in
 * user of the bc_session cookie; without a session they fail with 401. Files are answered with their
 * stats, the member's your_stats and permissions (itemView, which AssetApi shares for composites).
 */
package com.dorlazo.stubserver;

import com.dorlazo.stubserver.StubServer.Answer;
import com.dorlazo.stubserver.StubServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class ContentApi {
    private final Store store;

    ContentApi(Store store) {
        this.store = store;
    }

    static void register(StubServer server, Store store) {
        ContentApi api = new ContentApi(store);
        server.signedIn("GET", "/api/v1/community/([^/]+)/room/search", api::searchRooms);
        server.signedIn("GET", "/api/v1/room/([^/]+)", api::room);
        server.signedIn("POST", "/api/v1/room/([^/]+)/(open|close)", api::openOrClose);
        server.signedIn("POST", "/api/v1/room/([^/]+)/participate", api::participate);
        server.signedIn("GET", "/api/v1/room/([^/]+)/nav_list", api::navList);
        server.signedIn("POST", "/api/v1/room/([^/]+)/wall", api::createWall);
        server.signedIn("GET", "/api/v1/wall/([^/]+)", api::wall);
        server.signedIn("PUT", "/api/v1/wall/([^/]+)", api::renameWall);
        server.signedIn("GET", "/api/v1/walls/([^/]+)/(subscribe|unsubscribe)", api::subscribe);
        server.signedIn("GET", "/api/v1/(wall|mission)/([^/]+)/wallitems", api::wallItems);
        server.signedIn("PUT", "/api/v1/wallitem/([^/]+)", api::saveWallItem);
        server.signedIn("GET", "/api/v1/file/([^/]+)", api::file);
        server.signedIn("PUT", "/api/v1/file/([^/]+)", api::saveFile);
        server.signedIn("GET", "/api/v1/(file|composite)/([^/]+)/comment", api::comments);
        server.signedIn("POST", "/api/v1/files/([^/]+)/comment", api::addComment);
        server.signedIn("PUT", "/api/v1/comment/([^/]+)", api::editComment);
        server.signedIn("DELETE", "/api/v1/comment/([^/]+)", api::deleteComment);
        server.signedIn("GET", "/api/v1/room/([^/]+)/search/meta/tag", api::roomTags);
        server.signedIn("GET", "/api/v1/community/([^/]+)/mission", api::missions);
        server.signedIn("GET", "/api/v1/mission/([^/]+)", api::mission);
        server.signedIn("POST", "/api/v1/mission/([^/]+)/(complete|uncomplete)", api::completeMission);
    }


    private static JsonArray of(JsonElement... elements) {
        JsonArray array = new JsonArray();
        for (JsonElement element : elements) {
            if (element != null) {
                array.add(element);
            }
        }
        return array;
    }

    private JsonObject user(String bckey) {
        JsonObject user = store.get("users", bckey);
        return user == null ? null : Store.view(user, SignInApi.USER_HIDDEN);
    }

    /**
     * A room as the member sees it (wherever rooms are answered): their participation ("active"
     * once joined, else "inactive") and your_stats, where a joined room counts them as its follower.
     */
    static JsonObject roomView(Store store, JsonObject room, String userKey) {
        JsonObject view = Store.view(room, "community");
        JsonObject participation = new JsonObject();
        participation.addProperty("status", "inactive");
        for (JsonObject joined : store.where("participations", "room", Store.string(room, "bckey"))) {
            if (userKey.equals(Store.string(joined, "user"))) {
                participation = Store.view(joined, "room", "user");
            }
        }
        view.add("participation", participation);
        JsonObject yourStats = new JsonObject();
        yourStats.addProperty("follower_count", "active".equals(Store.string(participation, "status")) ? 1 : 0);
        view.add("your_stats", yourStats);
        return view;
    }

    /**
     * A file or composite as the member sees it: its stats with its comments counted, your_stats
     * (1 where the member likes or follows it, else 0) and their permissions; its author may also
     * edit and delete it.
     */
    static JsonObject itemView(Store store, JsonObject item, String userKey) {
        String key = Store.string(item, "bckey");
        JsonObject view = Store.view(item);
        JsonObject stats = item.has("stats") ? item.getAsJsonObject("stats").deepCopy() : new JsonObject();
        stats.addProperty("comment_count", store.where("comments", "parent", key).size());
        view.add("stats", stats);
        JsonObject yourStats = new JsonObject();
        yourStats.addProperty("like_count", mark(store, "likes", key, userKey) == null ? 0 : 1);
        yourStats.addProperty("follower_count", mark(store, "follows", key, userKey) == null ? 0 : 1);
        view.add("your_stats", yourStats);
        JsonArray permissions = new JsonArray();
        permissions.add("view");
        permissions.add("like");
        permissions.add("follow");
        permissions.add("comment");
        if (userKey.equals(Store.string(item, "created_by"))) {
            permissions.add("edit");
            permissions.add("delete");
        }
        view.add("permissions", permissions);
        return view;
    }

    /**
     * The member's like (table "likes") or follow ("follows") of a file or composite, or null.
     */
    static JsonObject mark(Store store, String table, String target, String userKey) {
        for (JsonObject mark : store.where(table, "target", target)) {
            if (userKey.equals(Store.string(mark, "user"))) {
                return mark;
            }
        }
        return null;
    }

    /**
     * A file as the member sees it (itemView), with its author in full.
     */
    static JsonObject fileView(Store store, JsonObject file, String userKey) {
        JsonObject view = itemView(store, file, userKey);
        JsonObject author = store.get("users", Store.string(file, "created_by"));
        view.remove("created_by");
        if (author != null) {
            view.add("created_by", Store.view(author, SignInApi.USER_HIDDEN));
        }
        return view;
    }

    /**
     * A wall with its item count and the time of its newest item.
     */
    private JsonObject wallView(JsonObject wall) {
        JsonObject view = Store.view(wall);
        List<JsonObject> items = store.where("wallitems", "wall", Store.string(wall, "bckey"));
        JsonObject stats = new JsonObject();
        stats.addProperty("wallitem_count", items.size());
        String last = null;
        for (JsonObject item : items) {
            String created = Store.string(item, "created_on");
            if (last == null || created.compareTo(last) > 0) {
                last = created;
            }
        }
        stats.addProperty("content_last_created", last);
        view.add("stats", stats);
        return view;
    }

    /**
     * {"data": {"searchresult": [...]}}: the community's rooms whose name or statement holds the
     * term, by name, from offset.
     */
    private Answer searchRooms(Call call, JsonObject session) {
        String term = call.query("q") == null ? "" : call.query("q").toLowerCase(Locale.ROOT);
        List<JsonObject> rooms = store.where("rooms", "community", call.path(1));
        rooms.removeIf(room -> !(Store.string(room, "name") + " " + Store.string(room, "statement"))
                .toLowerCase(Locale.ROOT).contains(term));
        rooms.sort(Comparator.comparing((JsonObject room) -> Store.string(room, "name")));
        int offset = call.query("offset") == null ? 0 : Integer.parseInt(call.query("offset"));
        int count = call.query("count") == null ? 30 : Integer.parseInt(call.query("count"));
        JsonArray results = new JsonArray();
        for (JsonObject room : rooms.subList(Math.min(offset, rooms.size()), Math.min(rooms.size(), offset + count))) {
            JsonObject champion = store.get("users", Store.string(room, "champion"));
            JsonObject result = new JsonObject();
            result.addProperty("parent", Store.string(room, "parent"));
            result.addProperty("room_name", Store.string(room, "name"));
            result.addProperty("room_champion_first_name", Store.string(champion, "first_name"));
            result.addProperty("room_champion_last_name", Store.string(champion, "last_name"));
            result.addProperty("room_key", Store.string(room, "bckey"));
            result.addProperty("subtitle", Store.string(room, "statement"));
            result.addProperty("room_you_follow", roomView(store, room, Store.string(session, "user"))
                    .getAsJsonObject("your_stats").get("follower_count").getAsInt() == 1);
            results.add(result);
        }
        JsonObject data = new JsonObject();
        data.add("searchresult", results);
        return Answer.success(data);
    }

    private Answer room(Call call, JsonObject session) {
        JsonObject room = store.get("rooms", call.path(1));
        if (room == null) {
            return Answer.notFound();
        }
        JsonObject data = new JsonObject();
        data.add("rooms", of(roomView(store, room, Store.string(session, "user"))));
        data.add("users", of(user(Store.string(room, "champion"))));
        return Answer.success(data);
    }

    /**
     * Opening a room records the member's visit to it with its time (the home's recent rooms).
     */
    private Answer openOrClose(Call call, JsonObject session) {
        if (store.get("rooms", call.path(1)) == null) {
            return Answer.notFound();
        }
        if (call.path(2).equals("open")) {
            String userKey = Store.string(session, "user");
            JsonObject visit = null;
            for (JsonObject existing : store.where("visits", "room", call.path(1))) {
                if (userKey.equals(Store.string(existing, "user"))) {
                    visit = existing;
                }
            }
            if (visit == null) {
                visit = new JsonObject();
                visit.addProperty("bckey", Store.newKey());
                visit.addProperty("user", userKey);
                visit.addProperty("room", call.path(1));
                store.put("visits", visit);
            }
            visit.addProperty("last_viewed", Instant.now().toString());
        }
        return Answer.success(new JsonObject());
    }

    private Answer participate(Call call, JsonObject session) {
        JsonObject room = store.get("rooms", call.path(1));
        if (room == null) {
            return Answer.notFound();
        }
        String userKey = Store.string(session, "user");
        JsonObject participation = null;
        for (JsonObject existing : store.where("participations", "room", call.path(1))) {
            if (userKey.equals(Store.string(existing, "user"))) {
                participation = existing;
            }
        }
        if (participation == null) {
            participation = new JsonObject();
            participation.addProperty("bckey", Store.newKey());
            participation.addProperty("room", call.path(1));
            participation.addProperty("user", userKey);
            participation.addProperty("created_on", Instant.now().toString());
            store.put("participations", participation);
        }
        participation.addProperty("status", "active");
        return Answer.success(of(user(userKey)));
    }

    private JsonObject roomWrapper(List<JsonObject> activities, List<JsonObject> walls, List<JsonObject> users) {
        JsonObject data = new JsonObject();
        data.add("activities", Store.array(activities));
        JsonArray wallViews = new JsonArray();
        for (JsonObject wall : walls) {
            wallViews.add(wallView(wall));
        }
        data.add("walls", wallViews);
        data.add("users", Store.array(users, SignInApi.USER_HIDDEN));
        return data;
    }

    private Answer navList(Call call, JsonObject session) {
        JsonObject room = store.get("rooms", call.path(1));
        if (room == null) {
            return Answer.notFound();
        }
        List<JsonObject> users = new ArrayList<>();
        JsonObject champion = store.get("users", Store.string(room, "champion"));
        if (champion != null) {
            users.add(champion);
        }
        return Answer.success(roomWrapper(store.where("activities", "room", call.path(1)),
                store.where("walls", "room", call.path(1)), users));
    }

    /**
     * A new wall in one of the room's activities; order is the place the app asks for.
     */
    private Answer createWall(Call call, JsonObject session) {
        JsonObject activity = store.get("activities", call.form("activity_id"));
        String name = call.form("name");
        if (store.get("rooms", call.path(1)) == null || activity == null
                || !call.path(1).equals(Store.string(activity, "room"))) {
            return Answer.notFound();
        }
        if (name == null || name.trim().isEmpty()) {
            return Answer.failure(400, "INVALID", "A wall needs a name");
        }
        JsonObject wall = new JsonObject();
        wall.addProperty("bckey", Store.newKey());
        wall.addProperty("room", call.path(1));
        wall.addProperty("activity", call.form("activity_id"));
        wall.addProperty("name", name.trim());
        wall.addProperty("order", Integer.parseInt(call.form("order")));
        JsonArray permissions = new JsonArray();
        permissions.add("edit");
        wall.add("permissions", permissions);
        store.put("walls", wall);
        List<JsonObject> walls = new ArrayList<>();
        walls.add(wall);
        return Answer.success(roomWrapper(new ArrayList<>(), walls, new ArrayList<>()));
    }

    private Answer wall(Call call, JsonObject session) {
        JsonObject wall = store.get("walls", call.path(1));
        if (wall == null) {
            return Answer.notFound();
        }
        List<JsonObject> walls = new ArrayList<>();
        walls.add(wall);
        return Answer.success(roomWrapper(new ArrayList<>(), walls, new ArrayList<>()));
    }

    private Answer renameWall(Call call, JsonObject session) {
        JsonObject wall = store.get("walls", call.path(1));
        String name = call.form("name");
        if (wall == null) {
            return Answer.notFound();
        }
        if (name == null || name.trim().isEmpty()) {
            return Answer.failure(400, "INVALID", "A wall needs a name");
        }
        wall.addProperty("name", name.trim());
        return wall(call, session);
    }

    private Answer subscribe(Call call, JsonObject session) {
        return store.get("walls", call.path(1)) == null ? Answer.notFound() : Answer.success(new JsonObject());
    }

    /**
     * One page of a wall's (or a mission's) items. sort is a field name, "-" first for descending;
     * the cursor is the position the page starts at; an empty one is the first page.
     */
    private Answer wallItems(Call call, JsonObject session) {
        String owner = call.path(1).equals("wall") ? "wall" : "mission_id";
        if (store.get(owner.equals("wall") ? "walls" : "missions", call.path(2)) == null) {
            return Answer.notFound();
        }
        List<JsonObject> items = store.where("wallitems", owner, call.path(2));
        String sort = call.query("sort") == null ? "-created_on" : call.query("sort");
        boolean descending = sort.startsWith("-");
        String field = sort.replaceFirst("^-", "").replaceFirst("^entity_", "");
        Comparator<JsonObject> order = Comparator.comparing(
                item -> item.has(field) ? item.get(field).getAsString() : "");
        if (field.equals("like_count")) {
            order = Comparator.comparingInt(item -> item.has(field) ? item.get(field).getAsInt() : 0);
        }
        items.sort(descending ? order.reversed() : order);

        String cursor = call.query("cursor");
        int start = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
        int count = call.query("count") == null ? 30 : Integer.parseInt(call.query("count"));
        int end = Math.min(items.size(), start + count);
        JsonObject data = new JsonObject();
        data.add("wallitems", Store.array(items.subList(Math.min(start, end), end)));
        JsonObject meta = new JsonObject();
        meta.addProperty("cursor", String.valueOf(end));
        meta.addProperty("offset", end);
        meta.addProperty("more", end < items.size());
        JsonObject body = Answer.success(data).body.getAsJsonObject();
        body.add("meta", meta);
        return Answer.ok(body);
    }

    /**
     * A note's text, colours and text style.
     */
    private Answer saveWallItem(Call call, JsonObject session) {
        JsonObject item = store.get("wallitems", call.path(1));
        if (item == null) {
            return Answer.notFound();
        }
        for (String field : new String[]{"description", "background_color", "font_color", "font_size"}) {
            if (call.form(field) != null) {
                item.addProperty(field, call.form(field));
            }
        }
        JsonArray styles = new JsonArray();
        List<String> sent = call.form.get("font_style");
        if (sent != null) {
            sent.forEach(styles::add);
        }
        item.add("font_style", styles);
        JsonObject data = new JsonObject();
        data.add("wallitems", of(Store.view(item)));
        return Answer.success(data);
    }

    /**
     * A file's name, description and tags; a single blank tag clears them. The file's wall item
     * shows the same name and description.
     */
    private Answer saveFile(Call call, JsonObject session) {
        JsonObject file = store.get("assets", call.path(1));
        if (file == null) {
            return Answer.notFound();
        }
        file.addProperty("name", call.form("name"));
        file.addProperty("description", call.form("description"));
        JsonArray tags = new JsonArray();
        List<String> sent = call.form.get("tags[]");
        if (sent != null) {
            sent.stream().filter(tag -> !tag.trim().isEmpty()).forEach(tags::add);
        }
        file.add("tags", tags);
        for (JsonObject item : store.where("wallitems", "entity_id", call.path(1))) {
            item.addProperty("name", call.form("name"));
            item.addProperty("description", call.form("description"));
        }
        return Answer.success(of(fileView(store, file, Store.string(session, "user"))));
    }

    Answer file(Call call, JsonObject session) {
        JsonObject file = store.get("assets", call.path(1));
        return file == null ? Answer.notFound() : Answer.success(of(fileView(store, file, Store.string(session, "user"))));
    }

    /**
     * A comment with its author in full, as the app reads it; its author may edit and delete it.
     */
    private JsonObject commentView(JsonObject comment, String userKey) {
        JsonObject view = Store.view(comment);
        view.add("created_by", user(Store.string(comment, "created_by")));
        JsonArray permissions = new JsonArray();
        if (userKey.equals(Store.string(comment, "created_by"))) {
            permissions.add("edit");
            permissions.add("delete");
        }
        view.add("permissions", permissions);
        return view;
    }

    private Answer comments(Call call, JsonObject session) {
        JsonArray comments = new JsonArray();
        for (JsonObject comment : store.where("comments", "parent", call.path(2))) {
            comments.add(commentView(comment, Store.string(session, "user")));
        }
        return Answer.success(comments);
    }

    /**
     * A comment on a file or, under the same path, on a composite.
     */
    private Answer addComment(Call call, JsonObject session) {
        String message = call.form("message");
        if (store.get("assets", call.path(1)) == null && store.get("composites", call.path(1)) == null) {
            return Answer.notFound();
        }
        if (message == null || message.trim().isEmpty()) {
            return Answer.failure(400, "INVALID", "A comment needs text");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("bckey", Store.newKey());
        comment.addProperty("parent", call.path(1));
        comment.addProperty("message_plaintext", message);
        comment.addProperty("created_by", Store.string(session, "user"));
        comment.addProperty("created_on", Instant.now().toString());
        comment.addProperty("last_updated", Instant.now().toString());
        store.put("comments", comment);
        return Answer.success(of(commentView(comment, Store.string(session, "user"))));
    }

    /**
     * Only the comment's author may change or delete it.
     */
    private JsonObject ownComment(Call call, JsonObject session) {
        JsonObject comment = store.get("comments", call.path(1));
        return comment != null && Store.string(session, "user").equals(Store.string(comment, "created_by"))
                ? comment : null;
    }

    private Answer editComment(Call call, JsonObject session) {
        JsonObject comment = ownComment(call, session);
        if (comment == null) {
            return Answer.notFound();
        }
        comment.addProperty("message_plaintext", call.form("message"));
        comment.addProperty("last_updated", Instant.now().toString());
        return Answer.success(of(commentView(comment, Store.string(session, "user"))));
    }

    private Answer deleteComment(Call call, JsonObject session) {
        JsonObject comment = ownComment(call, session);
        if (comment == null) {
            return Answer.notFound();
        }
        store.remove("comments", Store.string(comment, "bckey"));
        return Answer.success(new JsonArray());
    }

    /**
     * The tags used on the room's files, most used first.
     */
    private Answer roomTags(Call call, JsonObject session) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject file : store.where("assets", "parent", call.path(1))) {
            if (file.has("tags")) {
                for (JsonElement tag : file.getAsJsonArray("tags")) {
                    counts.merge(tag.getAsString(), 1, Integer::sum);
                }
            }
        }
        JsonArray tags = new JsonArray();
        counts.entrySet().stream()
                .sorted((a, b) -> b.getValue() - a.getValue())
                .forEach(entry -> {
                    JsonObject tag = new JsonObject();
                    tag.addProperty("tag", entry.getKey());
                    tag.addProperty("count", entry.getValue());
                    tags.add(tag);
                });
        return Answer.success(tags);
    }

    /**
     * A mission as the member sees it: your_stats counts their completion.
     */
    private JsonObject missionView(JsonObject mission, String userKey) {
        JsonObject view = Store.view(mission, "community");
        JsonObject yourStats = new JsonObject();
        JsonObject completion = completion(Store.string(mission, "bckey"), userKey);
        yourStats.addProperty("mission_completed_count", completion == null ? 0 : 1);
        if (completion != null) {
            yourStats.addProperty("mission_completed_on", Store.string(completion, "completed_on"));
        }
        view.add("your_stats", yourStats);
        return view;
    }

    private JsonObject completion(String missionKey, String userKey) {
        for (JsonObject completion : store.where("mission_completions", "mission", missionKey)) {
            if (userKey.equals(Store.string(completion, "user"))) {
                return completion;
            }
        }
        return null;
    }

    private JsonObject missionBody(List<JsonObject> missions, String userKey) {
        JsonArray views = new JsonArray();
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject mission : missions) {
            views.add(missionView(mission, userKey));
            JsonObject creator = store.get("users", Store.string(mission, "created_by"));
            if (creator != null && !users.contains(creator)) {
                users.add(creator);
            }
        }
        JsonObject data = new JsonObject();
        data.add("mission", views);
        data.add("users", Store.array(users, SignInApi.USER_HIDDEN));
        JsonObject body = new JsonObject();
        body.addProperty("result", "success");
        body.add("data", data);
        return body;
    }

    /**
     * The community's missions, newest start first, from offset; is_open=true keeps the open ones.
     */
    private Answer missions(Call call, JsonObject session) {
        List<JsonObject> missions = store.where("missions", "community", call.path(1));
        if ("true".equals(call.query("is_open"))) {
            missions.removeIf(mission -> !mission.get("is_open").getAsBoolean());
        }
        missions.sort(Comparator.comparing((JsonObject mission) -> Store.string(mission, "start_datetime")).reversed());
        int offset = call.query("offset") == null ? 0 : Integer.parseInt(call.query("offset"));
        int count = call.query("count") == null ? 30 : Integer.parseInt(call.query("count"));
        int end = Math.min(missions.size(), offset + count);
        JsonObject body = missionBody(missions.subList(Math.min(offset, end), end), Store.string(session, "user"));
        JsonObject meta = new JsonObject();
        meta.addProperty("offset", end);
        meta.addProperty("more", end < missions.size());
        body.add("meta", meta);
        return Answer.ok(body);
    }

    private Answer mission(Call call, JsonObject session) {
        JsonObject mission = store.get("missions", call.path(1));
        if (mission == null) {
            return Answer.notFound();
        }
        List<JsonObject> missions = new ArrayList<>();
        missions.add(mission);
        return Answer.ok(missionBody(missions, Store.string(session, "user")));
    }

    private Answer completeMission(Call call, JsonObject session) {
        String missionKey = call.path(1);
        if (store.get("missions", missionKey) == null) {
            return Answer.notFound();
        }
        String userKey = Store.string(session, "user");
        JsonObject completion = completion(missionKey, userKey);
        if (call.path(2).equals("complete") && completion == null) {
            completion = new JsonObject();
            completion.addProperty("bckey", Store.newKey());
            completion.addProperty("mission", missionKey);
            completion.addProperty("user", userKey);
            completion.addProperty("completed_on", Instant.now().toString());
            store.put("mission_completions", completion);
        } else if (call.path(2).equals("uncomplete") && completion != null) {
            store.remove("mission_completions", Store.string(completion, "bckey"));
        }
        return Answer.success(new JsonObject());
    }
}
