package com.dorlazo.mobile.util;

import com.dorlazo.mobile.data.api.upload.model.UploadItem;

public class MimeUtil {

  private static final String JPEG = "image/jpeg";
  private static final String TXT = "text/plain";
  private static final String MP4 = "video/mp4";

  /**
   * Gets the MIME type for the file name.
   *
   * @param fileName the file name
   * @return the MIME type
   */
  public static String getMimeForFileName(String fileName) {
    // Matching ignores case, so "CLIP.MP4" gives video/mp4 and "a.png" falls back to text/plain.
    String lowercased = fileName.toLowerCase();
    if (lowercased.endsWith(".mp4")) {
      return MP4;
    }
    if (lowercased.endsWith(".jpeg") || lowercased.endsWith(".jpg")) {
      return JPEG;
    } else {
      return TXT;
    }
  }

  /**
   * Determines the ContentType for the mime type
   *
   * @param mimeType the mime type
   * @return the ContentType for the mime type
   */
  public static UploadItem.ContentType getContentType(String mimeType) {

    // Null or empty input gives null, not FILE. Example: "image/png" gives IMAGE and
    // "application/pdf" gives FILE.
    if (Strings.isNullOrEmpty(mimeType)) {
      return null;
    }

    if (mimeType.startsWith("image/")) {
      return UploadItem.ContentType.IMAGE;
    }

    if (mimeType.startsWith("video/")) {
      return UploadItem.ContentType.VIDEO;
    }

    return UploadItem.ContentType.FILE;
  }
}
