/*
 * Stand-in for the community and sign-in endpoints of the app's server (SignInApiService and the
 * raw find_community check in SignInBusService): find_community, index.json, login by password or
 * by login cookie, logout and the SSO token exchange. A login checks the stored password and sets
 * the bc_session cookie; a failed one answers {"result": "failure"} with the code the app reads.
 */
package com.dorlazo.stubserver;

import com.dorlazo.stubserver.StubServer.Answer;
import com.dorlazo.stubserver.StubServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class SignInApi {
    private static final String SESSION_COOKIE = "bc_session";
    private static final String LOGIN_COOKIE_HEADER = "X-Dorlazo-Login-Cookie";
    private static final String[] COMMUNITY_HIDDEN = {"subdomain", "account", "app_id", "intercom_app_id"};
    static final String[] USER_HIDDEN = {"password", "failed_attempts"};

    private final Store store;

    SignInApi(Store store) {
        this.store = store;
    }

    static void register(StubServer server, Store store) {
        SignInApi api = new SignInApi(store);
        server.route("GET", "/find_community/?", api::findCommunity);
        server.route("GET", "/index.json", api::index);
        server.route("POST", "/api/v1/account/([^/]+)/user/login", api::login);
        server.route("POST", "/api/v1/account/([^/]+)/user/logout", api::logout);
        server.route("POST", "/loginssotoken/([^/]+)", api::loginSsoToken);
        server.route("GET", "/mobile_sso_complete", api::ssoComplete);
    }

    /**
     * The community whose subdomain is the first label of the host name
     * (acme.dorlazo.com, acme.vendor.example and acme.northwind.example all name "acme").
     */
    JsonObject community(String host) {
        if (host == null || host.isEmpty()) {
            return null;
        }
        int dot = host.indexOf('.');
        return store.first("communities", "subdomain", (dot < 0 ? host : host.substring(0, dot)).toLowerCase());
    }

    /**
     * The signed-in session of this request, if it belongs to the community.
     */
    JsonObject session(Call call, JsonObject community) {
        JsonObject session = store.get("sessions", call.cookie(SESSION_COOKIE));
        if (session == null || community == null
                || !Store.string(community, "bckey").equals(Store.string(session, "community"))) {
            return null;
        }
        return session;
    }

    JsonObject member(JsonObject community, String email) {
        for (JsonObject user : store.all("users")) {
            if (email != null && email.equalsIgnoreCase(Store.string(user, "email"))
                    && membership(community, Store.string(user, "bckey")) != null) {
                return user;
            }
        }
        return null;
    }

    private JsonObject membership(JsonObject community, String userKey) {
        for (JsonObject membership : store.where("memberships", "user", userKey)) {
            if (Store.string(community, "bckey").equals(Store.string(membership, "community"))) {
                return membership;
            }
        }
        return null;
    }

    private Answer findCommunity(Call call) {
        String hostname = call.query("hostname");
        JsonObject community = community(hostname != null ? hostname : call.host());
        JsonObject body = new JsonObject();
        JsonArray accounts = new JsonArray();
        body.add("data", accounts);
        if (community == null) {
            body.addProperty("successful", "failure");
            return new Answer(404, body);
        }
        accounts.add(Store.view(store.get("accounts", Store.string(community, "account"))));
        body.addProperty("successful", "success");
        body.addProperty("community", Store.string(community, "name"));
        return Answer.ok(body);
    }

    /**
     * The community of the host (or of the hostname query), its account and categories; with a
     * session also the signed-in user ("me") and their membership.
     */
    private Answer index(Call call) {
        String hostname = call.query("hostname");
        JsonObject community = community(hostname != null ? hostname : call.host());
        if (community == null) {
            return Answer.failure(404, "NOT_FOUND", "No community at this address");
        }
        String communityKey = Store.string(community, "bckey");
        JsonObject view = Store.view(community, COMMUNITY_HIDDEN);
        JsonObject body = new JsonObject();
        body.addProperty("result", "success");
        body.add("community", view);
        body.add("account", Store.view(store.get("accounts", Store.string(community, "account"))));
        JsonObject session = session(call, community);
        if (session != null) {
            JsonObject user = store.get("users", Store.string(session, "user"));
            body.add("me", Store.view(user, USER_HIDDEN));
            view.add("membership", Store.view(membership(community, Store.string(user, "bckey")), "user", "community"));
        }
        body.addProperty("app_id", Store.string(community, "app_id"));
        body.addProperty("intercom_app_id", Store.string(community, "intercom_app_id"));
        body.add("category", Store.array(store.where("categories", "community", communityKey), "community"));
        return Answer.ok(body);
    }

    /**
     * One path, two forms: email + password, or email + login_cookie (the fingerprint sign-in).
     */
    private Answer login(Call call) {
        JsonObject community = store.first("communities", "account", call.path(1));
        if (community == null) {
            return Answer.failure(404, "NOT_FOUND", "No community has this account");
        }
        JsonObject user = member(community, call.form("email"));
        String loginCookie = call.form("login_cookie");
        if (loginCookie != null) {
            JsonObject stored = store.get("login_cookies", loginCookie);
            if (user == null || stored == null
                    || !Store.string(user, "bckey").equals(Store.string(stored, "user"))) {
                return loginFailure("INVALID_LOGIN_COOKIE", "Your saved sign-in has expired. Please sign in with your password.", 0);
            }
        } else if (user == null || !user.has("password")
                || !Store.string(user, "password").equals(call.form("password"))) {
            int attempt = 1;
            if (user != null) {
                attempt = (user.has("failed_attempts") ? user.get("failed_attempts").getAsInt() : 0) + 1;
                user.addProperty("failed_attempts", attempt);
            }
            return loginFailure("INVALID_CREDENTIALS", "The email or password is incorrect.", attempt);
        }
        user.remove("failed_attempts");
        JsonArray data = new JsonArray();
        data.add(Store.view(user, USER_HIDDEN));
        return withSession(Answer.success(data), openSession(community, user, call.form("remember_type")));
    }

    private static Answer loginFailure(String code, String message, int attempt) {
        Answer answer = Answer.failure(200, code, message);
        JsonObject detail = new JsonObject();
        detail.addProperty("attempt", String.valueOf(attempt));
        detail.addProperty("message", message);
        answer.body.getAsJsonObject().getAsJsonObject("data").add("data", detail);
        return answer;
    }

    /**
     * Opens a session (the bc_session cookie); a remember_type also gets a login cookie, sent in
     * X-Dorlazo-Login-Cookie, for the next sign-in without a password.
     */
    JsonObject openSession(JsonObject community, JsonObject user, String rememberType) {
        JsonObject session = new JsonObject();
        session.addProperty("bckey", Store.newKey());
        session.addProperty("user", Store.string(user, "bckey"));
        session.addProperty("community", Store.string(community, "bckey"));
        if (rememberType != null && !rememberType.isEmpty()) {
            JsonObject loginCookie = new JsonObject();
            loginCookie.addProperty("bckey", Store.newKey());
            loginCookie.addProperty("user", Store.string(user, "bckey"));
            store.put("login_cookies", loginCookie);
            session.addProperty("login_cookie", Store.string(loginCookie, "bckey"));
        }
        store.put("sessions", session);
        return session;
    }

    static Answer withSession(Answer answer, JsonObject session) {
        answer.header("Set-Cookie", SESSION_COOKIE + "=" + Store.string(session, "bckey") + "; Path=/; HttpOnly");
        if (session.has("login_cookie")) {
            answer.header(LOGIN_COOKIE_HEADER, Store.string(session, "login_cookie"));
        }
        return answer;
    }

    private Answer logout(Call call) {
        JsonObject community = store.first("communities", "account", call.path(1));
        JsonObject session = session(call, community);
        if (session == null) {
            return Answer.failure(401, "NOT_SIGNED_IN", "Not signed in");
        }
        store.remove("sessions", Store.string(session, "bckey"));
        return Answer.success(null).header("Set-Cookie", SESSION_COOKIE + "=; Path=/; Max-Age=0");
    }

    /**
     * Exchanges a provider's access token (known to the store in sso_tokens) for a session, then
     * redirects to a URL that carries the session id, which GoogleSSOInteractorI reads.
     */
    private Answer loginSsoToken(Call call) {
        JsonObject community = community(call.host());
        JsonObject token = null;
        for (JsonObject row : store.where("sso_tokens", "provider", call.path(1))) {
            if (Store.string(row, "access_token").equals(call.form("access_token"))) {
                token = row;
            }
        }
        JsonObject user = token == null ? null : store.get("users", Store.string(token, "user"));
        if (community == null || user == null || membership(community, Store.string(user, "bckey")) == null) {
            return Answer.failure(403, "INVALID_SSO_TOKEN", "This sign-in is not known to the community.");
        }
        JsonObject session = openSession(community, user, call.form("remember_type"));
        return withSession(new Answer(302, null), session)
                .header("Location", "/mobile_sso_complete?" + SESSION_COOKIE + "=" + Store.string(session, "bckey"));
    }

    private Answer ssoComplete(Call call) {
        JsonObject session = store.get("sessions", call.query(SESSION_COOKIE));
        if (session == null) {
            return Answer.failure(403, "INVALID_SESSION", "Unknown session");
        }
        return withSession(Answer.success(null), session);
    }
}
