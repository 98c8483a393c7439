/*
 * Turns an Android share intent into a pending UploadItem. The constructor maps the intent's MIME
 * type to a content type. For plain text, that check may rewrite the intent's text extra down to a
 * single link. buildUploadItem then copies that text into a new item, and getInputStreamUri
 * exposes the shared stream.
 */
package com.dorlazo.mobile.data.api;

import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;

import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.util.Optional;
import com.dorlazo.mobile.util.Strings;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

public class SendIntentHandler {
    private final Intent intent;
    private final String mimeType;
    public final UploadItem.ContentType contentType;

    public SendIntentHandler(Intent intent) {
        this.intent = intent;
        this.mimeType = intent.getType();
        // This must run after intent is assigned, because classifying text/plain reads the
        // intent's EXTRA_TEXT and may change it.
        this.contentType = getContentType(mimeType);
    }

    public Optional<UploadItem> buildUploadItem(String accountBckey,
                                                String communityBckey,
                                                UploadItem.DestinationType destinationType,
                                                String destinationItemId,
                                                String destinationName,
                                                String destinationAltName) {
        UploadItem uploadItem = null;
        // With no MIME type the content type is null and no item is built.
        if (contentType != null) {
            String content = intent.getStringExtra(Intent.EXTRA_TEXT);

            uploadItem = new UploadItem(0,
                    accountBckey,
                    communityBckey,
                    null,
                    null,
                    content,
                    destinationType,
                    destinationItemId,
                    destinationName,
                    destinationAltName,
                    new Date(),
                    contentType,
                    mimeType,
                    null,
                    null,
                    UploadItem.PROGRESS_PENDING,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    -1L,
                    null);
        }

        return Optional.of(uploadItem);
    }

    public Optional<Uri> getInputStreamUri() {
        return Optional.of((Uri)intent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    boolean isExtraTextAUrl() {
        String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        if (!Strings.isNullOrEmpty(text)) {
            // Text that matches the web URL pattern as a whole counts as a link. Otherwise, text
            // that holds a URL among other words is checked next.
            if (Patterns.WEB_URL.matcher(text).matches()) {
                return true;
            } else {
                return isReallyNotAUrl(text);
            }
        }

        return false;
    }

    /**
     * Returns true whenever the text contains "http". Newlines become spaces, the text is split on
     * spaces, and each word that parses as a java.net.URL replaces the text. If words A and B both
     * parse, the result is B. The result is written back into the intent even when no word parses,
     * in which case the newlines have become spaces.
     */
    boolean isReallyNotAUrl(String text) {
        if (text.contains("http")) {
            text = text.replace("\n", " ");
            String[] words = text.split(" ");
            // check if containing a http -> change text to have only the link ignoring everything else
            for (String s : words) {
                try {
                    URL url = new URL(s);
                    text = url.toString();
                } catch (MalformedURLException e) {
                    // ignore - try the next one
                }
            }
            intent.putExtra(Intent.EXTRA_TEXT, text);
            return true;
        }
        return false;
    }

    /**
     * The checks run in order. Any type not starting with image/, video/ or text/plain, such as
     * application/pdf, becomes FILE, and text/plain becomes LINK or NOTE depending on its text.
     */
    private UploadItem.ContentType getContentType(String mimeType) {
        if (Strings.isNullOrEmpty(mimeType)) {
            return null;
        } else if (mimeType.startsWith("image/")) {
            return UploadItem.ContentType.IMAGE;
        } else if (mimeType.startsWith("video/")) {
            return UploadItem.ContentType.VIDEO;
        } else if (mimeType.startsWith("text/plain")) {
            if (isExtraTextAUrl()) {
                return UploadItem.ContentType.LINK;
            }

            return UploadItem.ContentType.NOTE;
        } else {
            return UploadItem.ContentType.FILE;
        }
    }
}
