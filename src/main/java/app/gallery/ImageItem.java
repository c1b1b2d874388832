/*
 * Parcelable entry for one picked image. It pairs a thumbnail bitmap and a full bitmap with the
 * image's Uri, plus a selected flag that the list click handlers toggle.
 */
package app.gallery;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ImageItem implements Parcelable {
    public static final Parcelable.Creator<ImageItem> CREATOR = new com.google.android.material.datepicker.a_2(20);
    public boolean selected;
    public Bitmap thumbnail;
    public Bitmap original;
    public Uri uri;

    public ImageItem(Bitmap thumbnail, Bitmap original, Uri uri) {
        this.thumbnail = thumbnail;
        this.original = original;
        this.uri = uri;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Fields are written as thumbnail, original and uri, then selected as one byte (1 or 0);
     * anything reading this parcel must take them back in that order.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.thumbnail, flags);
        dest.writeParcelable(this.original, flags);
        dest.writeParcelable(this.uri, flags);
        byte selectedFlag = this.selected ? (byte) 1 : (byte) 0;
        dest.writeByte(selectedFlag);
    }

    public ImageItem() {}
}
