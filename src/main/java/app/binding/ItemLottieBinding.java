/*
 * Turns an inflated row containing a Lottie animation into typed references. Six slots are mapped:
 * four go to LottieTextBaseBinding, the TextView at slot 5 is cast into a local, and the root
 * RelativeLayout at slot 0 has its tag cleared.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemLottieBinding extends LottieTextBaseBinding {

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();

        sViewIds.put(2131362823, 1);
        sViewIds.put(2131362501, 2);
        sViewIds.put(2131362933, 3);
        sViewIds.put(2131363617, 4);
        sViewIds.put(2131362296, 5);
    }

    public long mDirtyFlags = -1L;

    public ItemLottieBinding(View root) {
        // Six slots: the largest index, 5, plus one.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewIds));
    }
    private ItemLottieBinding(View root, Object[] bindings) {
        // Order follows the base parameters: the label comes from slot 2, the animation from slot
        // 1, the subtitle from slot 3 and the container from slot 4.
        super(root, (android.widget.TextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[3], (android.widget.RelativeLayout) bindings[4]
        );
        final android.widget.TextView bindingVar_textAt5 = (android.widget.TextView) bindings[5];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        // Only resets the flags; nothing is bound.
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
