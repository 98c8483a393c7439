/*
 * Declares the Retrofit endpoints for sign-in, invite activation, policy acceptance, password
 * reset and community lookup, plus two small response models. Each method maps to one HTTP
 * request. Methods that return Observable send their request only when subscribed, through the
 * RxJava call adapter, while methods that return Call send only when executed or enqueued.
 * Form-encoded methods put @Field values in the request body and @Query values in the URL. @Url
 * methods take a caller-supplied address in place of a fixed path.
 */
package com.dorlazo.mobile.data.api.signin;

import com.dorlazo.mobile.app.onboarding.InviteSuccessResponse;
import com.dorlazo.mobile.data.api.DorlazoArrayResponse;
import com.dorlazo.mobile.data.api.DorlazoResponse;
import com.dorlazo.mobile.data.api.RegistrationWrapper;
import com.dorlazo.mobile.data.api.common.ForcedUpgradeWrapper;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.signin.model.AccountWrapper;
import com.dorlazo.mobile.data.api.signin.model.AuthenticatedCommunityWrapper;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface SignInApiService {
    /**
     * Posts the tokens obtained from an external provider, with the provider name filling the path
     * segment; mobileSso is sent as a form boolean alongside the remember-me fields.
     */
    @FormUrlEncoded
    @POST("/loginssotoken/{provider}")
    Observable<Result<Object>> getLoginSSOToken(@Path("provider") String provider,
                                                @Field("access_token") String accessToken,
                                                @Field("refresh_token") String refreshToken,
                                                @Field("remember_me") String rememberMe,
                                                @Field("remember_type") String rememberType,
                                                @Field("mobile_sso") boolean mobileSso
    );

    /**
     * Observable form of the login POST; the request goes out only once something subscribes, and
     * the Result wrapper delivers HTTP and network failures as values rather than as stream
     * errors.
     */
    @FormUrlEncoded
    @POST("/api/v1/account/{bckey}/user/login")
    Observable<Result<Object>> loginObservable(@Path("bckey") String communityBckey,
                                      @Field("email") String email,
                                      @Field("password") String password,
                                      @Field("remember_me") String rememberMe,
                                      @Field("remember_type") String rememberType
    );

    /**
     * Same path and fields as loginObservable, but returned as a Call for callers that execute or
     * enqueue it themselves.
     */
    @FormUrlEncoded
    @POST("/api/v1/account/{bckey}/user/login")
    Call<Result<Object>> login(@Path("bckey") String communityBckey,
                               @Field("email") String email,
                               @Field("password") String password,
                               @Field("remember_me") String rememberMe,
                               @Field("remember_type") String rememberType
    );

    /**
     * No body is sent; the community key only selects the path.
     */
    @POST("/api/v1/account/{bckey}/user/logout")
    Call<Object> logout(@Path("bckey") String communityBckey);

    /**
     * Looks up the community index for a hostname passed as a query parameter;
     * findAuthenticatedCommunity calls the same path without one.
     */
    @GET("/index.json")
    Observable<AuthenticatedCommunityWrapper> findIndex(@Query("hostname") String host);

    /**
     * Uses the login path but sends a stored login cookie value in place of a password.
     */
    @FormUrlEncoded
    @POST("/api/v1/account/{bckey}/user/login")
    Observable<Result<Object>> loginWithCookie(@Path("bckey") String communityBckey,
                                               @Field("email") String email,
                                               @Field("login_cookie") String cookieValue
    );

    @GET("/find_community/")
    Call<AccountWrapper> findCommunity(@Query("hostname") String host);

    @GET("/index.json")
    Call<AuthenticatedCommunityWrapper> findAuthenticatedCommunity();

    /**
     * Checks an invite key before activation; the response body is left untyped.
     */
    @GET("/api/v1/community/{bckey}/communityinvite/check")
    Observable<Object> checkInvite(@Path("bckey") String communityBckey, @Query("key") String key);

    /**
     * Activates an invite with the profile fields in the form body, while the key travels in the
     * query string.
     */
    @FormUrlEncoded
    @POST("/api/v1/community/{bckey}/communityinvite/activate")
    Observable<DorlazoResponse<User>> activateWithFields(@Path("bckey") String communityBckey,
                                                          @Field("first_name") String firstName,
                                                          @Field("last_name") String lastName,
                                                          @Field("password") String password,
                                                          @Query("key") String key
    );

    /**
     * Unlike activateWithFields, this variant sends the key in the body, puts accept_policies in
     * the query and targets the path with a trailing slash.
     */
    @FormUrlEncoded
    @POST("/api/v1/community/{bckey}/communityinvite/activate/")
    Observable<DorlazoResponse<RegistrationWrapper>> activateWithAcceptedPolicy(@Path("bckey") String bckey,
                                                                                 @Field("first_name") String firstName,
                                                                                 @Field("last_name") String lastName,
                                                                                 @Field("password") String password,
                                                                                 @Field("key") String key,
                                                                                 @Query("accept_policies") boolean acceptPolicies,
                                                                                 @Field("remember_me") String rememberMe
    );

    /**
     * Sends no form body; the key and the acceptance flag both go in the query string.
     */
    @POST("/api/v1/community/{communityBckey}/communityinvite/activate")
    Observable<Object> activateAndAcceptPolicy(@Path("communityBckey") String communityBckey,
                                               @Query("key") String key,
                                               @Query("accept_policies") boolean acceptPolicies
    );

    /**
     * policyType selects which policy text to fetch for the invite key.
     */
    @GET("/api/v1/community/{communityBckey}/communityinvite/policy")
    Observable<Object> getPolicy(@Path("communityBckey") String communityBckey,
                                 @Query("key") String key,
                                 @Query("policy_type") String policyType
    );

    /**
     * Fetches a terms document from a caller-supplied URL rather than a fixed path.
     */
    @GET
    Call<Object> getTerms(@Url String url);

    /**
     * The response is parsed into CompleteRegistration, whose isSuccessful method reads its result
     * string.
     */
    @FormUrlEncoded
    @POST("/api/v1/communityinvite/{inviteKey}/complete_activation")
    Call<CompleteRegistration> completeActivation(@Path("inviteKey") String inviteKey,
                                                  @Field("password") String password
    );

    /**
     * Policy lookup for an existing membership, addressed by the community key and the member key
     * in the path.
     */
    @GET("/api/v1/community/{communityBckey}/member/{bckey}/policy")
    Observable<Object> getPolicyFromMembership(@Path("communityBckey") String communityBckey,
                                               @Path("bckey") String key,
                                               @Query("policy_type") String policyType);

    /**
     * PUT with no body; the member key in the path alone identifies whose policies are accepted.
     */
    @PUT("/api/v1/member/{bckey}/policy/accept")
    Observable<Object> acceptMembershipPolicies(@Path("bckey") String bckey);

    /**
     * Calls a caller-supplied version endpoint and parses the reply into ForcedUpgradeWrapper.
     */
    @GET
    Call<ForcedUpgradeWrapper> fetchLatestVersion(@Url String url);

    /**
     * Observable counterpart of findCommunity for a URL the caller builds.
     */
    @GET
    Observable<AccountWrapper> findCommunityWithUrl(@Url String url);

    @POST("/api/v1/communityinvite/{bckey}/resend_verification_email")
    Call<InviteSuccessResponse> resendVerificationEmail(@Path("bckey") String bckey);

    /**
     * Overloads the four-field resetPassword below; this one takes only an email and returns an
     * array of PasswordReset entries.
     */
    @FormUrlEncoded
    @POST("/api/v1/community/{bckey}/reset")
    Observable<DorlazoArrayResponse<PasswordReset>> resetPassword(@Path("bckey") String bckey,
                                                           @Field("email") String email);

    /**
     * Completes a reset with the new password and a key; rememberMe is sent as an int here,
     * whereas the login methods send it as a string.
     */
    @FormUrlEncoded
    @POST("/api/v1/community/{bckey}/resetpwd")
    Observable<Result<Object>> resetPassword(@Path("bckey") String bckey,
                                             @Field("password") String password,
                                             @Field("key") String key,
                                             @Field("remember_me") int rememberMe,
                                             @Field("remember_type") String rememberType
    );

    /**
     * Posts a verification token for the community's invite flow.
     */
    @FormUrlEncoded
    @POST("/api/v1/community/{bckey}/communityinvite/verify_email")
    Observable<InviteSuccessResponse> verifyEmail(@Path("bckey") String bckey,
                                                  @Field("verification_token") String verificationToken);

    /**
     * Checks an email address against the invite identified by inviteKey.
     */
    @FormUrlEncoded
    @POST("/api/v1/communityinvite/{inviteKey}/check_email")
    Call<InviteSuccessResponse> checkEmail(@Path("inviteKey") String inviteKey,
                                           @Field("email") @NotNull String email);

    /**
     * Sets the invite's profile; policy acceptance goes as a query flag rather than as a form
     * field.
     */
    @FormUrlEncoded
    @POST("/api/v1/communityinvite/{inviteKey}/set_profile")
    Observable<InviteSuccessResponse> setProfile(@Path("inviteKey") String inviteKey,
                                                 @Field("first_name") String firstName,
                                                 @Field("last_name") String lastName,
                                                 @Field("password") String password,
                                                 @Query("accept_policies") boolean acceptPolicies
    );

    /**
     * Gson model for completeActivation responses; the data key maps to response, and errors stays
     * untyped.
     */
    class CompleteRegistration {

        /**
         * Non-static inner class, so each instance is tied to an enclosing CompleteRegistration.
         */
        public class UserResponse {
            public UserResponse(RealmList<User> user, @Nullable String message) {
                this.user = user;
                this.message = message;
            }

            @SerializedName("user")
            public final RealmList<User> user;

            @SerializedName("message")
            @Nullable
            public final String message;

        }

        @SerializedName("data")
        public final UserResponse response;

        @SerializedName("errors")
        public final Object errors;

        /**
         * Carries no SerializedName, so under Gson's default naming it binds to a JSON key named
         * result.
         */
        public final String result;

        /**
         * Exact, case-sensitive match on success; a null result gives false instead of throwing.
         */
        public boolean isSuccessful() {
            return result != null && result.equals("success");
        }

        public CompleteRegistration(UserResponse response, Object errors, String result) {
            this.response = response;
            this.errors = errors;
            this.result = result;
        }
    }

    /**
     * Element type of the array response returned by the email-only resetPassword.
     */
    class PasswordReset {
        public PasswordReset(String email) {
            this.email = email;
        }

        public final String email;
    }
}
