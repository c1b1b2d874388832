/*
 * Binds the camera screen's layout to a typed object for the Android data binding library. One
 * tree walk collects 41 views into an array. The constructor hands ten of them to
 * CameraBindingBase, casts the rest, attaches the binding to its root and schedules a first bind.
 * mDirtyFlags is the only mutable state: the constructor sets it, executeBindings clears it and
 * hasPendingBindings reads it, all under the instance lock. No view values are written during a
 * bind, so executeBindings only resets the flag.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.github.chrisbanes.photoview.PhotoView;
import com.otaliastudios.cameraview.CameraView;

import me.pqpo.smartcropperlib.view.CropImageView;

public final class ActivityCameraBinding extends CameraBindingBase {

    /**
     * Maps each key, matched against view ids during mapBindings' tree walk, to its slot in the
     * bindings array. Slot 0 is kept for the root, so the values run 1 to 40 with no gaps or
     * repeats.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit set of pending changes; nonzero means a bind is still owed, and hasPendingBindings
     * reports exactly that.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each value must stay below the 41 passed to mapBindings, since that is the size of the
        // array the view is stored in.
        sparseIntArray.put(2131362837, 1);
        sparseIntArray.put(2131362661, 2);
        sparseIntArray.put(2131362713, 3);
        sparseIntArray.put(2131362679, 4);
        sparseIntArray.put(2131363676, 5);
        sparseIntArray.put(2131363675, 6);
        sparseIntArray.put(2131363677, 7);
        sparseIntArray.put(2131363678, 8);
        sparseIntArray.put(2131362102, 9);
        sparseIntArray.put(2131362527, 10);
        sparseIntArray.put(2131362628, 11);
        sparseIntArray.put(2131362686, 12);
        sparseIntArray.put(2131362714, 13);
        sparseIntArray.put(2131362699, 14);
        sparseIntArray.put(2131362841, 15);
        sparseIntArray.put(2131362662, 16);
        sparseIntArray.put(2131362685, 17);
        sparseIntArray.put(2131362666, 18);
        sparseIntArray.put(2131362835, 19);
        sparseIntArray.put(2131362857, 20);
        sparseIntArray.put(2131362843, 21);
        sparseIntArray.put(2131363557, 22);
        sparseIntArray.put(2131362704, 23);
        sparseIntArray.put(2131361955, 24);
        sparseIntArray.put(2131362266, 25);
        sparseIntArray.put(2131362265, 26);
        sparseIntArray.put(2131362672, 27);
        sparseIntArray.put(2131362007, 28);
        sparseIntArray.put(2131362009, 29);
        sparseIntArray.put(2131362008, 30);
        sparseIntArray.put(2131362848, 31);
        sparseIntArray.put(2131362663, 32);
        sparseIntArray.put(2131362680, 33);
        sparseIntArray.put(2131362667, 34);
        sparseIntArray.put(2131362836, 35);
        sparseIntArray.put(2131362698, 36);
        sparseIntArray.put(2131362669, 37);
        sparseIntArray.put(2131362711, 38);
        sparseIntArray.put(2131362697, 39);
        sparseIntArray.put(2131363126, 40);
    }

    public ActivityCameraBinding(View view) {
        // mapBindings walks the view tree once and returns an array of 41 entries. The root sits
        // at index 0 and each view whose id is a key of sViewsWithIds sits at its mapped index;
        // views it does not find leave their slot null.
        this(view, ViewDataBinding.mapBindings(null, view, 41, null, sViewsWithIds));
    }

    private ActivityCameraBinding(View view, Object[] bindings) {
        // The array slots passed here must line up with the base constructor's parameter order.
        // Swapping two indices still compiles, but a cast then throws ClassCastException or the
        // wrong view is wired; for example slot 9 must hold the CameraView.
        super(view, (CameraView) bindings[9], (ImageView) bindings[2], (ImageView) bindings[12], (ImageView) bindings[14], (ImageView) bindings[13], (ProgressBar) bindings[40], (View) bindings[6], (View) bindings[5], (View) bindings[7], (View) bindings[8]);
        // Views without a field in the base class are still cast to their layout types
        ImageView imageView24 = (ImageView) bindings[24];
        ImageView imageView28 = (ImageView) bindings[28];
        TextView textView30 = (TextView) bindings[30];
        TextView textView29 = (TextView) bindings[29];
        TextView textView26 = (TextView) bindings[26];
        TextView textView25 = (TextView) bindings[25];
        ImageView imageView10 = (ImageView) bindings[10];
        ImageView imageView11 = (ImageView) bindings[11];
        ImageView imageView16 = (ImageView) bindings[16];
        ImageView imageView32 = (ImageView) bindings[32];
        CropImageView cropImageView18 = (CropImageView) bindings[18];
        PhotoView photoView34 = (PhotoView) bindings[34];
        ImageView imageView37 = (ImageView) bindings[37];
        CardView cardView27 = (CardView) bindings[27];
        ImageView imageView4 = (ImageView) bindings[4];
        ImageView imageView33 = (ImageView) bindings[33];
        ImageView imageView17 = (ImageView) bindings[17];
        ImageView imageView39 = (ImageView) bindings[39];
        ImageView imageView36 = (ImageView) bindings[36];
        CardView cardView23 = (CardView) bindings[23];
        ImageView imageView38 = (ImageView) bindings[38];
        ImageView imageView3 = (ImageView) bindings[3];
        LinearLayout linearLayout19 = (LinearLayout) bindings[19];
        LinearLayout linearLayout35 = (LinearLayout) bindings[35];
        LinearLayout linearLayout1 = (LinearLayout) bindings[1];
        LinearLayout linearLayout15 = (LinearLayout) bindings[15];
        LinearLayout linearLayout21 = (LinearLayout) bindings[21];
        LinearLayout linearLayout31 = (LinearLayout) bindings[31];
        LinearLayout linearLayout20 = (LinearLayout) bindings[20];
        LinearLayout linearLayout22 = (LinearLayout) bindings[22];

        // -1 marks every bit as pending until the locked assignment below narrows it to one bit.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(view);
        synchronized (this) {
            // A single pending bit forces the initial bind in requestRebind().
            this.mDirtyFlags = 1L;
        }
        // Requests the first bind; executeBindings then clears the flag, after which
        // hasPendingBindings returns false.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The method does no view updates, so resetting the flag is the whole bind.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the -1 or 1 set by the constructor, counts as pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
