/*
 * Turns an inflated list row into typed references. mapBindings fills four slots by id,
 * ItemImageTextBinding receives the two ImageViews and the TextView, and the root LinearLayout at
 * slot 0 has its tag cleared before the binding is marked dirty.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemSelectBinding extends ItemImageTextBinding {

    public long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();

        sViewIds.put(2131362602, 1);
        sViewIds.put(2131363592, 2);
        sViewIds.put(2131362589, 3);
    }

    public ItemSelectBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewIds));
    }
    private ItemSelectBinding(View root, Object[] bindings) {
        // The first image comes from slot 3 and the second from slot 1, so the base's field names
        // do not follow index order.
        super(root, (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
