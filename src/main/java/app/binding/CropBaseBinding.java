/*
 * Holds the crop screen's views: five LinearLayout controls, three MaterialCardView controls, a
 * ProgressBar, a RecyclerView list and a RelativeLayout container, stored through the constructor
 * of a concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

/**
 * Base of ActivityCropBinding, in the order of its generated constructor; no screen binds it, so the field names follow the view types and binding slots.
 */
public abstract class CropBaseBinding extends ViewDataBinding {
    /**
     * Field numbers run out of order (47, 41, 35, 38, 44); each field keeps the argument with its
     * own name, so the numbers carry no sequence.
     */
    public final LinearLayout linearLayout47;
    public final LinearLayout linearLayout41;
    public final LinearLayout linearLayout35;
    public final LinearLayout linearLayout38;
    public final LinearLayout linearLayout44;
    public final MaterialCardView cardView30;
    public final MaterialCardView cardView28;
    public final MaterialCardView cardView29;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;

    /**
     * Copies the eleven arguments into final fields once; they cannot be reassigned later, so
     * using a different view for any slot needs a new binding object. rootLayout is separate from
     * the root passed to the superclass.
     */
    public CropBaseBinding(View root, LinearLayout linearLayout47, LinearLayout linearLayout41, LinearLayout linearLayout35, LinearLayout linearLayout38, LinearLayout linearLayout44, MaterialCardView cardView30, MaterialCardView cardView28, MaterialCardView cardView29, ProgressBar progressBar, RecyclerView recyclerView, RelativeLayout rootLayout) {
        super(0, root, null);
        this.linearLayout47 = linearLayout47;
        this.linearLayout41 = linearLayout41;
        this.linearLayout35 = linearLayout35;
        this.linearLayout38 = linearLayout38;
        this.linearLayout44 = linearLayout44;
        this.cardView30 = cardView30;
        this.cardView28 = cardView28;
        this.cardView29 = cardView29;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
}
