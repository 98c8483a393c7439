/*
 * Stand-in for the single sign-on services the sign-in screen reaches outside the REST API:
 * - a community's SAML sign-in page (the active_sso_endpoints url the app opens in its web view):
 *   a member signs in with e-mail and password, gets the session cookie and is sent on to
 *   exampleapp://mobile_sso_complete (or to exampleapp://mobile_sso_failed?details=...);
 * - Google's OAuth side that AppAuth calls (accounts.google.com discovery document, token endpoint):
 *   an authorization code kept for a Google account in sso_tokens is exchanged, once, for that
 *   account's access token, which POST /loginssotoken/google then turns into a session.
 * Google's browser sign-in page is not served: the host answers it with the redirect.
 */
package com.dorlazo.stubserver;

import com.dorlazo.stubserver.StubServer.Answer;
import com.dorlazo.stubserver.StubServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

class SsoApi {
    private static final String COMPLETE_URL = "exampleapp://mobile_sso_complete";
    private static final String FAILED_URL = "exampleapp://mobile_sso_failed";

    private final Store store;
    private final SignInApi signIn;

    private SsoApi(Store store) {
        this.store = store;
        this.signIn = new SignInApi(store);
    }

    static void register(StubServer server, Store store) {
        SsoApi api = new SsoApi(store);
        server.route("GET", "/sso/saml/([^/]+)", api::samlPage);
        server.route("POST", "/sso/saml/([^/]+)", api::samlSignIn);
        server.route("GET", "/\\.well-known/openid-configuration", api::googleDiscovery);
        server.route("POST", "/token", api::googleToken);
    }

    /**
     * The community of the host, if it names this SAML provider among its endpoints.
     */
    private JsonObject samlCommunity(Call call) {
        JsonObject community = signIn.community(call.host());
        if (community != null) {
            for (JsonElement endpoint : community.getAsJsonArray("active_sso_endpoints")) {
                if (call.path(1).equals(Store.string(endpoint.getAsJsonObject(), "provider_name"))) {
                    return community;
                }
            }
        }
        return null;
    }

    private Answer samlPage(Call call) {
        JsonObject community = samlCommunity(call);
        if (community == null) {
            return Answer.failure(404, "NOT_FOUND", "No such sign-in provider");
        }
        return Answer.html("<html><body><h1>" + Store.string(community, "name") + "</h1><form method=\"post\">"
                + "<input name=\"email\" type=\"email\"><input name=\"password\" type=\"password\">"
                + "<button type=\"submit\">Sign in</button></form></body></html>");
    }

    private Answer samlSignIn(Call call) {
        JsonObject community = samlCommunity(call);
        if (community == null) {
            return Answer.failure(404, "NOT_FOUND", "No such sign-in provider");
        }
        JsonObject user = signIn.member(community, call.form("email"));
        if (user == null || !Store.string(user, "password").equals(call.form("password"))) {
            String details = URLEncoder.encode("The email or password is incorrect.", StandardCharsets.UTF_8);
            return new Answer(302, null).header("Location", FAILED_URL + "?details=" + details);
        }
        JsonObject session = signIn.openSession(community, user, call.query("remember_type"));
        return SignInApi.withSession(new Answer(302, null), session).header("Location", COMPLETE_URL);
    }

    private Answer googleDiscovery(Call call) {
        JsonObject document = new JsonObject();
        document.addProperty("issuer", "https://accounts.google.com");
        document.addProperty("authorization_endpoint", "https://accounts.google.com/o/oauth2/v2/auth");
        document.addProperty("token_endpoint", "https://oauth2.googleapis.com/token");
        document.addProperty("jwks_uri", "https://www.googleapis.com/oauth2/v3/certs");
        document.add("response_types_supported", strings("code"));
        document.add("subject_types_supported", strings("public"));
        document.add("id_token_signing_alg_values_supported", strings("RS256"));
        return Answer.ok(document);
    }

    /**
     * The authorization_code grant: a code is good once.
     */
    private Answer googleToken(Call call) {
        JsonObject token = call.form("code") == null ? null
                : store.first("sso_tokens", "code", call.form("code"));
        if (!"authorization_code".equals(call.form("grant_type")) || token == null
                || !"google".equals(Store.string(token, "provider"))) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "invalid_grant");
            error.addProperty("error_description", "The authorization code is not valid.");
            return new Answer(400, error);
        }
        token.remove("code");
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", Store.string(token, "access_token"));
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("expires_in", 3600);
        return Answer.ok(answer);
    }

    private static JsonArray strings(String value) {
        JsonArray array = new JsonArray();
        array.add(value);
        return array;
    }
}
