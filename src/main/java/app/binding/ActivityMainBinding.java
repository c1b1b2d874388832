/*
 * Turns an inflated activity_main view tree into typed references across 13 slots. mapBindings
 * places views by the ids in sViewIds. The private constructor passes six slots to
 * MainBaseBinding, including the CropImageView at 4, the toolbar at 2 and the root LinearLayout at
 * 0, and casts the other seven id-mapped slots into locals. The binding starts dirty and requests
 * a rebind; executeBindings clears mDirtyFlags, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ActivityMainBinding extends MainBaseBinding {

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();

        // Several ids here also appear in ActivityCropBinding at other indices; for example, the
        // id at index 4 here is index 8 there, and it is cast to CropImageView in both.
        sViewIds.put(2131361966, 1);
        sViewIds.put(2131363552, 2);
        sViewIds.put(2131362821, 3);
        sViewIds.put(2131362701, 4);
        sViewIds.put(2131363126, 5);
        sViewIds.put(2131362798, 6);
        sViewIds.put(2131362797, 7);
        sViewIds.put(2131362800, 8);
        sViewIds.put(2131362789, 9);
        sViewIds.put(2131362685, 10);
        sViewIds.put(2131363177, 11);
        sViewIds.put(2131362002, 12);
    }

    public long mDirtyFlags = -1L;

    public ActivityMainBinding(View root) {
        // 13 is the largest index, 12, plus one.
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, sViewIds));
    }
    private ActivityMainBinding(View root, Object[] bindings) {
        super(root, (com.google.android.material.card.MaterialCardView) bindings[10]
            , (me.pqpo.smartcropperlib.view.CropImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.LinearLayout) bindings[0], (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        );
        final com.google.android.material.appbar.AppBarLayout bindingVar_appBarAt1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        final android.widget.LinearLayout bindingVar_layoutAt12 = (android.widget.LinearLayout) bindings[12];
        final com.google.android.material.card.MaterialCardView bindingVar_materialCardAt9 = (com.google.android.material.card.MaterialCardView) bindings[9];
        final android.widget.LinearLayout bindingVar_layoutAt6 = (android.widget.LinearLayout) bindings[6];
        final android.widget.RelativeLayout bindingVar_relativeLayoutAt3 = (android.widget.RelativeLayout) bindings[3];
        final android.widget.ProgressBar bindingVar_progressBarAt5 = (android.widget.ProgressBar) bindings[5];
        final androidx.recyclerview.widget.RecyclerView bindingVar_recyclerAt11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        // rootLayout comes from MainBaseBinding; its tag is cleared to null before setRootTag
        // runs.
        this.rootLayout.setTag(null);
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
        // Reads under the same lock that the constructor and executeBindings write under, so a
        // nonzero value set on one thread is seen on another.
        synchronized(this) {
            if (mDirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }
}
