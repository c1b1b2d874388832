/*
 * Abstract base holding an androidx CardView and an ImageView as final fields; ListImageBinding
 * fills them with slots 3 and 2 of its mapped views.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class CardImageBaseBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView imageView;

    public CardImageBaseBinding(View view, androidx.cardview.widget.CardView cardView,
        android.widget.ImageView imageView) {
        super(0, view, null);
        this.cardView = cardView;
        this.imageView = imageView;
    }
}
