/*
 * Request body holding the wall items to create; Gson writes the list under the JSON key
 * "wallitems".
 */
package com.dorlazo.mobile.data.api.upload.model;

import com.dorlazo.mobile.data.api.composites.WallItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateFileWrapper {
  @SerializedName("wallitems")
  public final List<WallItem> wallItems;

  public CreateFileWrapper(List<WallItem> wallItems) {
    this.wallItems = wallItems;
  }
}
