/*
 * Turns an inflated list_image item into typed references. Four slots are mapped:
 * CardImageBaseBinding receives the CardView at slot 3 and the ImageView at slot 2, and the
 * CardView at slot 1 is cast into a local. The root FrameLayout at slot 0 is kept as mboundView0
 * and tagged with the layout name.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public final class ListImageBinding extends CardImageBaseBinding {

    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();

        sViewIds.put(2131362124, 1);
        sViewIds.put(2131362618, 2);
        sViewIds.put(2131362119, 3);
    }

    public ListImageBinding(View root) {
        // Four slots: the largest index, 3, plus one.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewIds));
    }
    private ListImageBinding(View root, Object[] bindings) {
        // Two CardViews are mapped; the base's cardView is the one at slot 3, not the one at slot
        // 1.
        super(root, (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[2]
        );
        final androidx.cardview.widget.CardView bindingVar_cardAt1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag("layout/list_image_0");
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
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
