/*
 * Binds the paint screen's layout. One mapBindings walk fills 19 slots; fifteen views, the root
 * among them, go to PaintBindingBase and four more are cast locally. The constructor tags the root
 * with a layout name, attaches the binding and requests the first bind. The pending-bind flag
 * mDirtyFlags is the only state: executeBindings zeroes it and hasPendingBindings tests it, both
 * inside synchronized blocks on this instance.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class ActivityPaintBinding extends PaintBindingBase {

    /**
     * Values 1 to 18 are slot positions in the array mapBindings returns; the size passed there,
     * 19, is one more than the largest.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361968, 1);
        sparseIntArray.put(2131363553, 2);
        sparseIntArray.put(2131362584, 3);
        sparseIntArray.put(2131363544, 4);
        sparseIntArray.put(2131362124, 5);
        sparseIntArray.put(2131362869, 6);
        sparseIntArray.put(2131362798, 7);
        sparseIntArray.put(2131362592, 8);
        sparseIntArray.put(2131362053, 9);
        sparseIntArray.put(2131362598, 10);
        sparseIntArray.put(2131362600, 11);
        sparseIntArray.put(2131362611, 12);
        sparseIntArray.put(2131362609, 13);
        sparseIntArray.put(2131363176, 14);
        sparseIntArray.put(2131363129, 15);
        sparseIntArray.put(2131363133, 16);
        sparseIntArray.put(2131363650, 17);
        sparseIntArray.put(2131363126, 18);
    }

    public ActivityPaintBinding(View view) {
        // A view not found in the tree leaves its slot null, and a null passes every cast below,
        // so a missing view shows up later as a null field rather than failing here.
        this(view, ViewDataBinding.mapBindings(null, view, 19, null, sViewsWithIds));
    }

    private ActivityPaintBinding(View view, Object[] bindings) {
        // The two SeekBars come from slots 15 and 16 and go in that order; swapping them would
        // swap which field holds which bar without any error.
        super(view, (MaterialCardView) bindings[9], (LottieAnimationView) bindings[3], (ImageView) bindings[8], (MaterialCardView) bindings[10], (MaterialCardView) bindings[11], (MaterialCardView) bindings[13], (MaterialCardView) bindings[12], (PhotoEditorView) bindings[6], (ProgressBar) bindings[18], (SeekBar) bindings[15], (SeekBar) bindings[16], (RecyclerView) bindings[14], (RelativeLayout) bindings[0], (MaterialToolbar) bindings[2], (TextView) bindings[17]);
        // Views without a field in the base class are still cast to their layout types
        AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
        MaterialCardView cardView5 = (MaterialCardView) bindings[5];
        LinearLayout linearLayout7 = (LinearLayout) bindings[7];
        TextView textView4 = (TextView) bindings[4];

        this.mDirtyFlags = -1L;
        // Same string-tag pattern as the gallery binding, applied before setRootTag attaches this
        // binding.
        rootLayout.setTag("layout/activity_paint_0");
        setRootTag(view);
        synchronized (this) {
            // Marks one pending change so the first requestRebind() call performs the initial bind.
            this.mDirtyFlags = 1L;
        }
        // The pending bit set just above is what makes this first rebind do its work.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings() from seeing a half-finished reset from another thread.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
