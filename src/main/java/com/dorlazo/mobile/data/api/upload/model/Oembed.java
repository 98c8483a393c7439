/*
 * Gson model of an oEmbed response. Each field is filled from the snake_case JSON key in its
 * annotation, so "thumbnail_url" fills thumbnailUrlString. All fields are final and set only by
 * the constructor, so an instance cannot change once built.
 */
package com.dorlazo.mobile.data.api.upload.model;

import com.google.gson.annotations.SerializedName;

public class Oembed {

  @SerializedName("provider_url") public final String providerUrl;
  @SerializedName("title") public final String title;
  @SerializedName("description") public final String description;
  @SerializedName("url") public final String url;
  @SerializedName("thumbnail_url") public final String thumbnailUrlString;
  /**
   * A missing width or height leaves this int at 0 rather than null, so 0 can mean the key was
   * absent from the JSON.
   */
  @SerializedName("thumbnail_width") public final int thumbnailWidth;
  @SerializedName("author_name") public final String authorName;
  @SerializedName("version") public final String version;
  @SerializedName("provider_name") public final String providerName;
  /**
   * Holds the oEmbed type string exactly as sent, such as "video", with no check against known
   * values.
   */
  @SerializedName("type") public final String type;
  @SerializedName("thumbnail_height") public final int thumbnailHeight;
  @SerializedName("author_url") public final String authorUrl;
  @SerializedName("bc_src_url") public final String bcSrcUrl;

  public Oembed(String providerUrl, String title, String description, String url,
      String thumbnailUrlString, int thumbnailWidth, String authorName, String version,
      String providerName, String type, int thumbnailHeight, String authorUrl, String bcSrcUrl) {
    this.providerUrl = providerUrl;
    this.title = title;
    this.description = description;
    this.url = url;
    this.thumbnailUrlString = thumbnailUrlString;
    this.thumbnailWidth = thumbnailWidth;
    this.authorName = authorName;
    this.version = version;
    this.providerName = providerName;
    this.type = type;
    this.thumbnailHeight = thumbnailHeight;
    this.authorUrl = authorUrl;
    this.bcSrcUrl = bcSrcUrl;
  }
}
