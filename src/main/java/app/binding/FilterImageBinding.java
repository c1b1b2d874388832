/*
 * Binds the filter-image activity's layout. One lookup fills 19 slots, and fifteen of those views
 * go to ActivityFilterImageBinding, including a ViewPager in slot 5 and the root RelativeLayout
 * from slot 0. An AppBarLayout, a MaterialCardView, a LinearLayout and a TextView are only cast.
 * The constructor sets a string tag on contentLayout and leaves a pending flag that
 * executeBindings clears.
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
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class FilterImageBinding extends ActivityFilterImageBinding {

    /**
     * The first ten entries and slot 12 repeat FilterBinding's keys, but slots 11 and 13 to 18
     * have their own ids. The two maps cannot be shared.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * A nonzero value marks a pending rebind. It is -1 at first, 0x1 after construction, and 0
     * after executeBindings.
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
        VIEW_ID_MAP.put(2131362593, 11);
        VIEW_ID_MAP.put(2131362053, 12);
        VIEW_ID_MAP.put(2131362797, 13);
        VIEW_ID_MAP.put(2131362800, 14);
        VIEW_ID_MAP.put(2131362789, 15);
        VIEW_ID_MAP.put(2131362793, 16);
        VIEW_ID_MAP.put(2131363177, 17);
        VIEW_ID_MAP.put(2131363126, 18);
    }

    public FilterImageBinding(View view) {
        // The 19 slots are the 18 mapped ids plus the root in slot 0.
        this(view, ViewDataBinding.mapBindings(null, view, 19, null, VIEW_ID_MAP));
    }

    // Takes the views that the public constructor mapped once.
    private FilterImageBinding(View view, Object[] bindings) {
        // The order differs from FilterBinding's. The two ImageViews in slots 9 and 8 come right
        // after slot 11, and the cards follow as 15, 13, 14. The three MaterialCardViews share a
        // type, so a wrong order here still compiles.
        super(view,
            ((MaterialCardView) bindings[12]),
            ((LottieAnimationView) bindings[3]),
            ((ImageView) bindings[11]),
            ((ImageView) bindings[9]),
            ((ImageView) bindings[8]),
            ((MaterialCardView) bindings[15]),
            ((MaterialCardView) bindings[13]),
            ((MaterialCardView) bindings[14]),
            ((ProgressBar) bindings[18]),
            ((RecyclerView) bindings[17]),
            ((RelativeLayout) bindings[0]),
            ((MaterialToolbar) bindings[2]),
            ((TextView) bindings[7]),
            ((TextView) bindings[6]),
            ((ViewPager) bindings[5]));
        // No field holds these views, yet a wrong view type in any of these slots throws
        // ClassCastException here.
        AppBarLayout mboundView1 = (AppBarLayout) bindings[1];
        MaterialCardView mboundView16 = (MaterialCardView) bindings[16];
        LinearLayout mboundView10 = (LinearLayout) bindings[10];
        TextView mboundView4 = (TextView) bindings[4];

        // Tags contentLayout with a string naming this layout, instead of clearing the root tag.
        contentLayout.setTag("layout/activity_filter_image_0");
        setRootTag(view);

        // Sets the bit under the shared lock, then requests the rebind that will clear it.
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
