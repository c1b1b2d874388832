// Stand-in for com.nguyenhoanglam.imagepicker.model.Image (ImagePicker, JitPack only), which is not served here.
package com.nguyenhoanglam.imagepicker.model;

import android.net.Uri;

// One device image: media id, name, content uri, file path and its album (bucket).
public class Image {
    public final long id;
    public final String name;
    public final Uri uri;
    public final String path;
    public final long bucketId;
    public final String bucketName;

    public Image(long id, String name, Uri uri, String path, long bucketId, String bucketName) {
        this.id = id;
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.bucketId = bucketId;
        this.bucketName = bucketName;
    }
}
