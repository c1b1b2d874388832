/*
 * View state for a seek bar that saves progress, minimum and maximum after the superclass state.
 */
package app.seekbar;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SeekBarSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<SeekBarSavedState> CREATOR = new com.google.android.material.datepicker.a_2(21);
    public int progress;
    public int minimum;
    public int maximum;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The superclass state is written first, then the three ints in the order progress,
        // minimum, maximum; reading must follow that same order.
        super.writeToParcel(out, flags);
        out.writeInt(this.progress);
        out.writeInt(this.minimum);
        out.writeInt(this.maximum);
    }

    public SeekBarSavedState(Parcel source) {
        super(source);
    }

    public SeekBarSavedState(Parcelable superState) {
        super(superState);
    }
}
