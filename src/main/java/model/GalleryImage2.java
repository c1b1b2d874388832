/*
 * A parcelable gallery entry holding the image Uri, its name and a mutable selected flag. Equality
 * and hashing use only the Uri, so name and selection do not affect lookups in sets or lists.
 * Values are parcelled as Uri, name, then selected as an int, and CREATOR reads them back in the
 * same order.
 */
package model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of the device gallery; selected marks it as picked. Two entries are equal when they
 * show the same image.
 */
public final class GalleryImage2 implements Parcelable {
    public static final Parcelable.Creator<GalleryImage2> CREATOR = new Parcelable.Creator<GalleryImage2>() {
        @Override
        public GalleryImage2 createFromParcel(Parcel in) {
            GalleryImage2 image = new GalleryImage2((Uri) in.readParcelable(Uri.class.getClassLoader()), in.readString());
            // The flag is written as 1 or 0; any non-zero value reads back as true.
            image.selected = in.readInt() != 0;
            return image;
        }

        @Override
        public GalleryImage2[] newArray(int size) {
            return new GalleryImage2[size];
        }
    };

    public final Uri uri;
    public final String name;
    public boolean selected;

    public GalleryImage2(Uri uri, String name) {
        this.uri = uri;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        // Two entries with the same Uri but different names or selection compare equal.
        return obj instanceof GalleryImage2 && uri.equals(((GalleryImage2) obj).uri);
    }

    @Override
    public int hashCode() {
        // Matches equals, which also uses only the Uri.
        return uri.hashCode();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(name);
        dest.writeInt(selected ? 1 : 0);
    }
}
