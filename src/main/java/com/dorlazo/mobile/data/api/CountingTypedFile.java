/*
 * Streams a file to an output stream in 4096-byte chunks and reports the running byte count to a
 * ProgressListener, so callers can show upload progress. writeTo repeats read, report, write until
 * end of file and closes the input whether the copy succeeds or fails. Equality and hashing are
 * left to the parent.
 */
package com.dorlazo.mobile.data.api;

import com.dorlazo.mobile.util.TypedFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Class extending {@link com.dorlazo.mobile.util.TypedFile} to allow progressive file uploads
 */
public class CountingTypedFile extends TypedFile {
    private final static int BUFFER_SIZE = 4096;
    private final ProgressListener mListener;

    public CountingTypedFile(String mimeType, File file,
                             ProgressListener listener) {
        super(mimeType, file);
        mListener = listener;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        final byte[] buffer = new byte[BUFFER_SIZE];
        long total = 0;

        FileInputStream in = new FileInputStream(file());
        try {

            while (true) {
                int read = in.read(buffer);
                if (read == -1) {
                    break;
                }

                total += read;
                // The listener gets the total so far before each chunk is written. For a
                // 10000-byte file whose reads fill the buffer, it sees 4096, 8192, then 10000. An
                // IOException thrown by the listener stops the copy.
                mListener.transferred(total);
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
        }
    }

    public interface ProgressListener {
        void transferred(long num) throws IOException;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
