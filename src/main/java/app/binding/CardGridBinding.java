/*
 * Binds a grid layout of cards. A single lookup over the inflated tree fills 31 slots. Ten
 * LinearLayouts and an ImageView go to CardGridBaseBinding as fields, and the root RelativeLayout
 * is read from slot 0. The constructor marks a rebind as pending and requests it. executeBindings
 * sets no view properties and only clears that mark, which hasPendingBindings reports.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardGridBinding extends CardGridBaseBinding {

    /**
     * Gives each view id its slot in the array that mapBindings returns. Slots 1 to 30 are used,
     * and the constructor reads the root from slot 0.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * A nonzero value means a rebind is pending. It starts at -1, the constructor sets it to 0x1,
     * and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131362567, 1);
        VIEW_ID_MAP.put(2131362722, 2);
        VIEW_ID_MAP.put(2131362033, 3);
        VIEW_ID_MAP.put(2131363095, 4);
        VIEW_ID_MAP.put(2131363096, 5);
        VIEW_ID_MAP.put(2131363710, 6);
        VIEW_ID_MAP.put(2131361813, 7);
        VIEW_ID_MAP.put(2131363711, 8);
        VIEW_ID_MAP.put(2131363708, 9);
        VIEW_ID_MAP.put(2131363709, 10);
        VIEW_ID_MAP.put(2131363263, 11);
        VIEW_ID_MAP.put(2131363264, 12);
        VIEW_ID_MAP.put(2131363102, 13);
        VIEW_ID_MAP.put(2131363103, 14);
        VIEW_ID_MAP.put(2131363104, 15);
        VIEW_ID_MAP.put(2131363105, 16);
        VIEW_ID_MAP.put(2131361950, 17);
        VIEW_ID_MAP.put(2131361951, 18);
        VIEW_ID_MAP.put(2131362430, 19);
        VIEW_ID_MAP.put(2131362781, 20);
        VIEW_ID_MAP.put(2131363361, 21);
        VIEW_ID_MAP.put(2131363362, 22);
        VIEW_ID_MAP.put(2131362327, 23);
        VIEW_ID_MAP.put(2131362779, 24);
        VIEW_ID_MAP.put(2131363705, 25);
        VIEW_ID_MAP.put(2131363706, 26);
        VIEW_ID_MAP.put(2131362298, 27);
        VIEW_ID_MAP.put(2131362643, 28);
        VIEW_ID_MAP.put(2131362299, 29);
        VIEW_ID_MAP.put(2131362531, 30);
    }

    public CardGridBinding(View view) {
        // The 31 is the slot count. It is one more than the highest mapped slot, 30, because slot
        // 0 holds the root and arrays start at zero.
        this(view, ViewDataBinding.mapBindings(null, view, 31, null, VIEW_ID_MAP));
    }

    // Takes the views that the public constructor mapped once.
    private CardGridBinding(View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // view passed is slot 7 and the fourth is the ImageView in slot 1. Swapping two
        // LinearLayout slots would still compile but would hand the wrong views to those fields.
        super(view,
            ((LinearLayout) bindings[7]),
            ((LinearLayout) bindings[17]),
            ((LinearLayout) bindings[27]),
            ((ImageView) bindings[1]),
            ((LinearLayout) bindings[4]),
            ((LinearLayout) bindings[13]),
            ((LinearLayout) bindings[11]),
            ((LinearLayout) bindings[21]),
            ((LinearLayout) bindings[25]),
            ((LinearLayout) bindings[9]),
            ((LinearLayout) bindings[6]));
        // These views get no field. Each cast still throws ClassCastException at bind time if the
        // layout puts a different view type in that slot.
        CardView cardView18 = (CardView) bindings[18];
        HorizontalScrollView scrollView2 = (HorizontalScrollView) bindings[3];
        CardView cardView29 = (CardView) bindings[29];
        ImageView imageView23 = (ImageView) bindings[23];
        ImageView imageView19 = (ImageView) bindings[19];
        ImageView imageView30 = (ImageView) bindings[30];
        ImageView imageView28 = (ImageView) bindings[28];
        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
        TextView textView24 = (TextView) bindings[24];
        TextView textView20 = (TextView) bindings[20];
        CardView cardView5 = (CardView) bindings[5];
        CardView cardView14 = (CardView) bindings[14];
        ImageView imageView15 = (ImageView) bindings[15];
        TextView textView16 = (TextView) bindings[16];
        CardView cardView12 = (CardView) bindings[12];
        CardView cardView22 = (CardView) bindings[22];
        CardView cardView26 = (CardView) bindings[26];
        CardView cardView10 = (CardView) bindings[10];
        CardView cardView8 = (CardView) bindings[8];
        RelativeLayout relativeLayout1 = (RelativeLayout) bindings[0];

        // Clears the root's tag once the lookup above has already run.
        relativeLayout1.setTag(null);
        // Stores this binding on the root view, so the library can find it again from that view.
        setRootTag(view);

        // Sets the pending bit under the same lock that executeBindings and hasPendingBindings
        // take. requestRebind then schedules a pass that ends in executeBindings.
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
