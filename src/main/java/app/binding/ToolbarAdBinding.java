/*
 * Binds a toolbar-and-ad layout built around a RasmView. One lookup fills 19 slots. Fifteen views
 * go to GroupDocumentHost: an app bar, a frame, a banner ad view, ten MaterialButtons, the
 * RasmView and a toolbar. A TextView, a HorizontalScrollView and a LinearLayout are only cast. The
 * root RelativeLayout in slot 0 has its tag cleared, and a pending flag set in the constructor is
 * cleared by executeBindings.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.i2hammad.admanagekit.admob.BannerAdView;
import com.raed.rasmview.RasmView;

public final class ToolbarAdBinding extends GroupDocumentHost {

    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * A nonzero value means a rebind is pending. It is -1 initially, 0x1 after the constructor,
     * and 0 after executeBindings.
     */
    public long dirtyFlags = -1;

    public ToolbarAdBinding(View view) {
        // The 19 slots are the 18 mapped ids plus the root in slot 0.
        this(view, ViewDataBinding.mapBindings(null, view, 19, null, VIEW_ID_MAP));
    }

    // Takes the views that the public constructor mapped once.
    private ToolbarAdBinding(View view, Object[] bindings) {
        // The ten buttons share one type, so the slot order 14, 11, 7, 6, 17, 16, 15, 12, 18, 10
        // is all that ties each one to its superclass field. A swap would compile and hand the
        // wrong button to that field.
        super(view,
            ((AppBarLayout) bindings[1]),
            ((FrameLayout) bindings[3]),
            ((BannerAdView) bindings[4]),
            ((MaterialButton) bindings[14]),
            ((MaterialButton) bindings[11]),
            ((MaterialButton) bindings[7]),
            ((MaterialButton) bindings[6]),
            ((MaterialButton) bindings[17]),
            ((MaterialButton) bindings[16]),
            ((MaterialButton) bindings[15]),
            ((MaterialButton) bindings[12]),
            ((MaterialButton) bindings[18]),
            ((MaterialButton) bindings[10]),
            ((RasmView) bindings[5]),
            ((MaterialToolbar) bindings[2]));
        // These views get no field. The casts still throw if the layout puts another type in these
        // slots.
        TextView textView2 = (TextView) bindings[13];
        HorizontalScrollView scrollView7 = (HorizontalScrollView) bindings[8];
        LinearLayout linearLayout11 = (LinearLayout) bindings[9];
        RelativeLayout relativeLayout1 = (RelativeLayout) bindings[0];

        // Clears the root's tag after the lookup, then registers this binding on the root.
        relativeLayout1.setTag(null);
        setRootTag(view);

        // Sets the pending bit under the lock shared with the two methods below, then asks for the
        // rebind.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        // Placed after the constructor in the source, this block still runs at class
        // initialization, before mapBindings reads the map.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131361968, 1);
        VIEW_ID_MAP.put(2131363558, 2);
        VIEW_ID_MAP.put(2131362003, 3);
        VIEW_ID_MAP.put(2131362001, 4);
        VIEW_ID_MAP.put(2131363153, 5);
        VIEW_ID_MAP.put(2131362083, 6);
        VIEW_ID_MAP.put(2131362075, 7);
        VIEW_ID_MAP.put(2131362981, 8);
        VIEW_ID_MAP.put(2131363358, 9);
        VIEW_ID_MAP.put(2131362652, 10);
        VIEW_ID_MAP.put(2131362074, 11);
        VIEW_ID_MAP.put(2131362647, 12);
        VIEW_ID_MAP.put(2131362044, 13);
        VIEW_ID_MAP.put(2131362070, 14);
        VIEW_ID_MAP.put(2131362644, 15);
        VIEW_ID_MAP.put(2131362642, 16);
        VIEW_ID_MAP.put(2131362641, 17);
        VIEW_ID_MAP.put(2131362649, 18);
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
