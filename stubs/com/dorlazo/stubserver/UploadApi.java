/*
 * Stand-in for the upload endpoints of the app's server (UploadApiService and the upload URL it
 * hands out, which UploadJob posts to): an upload URL on the community host for a wall or a
 * mission, the multipart post to it (the file is stored and becomes an asset and a wall item),
 * notes and links created directly, the oEmbed lookup of a shared URL (computed from the URL
 * itself, since outside pages can't be fetched here) and the stored files and thumbnails.
 */
package com.dorlazo.stubserver;

import com.dorlazo.stubserver.StubServer.Answer;
import com.dorlazo.stubserver.StubServer.Call;
import com.dorlazo.stubserver.StubServer.Part;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

class UploadApi {
    private final Store store;

    private UploadApi(Store store) {
        this.store = store;
    }

    static void register(StubServer server, Store store) {
        UploadApi api = new UploadApi(store);
        server.signedIn("GET", "/api/v1/(walls|mission)/([^/]+)/wallitems/(upload_to_wall|upload_video_to_wall)",
                api::uploadUrl);
        server.route("POST", "/upload/([^/]+)", api::upload);
        server.signedIn("POST", "/api/v1/(walls|mission)/([^/]+)/wallitems/create_file/?", api::createFile);
        server.signedIn("GET", "/api/v1/account/([^/]+)/oembed", api::oembed);
        server.route("GET", "/files/([^/]+)", call -> storedFile(store, call.path(1)));
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /**
     * The wall or mission a path names, or null.
     */
    private JsonObject destination(String kind, String key) {
        return store.get(kind.equals("walls") ? "walls" : "missions", key);
    }

    /**
     * A one-time upload URL on the community host that remembers the destination and the member.
     */
    private Answer uploadUrl(Call call, JsonObject session) {
        if (destination(call.path(1), call.path(2)) == null) {
            return Answer.notFound();
        }
        JsonObject upload = new JsonObject();
        upload.addProperty("bckey", Store.newKey());
        upload.addProperty("kind", call.path(1));
        upload.addProperty("destination", call.path(2));
        upload.addProperty("user", Store.string(session, "user"));
        store.put("upload_urls", upload);
        JsonArray urls = new JsonArray();
        urls.add("https://" + call.host() + "/upload/" + Store.string(upload, "bckey"));
        return Answer.success(urls);
    }

    /**
     * The multipart post to an upload URL: the file is stored, an asset and a wall item are made
     * from it, answered as {"data": {"files", "users", "wallitems"}}.
     */
    private Answer upload(Call call) {
        JsonObject upload = store.remove("upload_urls", call.path(1));
        Part file = call.files.get("file");
        if (upload == null) {
            return Answer.notFound();
        }
        if (file == null || file.bytes.length == 0) {
            return Answer.failure(400, "INVALID", "An upload needs a file");
        }
        String type = file.type;
        String category = call.form("category") != null ? call.form("category")
                : type.startsWith("image/") ? "Image" : type.startsWith("video/") ? "Video" : "File";
        String url = "https://" + call.host() + "/files/" + storeFile(store, type, file.bytes);

        JsonObject asset = new JsonObject();
        asset.addProperty("bckey", Store.newKey());
        asset.addProperty("kind", "file");
        asset.addProperty("name", call.form("name"));
        asset.addProperty("description", call.form("description"));
        asset.addProperty("category", category);
        asset.addProperty("content_type", type);
        asset.addProperty("url", url);
        asset.add("tags", tags(call));
        if (call.form("oembed_data") != null) {
            asset.add("oembed", JsonParser.parseString(call.form("oembed_data")));
        }
        JsonObject logos = new JsonObject();
        JsonObject primary = new JsonObject();
        primary.addProperty("serving_url", url);
        logos.add("primary", primary);
        asset.add("logos", logos);
        JsonObject item = wallItem(Store.string(upload, "kind"), Store.string(upload, "destination"),
                Store.string(upload, "user"), "file", category, asset);
        item.addProperty("entity_id", Store.string(asset, "bckey"));
        asset.addProperty("parent", Store.string(item, "room"));
        store.put("assets", asset);

        JsonObject data = new JsonObject();
        JsonArray files = new JsonArray();
        files.add(Store.view(asset));
        data.add("files", files);
        JsonArray users = new JsonArray();
        users.add(Store.view(store.get("users", Store.string(upload, "user")), SignInApi.USER_HIDDEN));
        data.add("users", users);
        JsonArray items = new JsonArray();
        items.add(Store.view(item, "room"));
        data.add("wallitems", items);
        return Answer.success(data);
    }

    /**
     * A note (category Note: text, colours, font size and style) or a link (name, description and
     * its oEmbed data) created on the wall or mission, answered as {"data": {"wallitems"}}.
     */
    private Answer createFile(Call call, JsonObject session) {
        if (destination(call.path(1), call.path(2)) == null) {
            return Answer.notFound();
        }
        String category = call.form("category");
        JsonObject fields = new JsonObject();
        fields.addProperty("description", call.form("description"));
        fields.add("tags", tags(call));
        String kind;
        if ("Note".equals(category)) {
            kind = "note";
            fields.addProperty("name", "Note");
            for (String field : new String[]{"background_color", "font_color", "font_size"}) {
                fields.addProperty(field, call.form(field));
            }
            JsonArray styles = new JsonArray();
            List<String> sent = call.form.get("font_style");
            if (sent != null) {
                sent.forEach(styles::add);
            }
            fields.add("font_style", styles);
        } else if ("Oembed".equals(category) && call.form("oembed_data") != null) {
            kind = "file";
            fields.addProperty("name", call.form("name"));
            fields.add("oembed", JsonParser.parseString(call.form("oembed_data")));
        } else {
            return Answer.failure(400, "INVALID", "Not a note or a link");
        }
        JsonObject item = wallItem(call.path(1), call.path(2), Store.string(session, "user"), kind, category, fields);
        JsonObject data = new JsonObject();
        JsonArray items = new JsonArray();
        items.add(Store.view(item, "room"));
        data.add("wallitems", items);
        return Answer.success(data);
    }

    /**
     * A new wall item on the wall, or on the mission (and the mission's wall, if it has one), with
     * the fields given; "room" is the room it belongs to, kept on the server only.
     */
    private JsonObject wallItem(String kind, String destinationKey, String userKey, String itemKind,
                                String category, JsonObject fields) {
        JsonObject destination = destination(kind, destinationKey);
        JsonObject item = new JsonObject();
        item.addProperty("bckey", Store.newKey());
        if (kind.equals("walls")) {
            item.addProperty("wall", destinationKey);
            JsonObject wall = store.get("walls", destinationKey);
            item.addProperty("room", Store.string(wall, "room"));
        } else {
            item.addProperty("mission_id", destinationKey);
            item.addProperty("wall", Store.string(destination, "wall_id"));
            item.addProperty("room", Store.string(destination, "room"));
        }
        item.addProperty("kind", itemKind);
        item.addProperty("category", category);
        item.addProperty("name", Store.string(fields, "name"));
        item.addProperty("owner", userKey);
        item.addProperty("created_on", now());
        item.addProperty("like_count", 0);
        for (String field : fields.keySet()) {
            if (!item.has(field) && !field.equals("tags")) {
                item.add(field, fields.get(field));
            }
        }
        store.put("wallitems", item);
        return item;
    }

    private static JsonArray tags(Call call) {
        JsonArray tags = new JsonArray();
        List<String> sent = call.form.get("tags[]");
        if (sent != null) {
            sent.stream().filter(tag -> !tag.trim().isEmpty()).forEach(tags::add);
        }
        return tags;
    }

    /**
     * What can be told of a page from its URL alone: its site, a title from the last path segment
     * and a thumbnail in a colour of its own, stored and served from the community host.
     */
    private Answer oembed(Call call, JsonObject session) {
        URI uri;
        try {
            uri = URI.create(call.query("url") == null ? "" : call.query("url").trim());
        } catch (IllegalArgumentException e) {
            uri = null;
        }
        if (uri == null || uri.getHost() == null || uri.getScheme() == null) {
            return Answer.failure(400, "INVALID", "Not a web address");
        }
        String site = uri.getHost().replaceFirst("^www\\.", "");
        String path = uri.getPath() == null ? "" : uri.getPath().replaceAll("/+$", "");
        String title = site;
        if (!path.isEmpty()) {
            String last = path.substring(path.lastIndexOf('/') + 1).replaceFirst("\\.[A-Za-z0-9]+$", "")
                    .replaceAll("[-_+]+", " ").trim();
            if (!last.isEmpty()) {
                title = last.substring(0, 1).toUpperCase(Locale.ROOT) + last.substring(1);
            }
        }
        JsonObject oembed = new JsonObject();
        oembed.addProperty("type", "link");
        oembed.addProperty("version", "1.0");
        oembed.addProperty("url", uri.toString());
        oembed.addProperty("title", title);
        oembed.addProperty("description", "A page on " + site);
        oembed.addProperty("provider_name", site);
        oembed.addProperty("provider_url", uri.getScheme() + "://" + uri.getHost());
        oembed.addProperty("thumbnail_url", "https://" + call.host() + "/files/"
                + storeFile(store, "image/png", thumbnail(uri.toString())));
        oembed.addProperty("thumbnail_width", 64);
        oembed.addProperty("thumbnail_height", 64);
        JsonArray data = new JsonArray();
        data.add(oembed);
        return Answer.success(data);
    }

    private static byte[] thumbnail(String url) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((url.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /**
     * Keeps the bytes in the store's files table (uploads, thumbnails, profile images); the key names it.
     */
    static String storeFile(Store store, String type, byte[] bytes) {
        JsonObject file = new JsonObject();
        file.addProperty("bckey", Store.newKey());
        file.addProperty("type", type);
        file.addProperty("data", Base64.getEncoder().encodeToString(bytes));
        store.put("files", file);
        return Store.string(file, "bckey");
    }

    /**
     * A stored file as it was sent, or 404.
     */
    static Answer storedFile(Store store, String key) {
        JsonObject file = store.get("files", key);
        return file == null ? Answer.notFound()
                : Answer.bytes(Store.string(file, "type"), Base64.getDecoder().decode(Store.string(file, "data")));
    }
}
