/*
 * A single creator serves four Parcelable types, chosen by the kind given at construction.
 * createFromParcel and newArray switch on the same values, and any kind other than 18, 20 or 21
 * falls to GalleryImage2 in both.
 */
package com.google.android.material.datepicker;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.gallery.ImageItem;
import app.seekbar.SeekBarSavedState;
import app.widget2.CropViewSavedState;
import media.GalleryImage2;

/**
 * The app's Parcelable creators merged into one class (R8 horizontal merging); kind names the
 * class: 18 CropViewSavedState, 20 ImageItem, 21 SeekBarSavedState, 22 GalleryImage2. Each reads
 * the fields back in the order its writeToParcel wrote them.
 */
public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 18: {
                // The constructor consumes the parcel's leading data first; the reads below must
                // follow it in exactly the writer's order, or every later field shifts.
                CropViewSavedState state = new CropViewSavedState(parcel);
                state.offsetX = parcel.readFloat();
                state.offsetY = parcel.readFloat();
                // Booleans travel as bytes, and any non-zero byte reads as true.
                state.flipped = parcel.readByte() != 0;
                state.rotation = parcel.readFloat();
                state.gridColumns = parcel.readInt();
                state.gridRows = parcel.readInt();
                state.cornerRadius = parcel.readInt();
                state.strokeWidth = parcel.readInt();
                state.gridColor = parcel.readInt();
                state.showGrid = parcel.readByte() != 0;
                state.snapToGrid = parcel.readByte() != 0;
                return state;
            }
            case 20: {
                // Java evaluates arguments left to right, so the first Bitmap read becomes the
                // first constructor argument, then the second Bitmap, then the Uri.
                ImageItem item = new ImageItem(
                        (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader()),
                        (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader()),
                        (Uri) parcel.readParcelable(Uri.class.getClassLoader()));
                item.selected = parcel.readByte() != 0;
                return item;
            }
            case 21: {
                SeekBarSavedState state = new SeekBarSavedState(parcel);
                state.progress = parcel.readInt();
                state.minimum = parcel.readInt();
                state.maximum = parcel.readInt();
                return state;
            }
            default: {
                // Caption, offset, length and Uri are read in that fixed order.
                GalleryImage2 image = new GalleryImage2();
                image.caption = parcel.readString();
                image.offset = parcel.readLong();
                image.length = parcel.readLong();
                image.uri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                return image;
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Each array has the concrete component type, so callers can store it as that type.
        switch (this.kind) {
            case 18:
                return new CropViewSavedState[size];
            case 20:
                return new ImageItem[size];
            case 21:
                return new SeekBarSavedState[size];
            default:
                return new GalleryImage2[size];
        }
    }
}
