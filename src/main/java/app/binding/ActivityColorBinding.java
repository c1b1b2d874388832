/*
 * Builds the typed view holder for the colour screen. mapBindings gathers 23 views; eighteen are
 * passed into ActivityColorBindingBase's public fields in its parameter order and four more are
 * only cast. The constructor attaches the binding to the root and asks for a first bind. After
 * that, executeBindings and hasPendingBindings share mDirtyFlags under the instance lock: the
 * first clears it and the second reports whether it is nonzero.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.i2hammad.admanagekit.admob.BannerAdView;
import com.ixletra.name_signature.color_tool.color_picker.ColorView;

public final class ActivityColorBinding extends ActivityColorBindingBase {
    /**
     * Key-to-slot table read by mapBindings; values 1 to 22 fill every slot except 0, which holds
     * the CoordinatorLayout root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits; zero means nothing is left to bind.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361969, 1);
        sparseIntArray.put(2131363558, 2);
        sparseIntArray.put(2131363262, 3);
        sparseIntArray.put(2131361997, 4);
        sparseIntArray.put(2131363066, 5);
        sparseIntArray.put(2131361988, 6);
        sparseIntArray.put(2131363469, 7);
        sparseIntArray.put(2131363359, 8);
        sparseIntArray.put(2131363184, 9);
        sparseIntArray.put(2131362165, 10);
        sparseIntArray.put(2131362018, 11);
        sparseIntArray.put(2131362063, 12);
        sparseIntArray.put(2131362072, 13);
        sparseIntArray.put(2131362082, 14);
        sparseIntArray.put(2131362023, 15);
        sparseIntArray.put(2131362079, 16);
        sparseIntArray.put(2131362068, 17);
        sparseIntArray.put(2131362066, 18);
        sparseIntArray.put(2131362071, 19);
        sparseIntArray.put(2131361905, 20);
        sparseIntArray.put(2131362003, 21);
        sparseIntArray.put(2131362001, 22);
    }

    public ActivityColorBinding(View view) {
        // The 23 passed here must exceed the largest slot value, 22, so every mapped view fits in
        // the returned array.
        this(view, ViewDataBinding.mapBindings(null, view, 23, null, sViewsWithIds));
    }

    private ActivityColorBinding(View view, Object[] bindings) {
        // Argument order is positional: bindings[20] becomes linearLayout2 and bindings[22]
        // becomes bannerAdViewColor. Reordering either side points fields at different views or
        // makes a cast throw.
        super(view, (FrameLayout) bindings[20], (AppBarLayout) bindings[1], (TextView) bindings[6], (FrameLayout) bindings[21], (BannerAdView) bindings[22], (ConstraintLayout) bindings[11], (HorizontalScrollView) bindings[15], (MaterialButton) bindings[12], (MaterialButton) bindings[18], (MaterialButton) bindings[17], (MaterialButton) bindings[13], (MaterialButton) bindings[16], (MaterialButton) bindings[14], (ColorView) bindings[10], (RelativeLayout) bindings[5], (RecyclerView) bindings[9], (TextInputEditText) bindings[8], (MaterialToolbar) bindings[2]);
        // Views without a field in the base class are still cast to their layout types
        RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
        MaterialButton materialButton19 = (MaterialButton) bindings[19];
        RelativeLayout relativeLayout3 = (RelativeLayout) bindings[3];
        TextInputLayout textInputLayout7 = (TextInputLayout) bindings[7];

        mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Leaves one pending bit so requestRebind() performs the first bind.
            mDirtyFlags = 1L;
        }
        // Schedules the first bind, which ends with executeBindings resetting the flag to 0.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The reset holds the lock shared with hasPendingBindings().
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any nonzero bits, so the constructor's 1 reads as pending until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
