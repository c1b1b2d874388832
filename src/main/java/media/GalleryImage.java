/*
 * Gallery entry whose equals and hashCode use only key. Two entries with the same key match even
 * when uri, title or tags differ, and two null keys also match and hash alike.
 */
package media;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Objects;

public final class GalleryImage {
    public ArrayList tags;
    /**
     * Changing key while the entry sits in a hash-based collection changes its hash.
     */
    public String key;
    public long timestamp;
    public String title;
    public Uri uri;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GalleryImage.class != obj.getClass()) {
            return false;
        }
        return Objects.equals(this.key, ((GalleryImage) obj).key);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.key);
    }
}
