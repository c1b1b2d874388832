/*
 * Binds the filter activity's layout. One lookup fills 18 slots, and fifteen of those views go to
 * ActivityFilterBinding as fields, including the root RelativeLayout from slot 0. An AppBarLayout,
 * a LinearLayout and a TextView are only cast. The constructor sets a string tag on contentLayout,
 * marks a rebind as pending and requests it. executeBindings just clears the mark.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.ixletra.name_signature.imagetopdf.utils.HackyViewPager;

public final class FilterBinding extends ActivityFilterBinding {

    /**
     * Gives each view id a slot from 1 to 17. Slot 0 is the root.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * A nonzero value means a rebind is pending. It goes from -1 to 0x1 in the constructor, and
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131361968, 1);
        VIEW_ID_MAP.put(2131363553, 2);
        VIEW_ID_MAP.put(2131362584, 3);
        VIEW_ID_MAP.put(2131363544, 4);
        VIEW_ID_MAP.put(2131363689, 5);
        VIEW_ID_MAP.put(2131363655, 6);
        VIEW_ID_MAP.put(2131363654, 7);
        VIEW_ID_MAP.put(2131362608, 8);
        VIEW_ID_MAP.put(2131362603, 9);
        VIEW_ID_MAP.put(2131362798, 10);
        VIEW_ID_MAP.put(2131362590, 11);
        VIEW_ID_MAP.put(2131362053, 12);
        VIEW_ID_MAP.put(2131362595, 13);
        VIEW_ID_MAP.put(2131362599, 14);
        VIEW_ID_MAP.put(2131362601, 15);
        VIEW_ID_MAP.put(2131363175, 16);
        VIEW_ID_MAP.put(2131363126, 17);
    }

    public FilterBinding(View view) {
        // The 18 slots are the 17 mapped ids plus the root in slot 0.
        this(view, ViewDataBinding.mapBindings(null, view, 18, null, VIEW_ID_MAP));
    }

    // Takes the views that the public constructor mapped once.
    private FilterBinding(View view, Object[] bindings) {
        // Slots are passed in the superclass parameter order. So slot 0, the root, is the eleventh
        // argument, and slot 17, the ProgressBar, is the ninth. The three MaterialCardViews in
        // slots 13 to 15 share a type, so their order alone decides which field gets which card.
        super(view,
            ((MaterialCardView) bindings[12]),
            ((LottieAnimationView) bindings[3]),
            ((ImageView) bindings[11]),
            ((MaterialCardView) bindings[13]),
            ((MaterialCardView) bindings[14]),
            ((MaterialCardView) bindings[15]),
            ((ImageView) bindings[9]),
            ((ImageView) bindings[8]),
            ((ProgressBar) bindings[17]),
            ((RecyclerView) bindings[16]),
            ((RelativeLayout) bindings[0]),
            ((MaterialToolbar) bindings[2]),
            ((TextView) bindings[7]),
            ((TextView) bindings[6]),
            ((HackyViewPager) bindings[5]));
        // These views get no field, but each cast still throws if the slot holds another type.
        AppBarLayout mboundView1 = (AppBarLayout) bindings[1];
        LinearLayout mboundView10 = (LinearLayout) bindings[10];
        TextView mboundView4 = (TextView) bindings[4];

        // Where CardGridBinding clears its root's tag, this sets contentLayout's tag to a string
        // that names the layout.
        contentLayout.setTag("layout/activity_filter_0");
        setRootTag(view);

        // This lock is shared with executeBindings and hasPendingBindings. The pending bit stays
        // set until the requested rebind runs.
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
