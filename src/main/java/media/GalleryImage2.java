/*
 * Parcelable media reference that holds a Uri with an offset, a length and a caption, and whose
 * identity is the Uri alone. writeToParcel emits caption, offset, length and then the Uri, so
 * reading must follow that order. The pending flag is not written to the parcel.
 */
package media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class GalleryImage2 implements Parcelable {
    public static final Parcelable.Creator<GalleryImage2> CREATOR = new com.google.android.material.datepicker.a_2(22);
    public String caption;
    public boolean pending = false;
    public long length;
    public long offset;
    public Uri uri;

    public GalleryImage2() {
    }

    public GalleryImage2(Uri uri) {
        this.uri = uri;
    }

    public GalleryImage2(Uri uri, long j, long j2) {
        this.uri = uri;
        this.offset = j;
        this.length = j2;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero, because none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && GalleryImage2.class == obj.getClass()) {
            // This dereferences this.uri, so an instance from the no-argument constructor throws
            // NullPointerException here until uri is set. hashCode accepts a null uri.
            return this.uri.equals(((GalleryImage2) obj).uri);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.uri);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Field order here is the contract with CREATOR: caption, offset, length, then the Uri
        // with the caller's flags.
        parcel.writeString(this.caption);
        parcel.writeLong(this.offset);
        parcel.writeLong(this.length);
        parcel.writeParcelable(this.uri, i);
    }
}
