/*
 * Stand-in for the account endpoints of the app's server (HomeApiService's updateUser, deleteUser,
 * getProfileImageUploadUrl and uploadImage, and the service host's minimum app version that
 * SignInBusService.checkLatestVersion reads): a member changes their push notifications, deletes
 * themselves (with their sessions), and uploads a profile image through a one-time upload URL; the
 * image is kept in the Store's files table (as uploads are) and served at the user's new logo URL.
 */
package com.dorlazo.stubserver;

import com.dorlazo.stubserver.StubServer.Answer;
import com.dorlazo.stubserver.StubServer.Call;
import com.dorlazo.stubserver.StubServer.Part;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

class AccountApi {
    private final Store store;

    private AccountApi(Store store) {
        this.store = store;
    }

    static void register(StubServer server, Store store) {
        AccountApi api = new AccountApi(store);
        server.signedIn("PUT", "/api/v1/user/([^/]+)", api::update);
        server.signedIn("DELETE", "/api/v1/user/([^/]+)", api::delete);
        server.signedIn("GET", "/api/v1/user/([^/]+)/upload_profile_image", api::uploadUrl);
        server.signedIn("POST", "/api/v1/user/([^/]+)/upload_profile_image/([^/]+)", api::upload);
        // A serving URL takes size options after "=" (Logo.getImageUrl asks "=s0-v1").
        server.route("GET", "/images/([^/=]+)(?:=[^/]*)?", call -> UploadApi.storedFile(store, call.path(1)));
        server.route("GET", "/srvc/?", api::minimumVersion);
    }

    /**
     * The user of the path, when it is the signed-in member; nobody changes another's account.
     */
    private JsonObject self(Call call, JsonObject session) {
        return call.path(1).equals(Store.string(session, "user")) ? store.get("users", call.path(1)) : null;
    }

    /**
     * {"data": [the user]}, as DorlazoResponse<RealmList<User>> reads it.
     */
    private static Answer users(JsonObject user) {
        JsonArray data = new JsonArray();
        data.add(Store.view(user, SignInApi.USER_HIDDEN));
        return Answer.success(data);
    }

    /**
     * The notifications[] values, blanks left out, become the user's push notifications.
     */
    private Answer update(Call call, JsonObject session) {
        JsonObject user = self(call, session);
        if (user == null) {
            return Answer.failure(403, "FORBIDDEN", "Not your account");
        }
        JsonArray notifications = new JsonArray();
        List<String> values = call.form.get("notifications[]");
        if (values != null) {
            for (String value : values) {
                if (!value.trim().isEmpty()) {
                    notifications.add(value.trim());
                }
            }
        }
        user.add("push_notifications", notifications);
        return users(user);
    }

    private Answer delete(Call call, JsonObject session) {
        JsonObject user = self(call, session);
        if (user == null) {
            return Answer.failure(403, "FORBIDDEN", "Not your account");
        }
        store.remove("users", call.path(1));
        for (JsonObject userSession : store.where("sessions", "user", call.path(1))) {
            store.remove("sessions", Store.string(userSession, "bckey"));
        }
        return Answer.success(new JsonObject());
    }

    /**
     * {"data": ["<one-time upload URL>"]}, as DorlazoArrayResponse<String> reads it.
     */
    private Answer uploadUrl(Call call, JsonObject session) {
        if (self(call, session) == null) {
            return Answer.failure(403, "FORBIDDEN", "Not your account");
        }
        JsonObject upload = new JsonObject();
        upload.addProperty("bckey", Store.newKey());
        upload.addProperty("user", call.path(1));
        store.put("upload_urls", upload);
        JsonArray data = new JsonArray();
        data.add("https://" + call.host() + "/api/v1/user/" + call.path(1) + "/upload_profile_image/"
                + Store.string(upload, "bckey"));
        return Answer.success(data);
    }

    /**
     * The multipart part "file" is stored and becomes the user's primary logo; the upload URL is
     * used up.
     */
    private Answer upload(Call call, JsonObject session) {
        JsonObject user = self(call, session);
        JsonObject upload = store.get("upload_urls", call.path(2));
        if (user == null || upload == null || !call.path(1).equals(Store.string(upload, "user"))) {
            return Answer.failure(403, "FORBIDDEN", "Not a valid upload URL");
        }
        Part file = call.files.get("file");
        if (file == null || file.bytes.length == 0) {
            return Answer.failure(400, "NO_FILE", "No file was sent");
        }
        store.remove("upload_urls", call.path(2));
        JsonObject primary = new JsonObject();
        primary.addProperty("serving_url",
                "https://" + call.host() + "/images/" + UploadApi.storeFile(store, file.type, file.bytes));
        primary.addProperty("content_type", file.type);
        JsonObject logos = user.has("logos") ? user.getAsJsonObject("logos") : new JsonObject();
        logos.add("primary", primary);
        user.add("logos", logos);
        return users(user);
    }

    /**
     * {"force_upgrade": {"min_android_version": ...}}, the ForcedUpgradeWrapper shape.
     */
    private Answer minimumVersion(Call call) {
        JsonObject forcedUpgrade = new JsonObject();
        forcedUpgrade.addProperty("min_android_version", Store.string(store.get("app_versions", "android"), "min_android_version"));
        JsonObject body = new JsonObject();
        body.add("force_upgrade", forcedUpgrade);
        return Answer.ok(body);
    }
}
