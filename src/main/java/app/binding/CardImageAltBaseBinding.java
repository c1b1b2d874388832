/*
 * Abstract base that holds a MaterialCardView and an ImageView from a card layout, assigned once
 * in the constructor and exposed as public final fields.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class CardImageAltBaseBinding extends ViewDataBinding {
    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.widget.ImageView imageView;

    public CardImageAltBaseBinding(View view,
        com.google.android.material.card.MaterialCardView cardView,
        android.widget.ImageView imageView) {
        super(0, view, null);
        this.cardView = cardView;
        this.imageView = imageView;
    }
}
