/*
 * Response envelope for a file upload: data holds lists of keyed objects. The two getters pull the
 * first key out of the files list or the wallitems list.
 */
package com.dorlazo.mobile.data.api.upload.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadFileEnvelope {

  public final UploadFileResponse data;

  public UploadFileEnvelope(UploadFileResponse data) {
    this.data = data;
  }


  /**
   * Returns the first file's bckey, or null when data, the list or its first element is null, or
   * when the list is empty. Entries after the first are ignored.
   */
  @Nullable public String getAssetBckey() {
    if (data != null && data.assets != null && !data.assets.isEmpty()
        && data.assets.get(0) != null) {
      return data.assets.get(0).bckey;
    }
    return null;
  }

  /**
   * Applies the same null and empty checks as getAssetBckey, but to wallItems.
   */
  @Nullable public String getWallItemKey() {
    if (data != null && data.wallItems != null && !data.wallItems.isEmpty()
        && data.wallItems.get(0) != null) {
      return data.wallItems.get(0).bckey;
    }
    return null;
  }

  public class UploadFileResponse {
    @SerializedName("files") public final List<BcKey> assets;
    /**
     * Has no annotation, so Gson reads it from the JSON key "users".
     */
    public final List<BcKey> users;
    @SerializedName("wallitems") public final List<BcKey> wallItems;

    public UploadFileResponse(List<BcKey> assets, List<BcKey> users, List<BcKey> wallItems) {
      this.assets = assets;
      this.users = users;
      this.wallItems = wallItems;
    }

    public class BcKey {
      @SerializedName("bckey") public final String bckey;

      public BcKey(String bckey) {
        this.bckey = bckey;
      }
    }
  }
}
