/*
 * Turns an inflated activity_complete view tree into typed references. The public constructor has
 * ViewDataBinding.mapBindings walk the root and fill a 23-slot array, placing each view whose id
 * is a key in sViewIds at that key's index. The private constructor then casts the slots, passes
 * sixteen of them to CompleteBaseBinding, keeps slot 1 as mboundView0 and tags rootView.
 * mDirtyFlags links the three methods: the constructor marks it dirty and calls requestRebind,
 * executeBindings resets it to zero, and hasPendingBindings reports true while it is nonzero.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.task.ViewHelper;

public final class ActivityCompleteBinding extends CompleteBaseBinding {

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();

        // Indices start at 2 because slots 0 and 1 have no id key, so mapBindings does not place
        // them by id; slot 0 reaches the base class as a RelativeLayout and slot 1 becomes
        // mboundView0.
        sViewIds.put(2131361943, 2);
        sViewIds.put(2131363553, 3);
        sViewIds.put(2131362590, 4);
        sViewIds.put(2131362456, 5);
        sViewIds.put(2131362457, 6);
        sViewIds.put(2131362116, 7);
        sViewIds.put(2131362124, 8);
        sViewIds.put(2131362581, 9);
        sViewIds.put(2131363645, 10);
        sViewIds.put(2131363654, 11);
        sViewIds.put(2131363634, 12);
        sViewIds.put(2131362121, 13);
        sViewIds.put(2131362802, 14);
        sViewIds.put(2131362804, 15);
        sViewIds.put(2131362795, 16);
        sViewIds.put(2131362118, 17);
        sViewIds.put(2131363005, 18);
        sViewIds.put(2131362482, 19);
        sViewIds.put(2131361906, 20);
        sViewIds.put(2131362435, 21);
        sViewIds.put(2131363126, 22);
    }

    /**
     * Initialised to -1, with every bit set, which already counts as pending; the constructor then
     * overwrites it with 1.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    public ActivityCompleteBinding(View root) {
        // 23 is the largest index in sViewIds, 22, plus one, so adding a view at a new index needs
        // this size raised to match.
        this(root, ViewDataBinding.mapBindings(null, root, 23, null, sViewIds));
    }
    private ActivityCompleteBinding(View root, Object[] bindings) {
        super(root, (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.FrameLayout) bindings[21], (android.widget.FrameLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[19], (android.widget.ImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4], (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[14], (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[18], (android.widget.ProgressBar) bindings[22]
            , (android.widget.RelativeLayout) bindings[0], (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
        );
        final androidx.cardview.widget.CardView bindingVar_cardAt20 = (androidx.cardview.widget.CardView) bindings[20];
        final Object bindingVar_includedView = bindings[2];
        // Slot 2 stays null when no view matches its id, so prepareView is reached only for a view
        // that was found.
        if (bindingVar_includedView != null) {
            ViewHelper.prepareView((View) bindingVar_includedView);
        }
        final androidx.cardview.widget.CardView bindingVar_cardAt7 = (androidx.cardview.widget.CardView) bindings[7];
        final androidx.cardview.widget.CardView bindingVar_cardAt17 = (androidx.cardview.widget.CardView) bindings[17];
        final com.google.android.material.card.MaterialCardView bindingVar_materialCardAt8 = (com.google.android.material.card.MaterialCardView) bindings[8];
        final com.facebook.shimmer.ShimmerFrameLayout bindingVar_shimmerAt6 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[6];
        mboundView0 = (android.widget.FrameLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.rootView.setTag("layout/activity_complete_0");
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        // With no bound expressions, running the bindings amounts to clearing the dirty flags.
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
