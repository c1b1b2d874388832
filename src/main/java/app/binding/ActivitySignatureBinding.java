/*
 * Binds the signature screen's layout. mapBindings returns 31 slots; eighteen views fill
 * ActivitySignatureBindingBase's fields, and twelve more, among them a BannerAdView and a SeekBar,
 * are cast locally. After construction the binding is attached to its CoordinatorLayout root and a
 * first bind is requested. Bind state is a single long, mDirtyFlags, cleared by executeBindings
 * and read by hasPendingBindings under the instance lock.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.i2hammad.admanagekit.admob.BannerAdView;
import com.ixletra.name_signature.custom.DrawingView;

public final class ActivitySignatureBinding extends ActivitySignatureBindingBase {
    /**
     * Values 1 to 30 fill every slot but 0. Slot 30 holds the BannerAdView, so the size 31 passed
     * to mapBindings is the smallest that fits.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a bind is owed.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361969, 1);
        sparseIntArray.put(2131363558, 2);
        sparseIntArray.put(2131363262, 3);
        sparseIntArray.put(2131362083, 4);
        sparseIntArray.put(2131362075, 5);
        sparseIntArray.put(2131361997, 6);
        sparseIntArray.put(2131362339, 7);
        sparseIntArray.put(2131362431, 8);
        sparseIntArray.put(2131362279, 9);
        sparseIntArray.put(2131362065, 10);
        sparseIntArray.put(2131363135, 11);
        sparseIntArray.put(2131362023, 12);
        sparseIntArray.put(2131362062, 13);
        sparseIntArray.put(2131362612, 14);
        sparseIntArray.put(2131363726, 15);
        sparseIntArray.put(2131363214, 16);
        sparseIntArray.put(2131362056, 17);
        sparseIntArray.put(2131362615, 18);
        sparseIntArray.put(2131362781, 19);
        sparseIntArray.put(2131362055, 20);
        sparseIntArray.put(2131362600, 21);
        sparseIntArray.put(2131362780, 22);
        sparseIntArray.put(2131362054, 23);
        sparseIntArray.put(2131362598, 24);
        sparseIntArray.put(2131362779, 25);
        sparseIntArray.put(2131362051, 26);
        sparseIntArray.put(2131362060, 27);
        sparseIntArray.put(2131361905, 28);
        sparseIntArray.put(2131362003, 29);
        sparseIntArray.put(2131362001, 30);
    }

    public ActivitySignatureBinding(View view) {
        // One tree walk serves the whole constructor; each view is then read from the array by
        // slot and never looked up again.
        this(view, ViewDataBinding.mapBindings(null, view, 31, null, sViewsWithIds));
    }

    private ActivitySignatureBinding(View view, Object[] bindings) {
        // The CardView slots 26, 23, 20, 17, 27 and 13 reach the base's card parameters in that
        // order. The base stores them in cardOne, cardTwo, cardThree, cardFour, cardFive and
        // cardSix, so slot 26 ends up in cardOne. Slots 5 and 4 become buttonOne and buttonTwo.
        super(view, (FrameLayout) bindings[28], (AppBarLayout) bindings[1], (FrameLayout) bindings[29], (HorizontalScrollView) bindings[12], (CardView) bindings[26], (CardView) bindings[23], (CardView) bindings[20], (CardView) bindings[17], (MaterialButton) bindings[5], (CardView) bindings[27], (MaterialButton) bindings[4], (CardView) bindings[13], (DrawingView) bindings[7], (ImageView) bindings[24], (ImageView) bindings[21], (ImageView) bindings[18], (ImageView) bindings[14], (MaterialToolbar) bindings[2]);
        // Views without a field in the base class are still cast to their layout types
        RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
        BannerAdView bannerAdView30 = (BannerAdView) bindings[30];
        MaterialButton materialButton10 = (MaterialButton) bindings[10];
        TextView textView9 = (TextView) bindings[9];
        CardView cardView8 = (CardView) bindings[8];
        TextView textView25 = (TextView) bindings[25];
        TextView textView22 = (TextView) bindings[22];
        TextView textView19 = (TextView) bindings[19];
        SeekBar seekBar11 = (SeekBar) bindings[11];
        CardView cardView16 = (CardView) bindings[16];
        RelativeLayout relativeLayout3 = (RelativeLayout) bindings[3];
        TextView textView15 = (TextView) bindings[15];

        mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Starts with one pending bit so the first requestRebind() triggers a bind.
            mDirtyFlags = 1L;
        }
        // Requests the first bind; once executeBindings runs, hasPendingBindings returns false.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Reset under the instance lock that hasPendingBindings() also takes.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Tests all 64 bits at once, so any set bit counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
