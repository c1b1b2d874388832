package exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * EXIF of an image, with a shortcut to its orientation tag.
 */
public class ExifReader extends ExifInterface {
    public static final boolean DEBUG = false;

    public ExifReader(InputStream inputStream) throws IOException {
        super(inputStream);
    }

    public ExifReader(String filename) throws IOException {
        super(filename);
    }

    public int getOrientation(int defaultValue) {
        // Returns defaultValue when the tag is missing or not a number.
        return getAttributeInt(TAG_ORIENTATION, defaultValue);
    }
}
