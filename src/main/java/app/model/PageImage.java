/*
 * Immutable pairing of a thumbnail bitmap with a name and an index.
 */
package app.model;

import android.graphics.Bitmap;

public final class PageImage {
    public final Bitmap thumbnail;
    public final String name;
    public final int index;

    public PageImage(Bitmap bitmap, String name, int index) {
        this.thumbnail = bitmap;
        this.name = name;
        this.index = index;
    }
}
