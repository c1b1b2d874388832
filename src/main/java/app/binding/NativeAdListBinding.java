/*
 * Binds a native ad list layout with seven slots, with the root ConstraintLayout in slot 0. Four
 * views go to NativeAdBinding, and a RelativeLayout and a TextView are only cast. The constructor
 * clears the root tag, sets a pending flag and requests a rebind, which executeBindings answers by
 * clearing the flag.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;

public final class NativeAdListBinding extends NativeAdBinding {

    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * A nonzero value means a rebind is pending. It goes from -1 to 0x1 and finally to 0.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131363234, 1);
        VIEW_ID_MAP.put(2131363644, 2);
        VIEW_ID_MAP.put(2131362597, 3);
        VIEW_ID_MAP.put(2131363179, 4);
        VIEW_ID_MAP.put(2131362734, 5);
        VIEW_ID_MAP.put(2131362974, 6);
    }

    public NativeAdListBinding(View view) {
        // The 7 slots are six mapped ids plus the root.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, VIEW_ID_MAP));
    }

    // Takes the views that the public constructor mapped once.
    private NativeAdListBinding(View view, Object[] bindings) {
        // The order follows NativeAdBinding's constructor: the close image from slot 3, the
        // container from slot 5, the ad view from slot 6 and the list from slot 4.
        super(view,
            ((ImageView) bindings[3]),
            ((FrameLayout) bindings[5]),
            ((NativeBannerMedium) bindings[6]),
            ((RecyclerView) bindings[4]));
        RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
        TextView textView2 = (TextView) bindings[2];
        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[0];

        // Clears the root's tag once the lookup has run, then stores this binding on the root.
        constraintLayout1.setTag(null);
        setRootTag(view);

        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
