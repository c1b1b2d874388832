/*
 * Holds the text input layout's error text and end icon checked flag across state save and
 * restore, on top of the super state kept by its base class. writeToParcel and the parcel
 * constructor handle the same fields in the same order after the base state, and the CREATOR
 * routes reading back here.
 */
package app.compat;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class TextInputSavedState extends savedstate.AbstractSavedState {
    public static final Parcelable.Creator<TextInputSavedState> CREATOR = new SavedStateCreator(0);
    public CharSequence error;
    /**
     * Stored in the parcel as an int, 1 for true and 0 for false.
     */
    public boolean endIconChecked;

    public TextInputSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public String toString() {
        return "TextInputLayout.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " error=" + this.error + "}";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // The error is written after the base state and before the flag, which is the order the
        // parcel constructor reads.
        TextUtils.writeToParcel(this.error, out, flags);
        out.writeInt(this.endIconChecked ? 1 : 0);
    }

    public TextInputSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
        // Only exactly 1 restores true; any other stored value gives false.
        this.endIconChecked = source.readInt() == 1;
    }
}
