/*
 * Stand-in for the password-reset endpoints of the app's server (SignInApiService.resetPassword,
 * both forms). Asking for a reset by e-mail keeps a reset key with its expiry (table reset_keys)
 * and the mail the server would send with the reset link (table mails); setting a new password
 * with a key of the community that is unexpired and unused changes the password, spends the key
 * and answers as a login does, session cookie included.
 */
package com.dorlazo.stubserver;

import com.dorlazo.stubserver.StubServer.Answer;
import com.dorlazo.stubserver.StubServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class ResetApi {
    private static final long KEY_LIFETIME_MILLIS = 24 * 60 * 60 * 1000L;

    private final Store store;
    private final SignInApi signIn;

    private ResetApi(Store store) {
        this.store = store;
        this.signIn = new SignInApi(store);
    }

    static void register(StubServer server, Store store) {
        ResetApi api = new ResetApi(store);
        server.route("POST", "/api/v1/community/([^/]+)/reset", api::reset);
        server.route("POST", "/api/v1/community/([^/]+)/resetpwd", api::resetPassword);
    }

    private Answer reset(Call call) {
        JsonObject community = store.get("communities", call.path(1));
        JsonObject user = community == null ? null : signIn.member(community, call.form("email"));
        if (user == null) {
            return Answer.failure(404, "UNKNOWN_EMAIL", "No member of this community has this e-mail address.");
        }
        JsonObject key = new JsonObject();
        key.addProperty("bckey", Store.newKey());
        key.addProperty("user", Store.string(user, "bckey"));
        key.addProperty("community", Store.string(community, "bckey"));
        key.addProperty("expires", System.currentTimeMillis() + KEY_LIFETIME_MILLIS);
        store.put("reset_keys", key);

        JsonObject mail = new JsonObject();
        mail.addProperty("bckey", Store.newKey());
        mail.addProperty("to", Store.string(user, "email"));
        mail.addProperty("subject", "Reset your " + Store.string(community, "name") + " password");
        mail.addProperty("link", Store.string(community, "url") + "/auth/reset-password?key=" + Store.string(key, "bckey"));
        store.put("mails", mail);

        JsonObject reset = new JsonObject();
        reset.addProperty("email", Store.string(user, "email"));
        JsonArray data = new JsonArray();
        data.add(reset);
        return Answer.success(data);
    }

    private Answer resetPassword(Call call) {
        JsonObject key = store.get("reset_keys", call.form("key"));
        if (key == null || !call.path(1).equals(Store.string(key, "community")) || key.has("used")
                || key.get("expires").getAsLong() < System.currentTimeMillis()) {
            return Answer.failure(403, "INVALID_RESET_KEY", "This reset link is no longer valid.");
        }
        JsonObject user = store.get("users", Store.string(key, "user"));
        user.addProperty("password", call.form("password"));
        user.remove("failed_attempts");
        key.addProperty("used", true);

        JsonArray data = new JsonArray();
        data.add(Store.view(user, SignInApi.USER_HIDDEN));
        JsonObject community = store.get("communities", call.path(1));
        return SignInApi.withSession(Answer.success(data), signIn.openSession(community, user, call.form("remember_type")));
    }
}
