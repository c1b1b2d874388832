/*
 * Binds the gallery screen's layout. mapBindings collects 19 views; eighteen, the root among them,
 * go to GalleryBindingBase, and one ShimmerFrameLayout is only cast. Like the paint binding, it
 * sets the root's tag to a layout name string, where the colour and signature bindings clear it
 * instead. mDirtyFlags, guarded by the instance lock, is set by the constructor, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class ActivityGalleryBinding extends GalleryBindingBase {

    /**
     * Slot table for mapBindings; the values 1 to 18 are all distinct, and slot 0 is the root
     * RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero while a bind is still owed.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363552, 1);
        sparseIntArray.put(2131362584, 2);
        sparseIntArray.put(2131362582, 3);
        sparseIntArray.put(2131363544, 4);
        sparseIntArray.put(2131362456, 5);
        sparseIntArray.put(2131362457, 6);
        sparseIntArray.put(2131362003, 7);
        sparseIntArray.put(2131363191, 8);
        sparseIntArray.put(2131362798, 9);
        sparseIntArray.put(2131362443, 10);
        sparseIntArray.put(2131363685, 11);
        sparseIntArray.put(2131362801, 12);
        sparseIntArray.put(2131363633, 13);
        sparseIntArray.put(2131362603, 14);
        sparseIntArray.put(2131363175, 15);
        sparseIntArray.put(2131363190, 16);
        sparseIntArray.put(2131363686, 17);
        sparseIntArray.put(2131363126, 18);
    }

    public ActivityGalleryBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 19, null, sViewsWithIds));
    }

    private ActivityGalleryBinding(View view, Object[] bindings) {
        // Slot 18, a ProgressBar, and slot 0, the RelativeLayout root, both travel through this
        // call. Each cast must match the view's real class, or construction throws
        // ClassCastException.
        super(view, (FrameLayout) bindings[7], (TextView) bindings[10], (FrameLayout) bindings[5], (LinearLayout) bindings[3], (LottieAnimationView) bindings[2], (MaterialCardView) bindings[14], (LinearLayout) bindings[9], (LinearLayout) bindings[12], (ProgressBar) bindings[18], (RecyclerView) bindings[15], (MaterialCardView) bindings[16], (RelativeLayout) bindings[8], (RelativeLayout) bindings[0], (TextView) bindings[4], (MaterialToolbar) bindings[1], (TextView) bindings[13], (RecyclerView) bindings[11], (RecyclerView) bindings[17]);
        // Views without a field in the base class are still cast to their layout types
        ShimmerFrameLayout shimmerFrameLayout6 = (ShimmerFrameLayout) bindings[6];

        this.mDirtyFlags = -1L;
        // rootLayout belongs to the base class, whose constructor has already run by this point;
        // the tag is a fixed layout name string.
        rootLayout.setTag("layout/activity_gallery_0");
        setRootTag(view);
        synchronized (this) {
            // One pending bit guarantees that requestRebind() does the initial bind.
            this.mDirtyFlags = 1L;
        }
        // Schedules the initial bind, after which executeBindings leaves the flag at 0.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Taking the same lock as hasPendingBindings() keeps the flag consistent across threads.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means no bind is outstanding; anything else, such as the constructor's 1, means
            // one is.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
