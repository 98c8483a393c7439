/*
 * Stand-in for the policy endpoints of the app's server (the terms of service and privacy policy
 * pages that TermsAndPrivacyActivity and the account's terms link show, and the acceptance of new
 * terms): a community's policies kept in the Store's policies table, answered as HTML pages, read
 * through an invite's key or a membership, and a membership's acceptance of them.
 */
package com.dorlazo.stubserver;

import com.dorlazo.stubserver.StubServer.Answer;
import com.dorlazo.stubserver.StubServer.Call;
import com.google.gson.JsonObject;

class PolicyApi {
    private final Store store;

    private PolicyApi(Store store) {
        this.store = store;
    }

    static void register(StubServer server, Store store) {
        PolicyApi api = new PolicyApi(store);
        server.route("GET", "/api/v1/community/([^/]+)/communityinvite/policy", api::invitePolicy);
        server.route("GET", "/api/v1/(?:community/[^/]+/)?member/([^/]+)/policy", api::memberPolicy);
        server.signedIn("PUT", "/api/v1/member/([^/]+)/policy/accept", api::accept);
    }

    /**
     * The community's policy of the asked type as a page, or 404.
     */
    private Answer page(String communityKey, String type) {
        for (JsonObject policy : store.where("policies", "community", communityKey)) {
            if (Store.string(policy, "policy_type").equals(type)) {
                return Answer.html("<html><body><h1>" + Store.string(policy, "title") + "</h1>"
                        + Store.string(policy, "html") + "</body></html>");
            }
        }
        return Answer.failure(404, "NOT_FOUND", "No such policy");
    }

    /**
     * Anyone holding a key of an invite of the community may read its policies.
     */
    private Answer invitePolicy(Call call) {
        JsonObject invite = store.get("invites", call.query("key"));
        if (invite == null || !call.path(1).equals(Store.string(invite, "community"))) {
            return Answer.failure(404, "INVALID_INVITE", "Invalid invite");
        }
        return page(call.path(1), call.query("policy_type"));
    }

    /**
     * A member reads the policies of the membership's community.
     */
    private Answer memberPolicy(Call call) {
        JsonObject membership = store.get("memberships", call.path(1));
        if (membership == null) {
            return Answer.notFound();
        }
        return page(Store.string(membership, "community"), call.query("policy_type"));
    }

    private Answer accept(Call call, JsonObject session) {
        JsonObject membership = store.get("memberships", call.path(1));
        if (membership == null || !Store.string(session, "user").equals(Store.string(membership, "user"))) {
            return Answer.notFound();
        }
        membership.addProperty("policy_accept_required", "no");
        return Answer.success(new JsonObject());
    }
}
