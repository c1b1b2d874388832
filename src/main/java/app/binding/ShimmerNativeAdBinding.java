/*
 * Turns an inflated view tree whose root is a ShimmerFrameLayout into typed references.
 * mapBindings fills eight slots. Slot 0, the root, goes to ShimmerBaseBinding. Slots 1 to 7 hold a
 * RelativeLayout, an ImageView, four TextViews and a MediaView from the Google Mobile Ads library,
 * and these are cast into locals. The root's tag is cleared, the binding is attached to root, and
 * mDirtyFlags follows the same dirty-then-clear cycle as the other bindings.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ShimmerNativeAdBinding extends ShimmerBaseBinding {

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();

        sViewIds.put(2131361921, 1);
        sViewIds.put(2131361909, 2);
        sViewIds.put(2131361917, 3);
        sViewIds.put(2131361908, 4);
        sViewIds.put(2131361911, 5);
        sViewIds.put(2131361918, 6);
        sViewIds.put(2131361912, 7);
    }

    public long mDirtyFlags = -1L;

    public ShimmerNativeAdBinding(View root) {
        // Eight slots: the largest index, 7, plus one.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewIds));
    }
    private ShimmerNativeAdBinding(View root, Object[] bindings) {
        super(root, (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
        );
        final android.widget.TextView bindingVar_textAt4 = (android.widget.TextView) bindings[4];
        final android.widget.ImageView bindingVar_imageAt2 = (android.widget.ImageView) bindings[2];
        final android.widget.TextView bindingVar_textAt5 = (android.widget.TextView) bindings[5];
        final android.widget.TextView bindingVar_textAt7 = (android.widget.TextView) bindings[7];
        final android.widget.TextView bindingVar_textAt3 = (android.widget.TextView) bindings[3];
        final com.google.android.gms.ads.nativead.MediaView bindingVar_mediaAt6 = (com.google.android.gms.ads.nativead.MediaView) bindings[6];
        final android.widget.RelativeLayout bindingVar_relativeLayoutAt1 = (android.widget.RelativeLayout) bindings[1];
        // shimmerLayout is the slot-0 root passed to the base, so this clears the root view's own
        // tag.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        // Only resets the flags, as nothing is bound.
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
