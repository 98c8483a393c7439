/*
 * MIME type strings for plain text, JPEG images and MP4 video.
 */
package com.dorlazo.mobile.util;

public class MediaType {
	public static final String TEXT = "text/plain";
	public static final String JPEG = "image/jpeg";
	public static final String MP4_VIDEO = "video/mp4";
}
