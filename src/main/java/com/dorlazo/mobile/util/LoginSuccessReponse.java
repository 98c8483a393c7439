/*
 * Gson model for a successful sign-in reply, holding the users under "data", the "result" string
 * and an optional "meta" block.
 */
package com.dorlazo.mobile.util;

import com.dorlazo.mobile.data.api.Meta;
import com.dorlazo.mobile.data.api.composites.User;
import com.google.gson.annotations.SerializedName;

public class LoginSuccessReponse {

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
  public final User[] data;
  @SerializedName(JSON_RESULT)
  public final String result;
  @SerializedName("meta")
  public Meta meta;

  public LoginSuccessReponse(User[] data, String result) {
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
   * A null result gives false; any casing of "success" gives true.
   */
  public boolean isSuccessful()
  {
    return LoginSuccessReponse.SUCCESS.equalsIgnoreCase(result);
  }

  public boolean isDataValid() {
    return data != null;
  }

  /**
   * The checks run in order, so the index is never read on a null or empty array; for data {null,
   * u} it returns false.
   */
  public boolean isFirstItemValid() {
    return isDataValid() && data.length > 0 && data[0] != null;
  }
}
