/*
 * Describes a local image or video for upload by its path, upload content type and MIME type.
 * MediaBuilder collects a File or a content Uri plus an optional type. createMedia then derives
 * the path and MIME type and, when needed, the content type.
 */
package com.dorlazo.mobile.util;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.data.api.util.ExternalContentUtil;

import java.io.File;

/**
 * Represents a local media object, an image or video, that can be uploaded to the Dorlazo API.
 */
public class Media {
	public final String             path;
	public final UploadItem.ContentType contentType;
	public final String             mimeType;

	public Media(String path, UploadItem.ContentType contentType, String mimeType) {
		this.path = path;
		this.contentType = contentType;
		this.mimeType = mimeType;
	}

	public static class MediaBuilder {
		private final Context context;
		private Optional<File> mediaFile;
		private Optional<UploadItem.ContentType> contentType;
		private Optional<Uri> uri;

		public MediaBuilder(Context context) {
			this.context = context;
			mediaFile = Optional.empty();
			contentType = Optional.empty();
			uri = Optional.empty();
		}

		public MediaBuilder fromFile(File mediaFile) {
			this.mediaFile = Optional.of(mediaFile);
			return this;
		}

		public MediaBuilder ofType(UploadItem.ContentType contentType) {
			this.contentType = Optional.of(contentType);
			return this;
		}

		public MediaBuilder fromUri(Uri uri) {
			this.uri = Optional.of(uri);
			return this;
		}

		/**
		 * A given File takes precedence over any Uri. Without a File, the path comes from
		 * ExternalContentUtil and the MIME type from the content resolver, so a Uri must have been
		 * set.
		 */
		public Media createMedia() {
			String path;
			String mimeType;
			if (mediaFile.isPresent()) {
				path = mediaFile.get().getAbsolutePath();

				// The extension is taken from the file's path text, so "/sdcard/clip.mp4" gives
				// "mp4", which MimeTypeMap then maps to a MIME type.
				String extension = MimeTypeMap.getFileExtensionFromUrl(mediaFile.get().toString());

				mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
			} else {
				path = getRealPathFromURI(context, uri.get());
				mimeType = context.getContentResolver().getType(uri.get());
			}

			// Inference only runs when no type was set and a Uri exists. A MIME type beginning
			// with "image" gives IMAGE and any other gives VIDEO; IMAGE is also used when
			// getTypeFromUri holds no value.
			if (!contentType.isPresent()) {
				if (uri.isPresent()) {
					Optional<String> mediaType = getTypeFromUri(context, uri.get());
					if (mediaType.isPresent()) {
						if (mimeType.startsWith("image")) {
							contentType = Optional.of(UploadItem.ContentType.IMAGE);
						} else {
							contentType = Optional.of(UploadItem.ContentType.VIDEO);
						}
					} else {
						contentType = Optional.of(UploadItem.ContentType.IMAGE);
					}
				}
			}

			return new Media(path, contentType.get(), mimeType);

		}


		private String getRealPathFromURI(Context context, Uri uri) {
			return ExternalContentUtil.getPath(context, uri);
		}

		private Optional<String> getTypeFromUri(Context context, Uri uri) {
			return Optional.of(context.getContentResolver().getType(uri));

		}
	}

}
