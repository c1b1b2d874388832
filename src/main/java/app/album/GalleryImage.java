package app.album;

import android.net.Uri;

import java.util.ArrayList;

/**
 * One album (folder) of the image gallery: its name, cover image, image count and images.
 */
public final class GalleryImage {
    public String name;
    public Uri coverUri;
    /**
     * AlbumLoader raises this with each image it adds, so it matches images.size().
     */
    public int count;
    public ArrayList images = new ArrayList();
}
