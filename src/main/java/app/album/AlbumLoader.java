/*
 * Queries the media store for every image, newest first, and groups them into one GalleryImage per
 * bucket folder, returned as a list. Albums keep the order in which each folder's newest image was
 * met, and each album's images stay newest first.
 */
package app.album;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;

import model.GalleryImage2;

/**
 * Reads the device's images, newest first, grouped into albums by folder (one GalleryImage per
 * folder, its cover being its newest image).
 */
public final class AlbumLoader implements Callable<Object> {
    public final Context context;

    public AlbumLoader(Context context) {
        this.context = context;
    }

    @Override
    public Object call() {
        LinkedHashMap<String, GalleryImage> albums = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // try-with-resources closes the cursor; a null cursor skips the loop and yields an empty
        // list.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Columns are read by position in projection: 0 the id, 1 the display name, 2 the
                // bucket name.
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                // Images with no bucket name are grouped under the empty folder name.
                String folder = cursor.getString(2) == null ? "" : cursor.getString(2);
                GalleryImage album = albums.get(folder);
                if (album == null) {
                    album = new GalleryImage();
                    album.name = folder;
                    // Given the DESC sort, the first image met for a folder is its newest, so it
                    // becomes the cover.
                    album.coverUri = uri;
                    albums.put(folder, album);
                }
                album.images.add(new GalleryImage2(uri, cursor.getString(1)));
                album.count++;
            }
        }
        return new ArrayList<>(albums.values());
    }
}
