/*
 * Holds the views of a card grid, ten LinearLayout cells and one ImageView, as public final fields
 * that a concrete subclass fills through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Base of CardGridBinding, in the order of its generated constructor; no screen binds it, so the field names follow the view types and binding slots.
 */
public abstract class CardGridBaseBinding extends ViewDataBinding {
    /**
     * The numbers in the field names do not follow declaration order; each field simply keeps the
     * argument passed under its own parameter name.
     */
    public final LinearLayout linearLayout7;
    public final LinearLayout linearLayout17;
    public final LinearLayout linearLayout27;
    public final ImageView imageView1;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout13;
    public final LinearLayout linearLayout11;
    public final LinearLayout linearLayout21;
    public final LinearLayout linearLayout25;
    public final LinearLayout linearLayout9;
    public final LinearLayout linearLayout6;

    /**
     * Ten of the eleven arguments share the LinearLayout type, so a misordered call still
     * compiles; the only type check that can catch a shift is the single ImageView in fourth
     * place.
     */
    public CardGridBaseBinding(View root, LinearLayout linearLayout7, LinearLayout linearLayout17, LinearLayout linearLayout27, ImageView imageView1, LinearLayout linearLayout4, LinearLayout linearLayout13, LinearLayout linearLayout11, LinearLayout linearLayout21, LinearLayout linearLayout25, LinearLayout linearLayout9, LinearLayout linearLayout6) {
        super(0, root, null);
        this.linearLayout7 = linearLayout7;
        this.linearLayout17 = linearLayout17;
        this.linearLayout27 = linearLayout27;
        this.imageView1 = imageView1;
        this.linearLayout4 = linearLayout4;
        this.linearLayout13 = linearLayout13;
        this.linearLayout11 = linearLayout11;
        this.linearLayout21 = linearLayout21;
        this.linearLayout25 = linearLayout25;
        this.linearLayout9 = linearLayout9;
        this.linearLayout6 = linearLayout6;
    }
}
