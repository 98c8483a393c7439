/*
 * Immutable tag attached to an upload, holding a room key, a source type and an id, which the
 * TagItem getters return. @ParcelConstructor makes the parcel reader build it through this
 * constructor.
 */
package com.dorlazo.mobile.data.api.upload.model;

import com.dorlazo.mobile.data.api.common.TagItem;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel public class UploadItemTag implements TagItem {

  public final String roomBckey;
  public final TagSourceType sourceType;
  public final String id;

  @ParcelConstructor public UploadItemTag(String roomBckey, TagSourceType sourceType, String id) {
    this.roomBckey = roomBckey;
    this.sourceType = sourceType;
    this.id = id;
  }

  @Override public String getRoomBckey() {
    return roomBckey;
  }

  @Override public TagSourceType getSourceType() {
    return sourceType;
  }

  @Override public String getId() {
    return id;
  }
}
