// Stand-in for the support library's android.support.media.ExifInterface, which Picasso 2.71828
// reads a file's orientation with when it loads a local file (FileRequestHandler) and which Maven
// Central doesn't serve: the same reader as androidx.exifinterface.media.ExifInterface, its
// successor, under the old name.
package android.support.media;

import java.io.IOException;

public class ExifInterface extends androidx.exifinterface.media.ExifInterface {
    public ExifInterface(String filename) throws IOException {
        super(filename);
    }
}
