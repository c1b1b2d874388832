/*
 * Carries a crop view's offset, flip, rotation, grid and stroke settings through Android's
 * saved-state Parcel, on top of the superclass state.
 */
package app.widget2;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class CropViewSavedState extends View.BaseSavedState {

    /**
     * CREATOR is the Parcelable factory that Android uses to rebuild this state from a Parcel.
     */
    public static final Parcelable.Creator<CropViewSavedState> CREATOR = new com.google.android.material.datepicker.a_2(18);

    public float offsetX;
    public float offsetY;
    public boolean flipped;
    public float rotation;
    public int gridColumns;
    public int gridRows;
    public int cornerRadius;
    public int strokeWidth;
    public int gridColor;
    public boolean showGrid;
    public boolean snapToGrid;

    @Override
    public final void writeToParcel(Parcel parcel, int i10) {
        super.writeToParcel(parcel, i10);
        parcel.writeFloat(this.offsetX);
        parcel.writeFloat(this.offsetY);
        parcel.writeByte(this.flipped ? (byte) 1 : (byte) 0);
        parcel.writeFloat(this.rotation);
        parcel.writeInt(this.gridColumns);
        parcel.writeInt(this.gridRows);
        parcel.writeInt(this.cornerRadius);
        parcel.writeInt(this.strokeWidth);
        parcel.writeInt(this.gridColor);
        parcel.writeByte(this.showGrid ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.snapToGrid ? (byte) 1 : (byte) 0);
    }

    public CropViewSavedState(Parcel parcel) {
        super(parcel);
    }

    public CropViewSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
