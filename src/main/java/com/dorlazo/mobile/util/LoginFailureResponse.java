/*
 * Gson model for a failed sign-in reply. It holds the "result" string and a "data" object with the
 * error message, the code and extra error data. It also holds an optional "meta" block, which
 * unlike the other two fields can be replaced after construction.
 */
package com.dorlazo.mobile.util;

import com.dorlazo.mobile.data.api.Meta;
import com.dorlazo.mobile.data.api.signin.model.SignInErrorWrapper;
import com.google.gson.annotations.SerializedName;

public class LoginFailureResponse {

  /**
   * JSON wrapper keys.
   */
  public static final String JSON_RESULT = "result";
  public static final String JSON_DATA = "data";

  /**
   * JSON result values.
   */
  public static final String SUCCESS = "success";
  public static final String FAILURE = "failure";

  @SerializedName(JSON_DATA)
  public final Failure data;
  @SerializedName(JSON_RESULT)
  public final String result;
  @SerializedName("meta")
  public Meta meta;

  public LoginFailureResponse(Failure data, String result) {
    this.data = data;
    this.result = result;
  }

  public Meta getMeta() {
    return meta;
  }

  public void setMeta(Meta meta) {
    this.meta = meta;
  }

  /**
   * True when result equals "success" ignoring case, so "SUCCESS" also passes; a null result gives
   * false.
   */
  public boolean isSuccessful() {
    return LoginSuccessReponse.SUCCESS.equalsIgnoreCase(result);
  }

  public static class Failure {

    @SerializedName("message")
    public final String message;

    @SerializedName("code")
    public final String code;

    @SerializedName("data")
    public final SignInErrorWrapper.Data data;

    public Failure(String message, String code, SignInErrorWrapper.Data data) {
      this.message = message;
      this.code = code;
      this.data = data;
    }

    /**
     * Both cookie codes are matched ignoring case, so "login_cookie_expired" counts; a null code
     * gives false.
     */
    public boolean isCookieInvalid() {
      return code != null && (code.equalsIgnoreCase("LOGIN_COOKIE_EXPIRED") || code.equalsIgnoreCase("INVALID_LOGIN_COOKIE"));
    }
  }
}
