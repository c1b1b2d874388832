/*
 * Turns an inflated pager_image view into typed references. mapBindings fills two slots: the
 * PhotoView at slot 1 goes to PhotoBaseBinding, and the root MaterialCardView at slot 0 is tagged
 * with the layout name before the binding is marked dirty.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

public final class PagerImageBinding extends PhotoBaseBinding {

    public long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();

        sViewIds.put(2131362618, 1);
    }

    public PagerImageBinding(View root) {
        // Two slots: the root plus the single id-mapped PhotoView.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewIds));
    }
    private PagerImageBinding(View root, Object[] bindings) {
        super(root, (com.github.chrisbanes.photoview.PhotoView) bindings[1]
        );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag("layout/pager_image_0");
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        // Clears the flags; no expressions are bound.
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
