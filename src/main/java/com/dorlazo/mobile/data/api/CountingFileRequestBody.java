package com.dorlazo.mobile.data.api;

import java.io.File;

/**
 * Request body of a file upload that reports the bytes sent to its listener: the
 * {@link CountingTypedFile} of an okhttp multipart part.
 */
public class CountingFileRequestBody extends CountingTypedFile {

    public CountingFileRequestBody(File file, String mimeType, ProgressListener listener) {
        super(mimeType, file, listener);
    }
}
