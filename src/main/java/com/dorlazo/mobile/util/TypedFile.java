/*
 * Wraps a file on disk as an OkHttp request body, so its bytes are streamed into the request as it
 * is written rather than held in memory. Equality and hashing depend on the File alone.
 */
package com.dorlazo.mobile.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * File-backed request body of a given MIME type.
 */
public class TypedFile extends RequestBody {
    private final String mimeType;
    private final File file;

    public TypedFile(String mimeType, File file) {
        this.mimeType = mimeType;
        this.file = file;
    }

    public File file() {
        return file;
    }

    @Override
    public MediaType contentType() {
        // MediaType.parse returns null for a malformed string, and the body then has no content
        // type.
        return MediaType.parse(mimeType);
    }

    @Override
    public long contentLength() {
        // Read from disk on each call; File.length gives 0 for a missing file, while writeTo would
        // then throw FileNotFoundException.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        writeTo(sink.outputStream());
    }

    public void writeTo(OutputStream out) throws IOException {
        // Copies in 4096-byte chunks: a 10000-byte file goes out as 4096, 4096 and 1808 bytes.
        byte[] buffer = new byte[4096];
        InputStream in = new FileInputStream(file);
        try {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            // The file stream is closed even when a write fails; the output stream is left open
            // for the caller.
            in.close();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof TypedFile) {
            TypedFile rhs = (TypedFile) o;
            // mimeType is not compared, so the same file under two MIME types counts as equal, in
            // step with hashCode.
            return file.equals(rhs.file);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }
}
