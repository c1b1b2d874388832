/*
 * Turns an inflated item_filter row into typed references. mapBindings fills four slots by id,
 * three of them go to MaterialCardBaseBinding, and the root LinearLayout at slot 0 gets its
 * layout-name tag before the binding is marked dirty.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemFilterBinding extends MaterialCardBaseBinding {

    /**
     * Starts at -1, which is nonzero and so pending; the constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();

        sViewIds.put(2131362109, 1);
        sViewIds.put(2131362610, 2);
        sViewIds.put(2131362973, 3);
    }

    public ItemFilterBinding(View root) {
        // Four slots: ids fill slots 1 to 3, and slot 0 is the root.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewIds));
    }
    private ItemFilterBinding(View root, Object[] bindings) {
        super(root, (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag("layout/item_filter_0");
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        // Resetting to zero is the whole rebind, as no expressions are bound.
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
