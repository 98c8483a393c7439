/*
 * Upload response whose "data" array of URLs fills urls. isSuccessful is true when result equals
 * "success" in any case, such as "SUCCESS", and false when result is null.
 */
package com.dorlazo.mobile.data.api.upload.model;

import com.google.gson.annotations.SerializedName;

public class UploadWrapper {
  public static final String SUCCESS = "success";

  @SerializedName("data") public final String[] urls;
  @SerializedName("result") public final String result;

  public UploadWrapper(String[] urls, String result) {
    this.urls = urls;
    this.result = result;
  }

  public boolean isSuccessful() {
    return SUCCESS.equalsIgnoreCase(result);
  }
}
