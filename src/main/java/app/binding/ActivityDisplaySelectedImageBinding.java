/*
 * Turns an inflated activity_display_selected_image view tree into typed references. mapBindings
 * fills ten slots by id, and the private constructor hands eight of them to DisplayBaseBinding. It
 * then casts the AppBarLayout and ShimmerFrameLayout slots into locals, tags the base class's
 * rootLayout and marks the binding dirty until executeBindings runs.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ActivityDisplaySelectedImageBinding extends DisplayBaseBinding {

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();

        // Indices start at 1 because slot 0, the root RelativeLayout, has no id key here.
        sViewIds.put(2131361968, 1);
        sViewIds.put(2131363553, 2);
        sViewIds.put(2131362584, 3);
        sViewIds.put(2131363544, 4);
        sViewIds.put(2131362456, 5);
        sViewIds.put(2131362457, 6);
        sViewIds.put(2131362003, 7);
        sViewIds.put(2131362578, 8);
        sViewIds.put(2131363126, 9);
    }

    public long mDirtyFlags = -1L;

    public ActivityDisplaySelectedImageBinding(View root) {
        // Ten slots: the largest index, 9, plus one.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewIds));
    }
    private ActivityDisplaySelectedImageBinding(View root, Object[] bindings) {
        super(root, (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0], (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.ProgressBar) bindings[9], (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        );
        final com.google.android.material.appbar.AppBarLayout bindingVar_appBarAt1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        final com.facebook.shimmer.ShimmerFrameLayout bindingVar_shimmerAt6 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[6];
        // Gives rootLayout the layout-name string as its tag, whereas ActivityMainBinding and
        // ActivityCropBinding clear theirs to null.
        this.rootLayout.setTag("layout/activity_display_selected_image_0");
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        // Only clears the flags, since this binding has no expressions to apply.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }
}
