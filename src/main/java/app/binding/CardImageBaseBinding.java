package app.binding;

import android.view.View;

public abstract class CardImageBaseBinding extends h0.e_2 {
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView imageView;

    public CardImageBaseBinding(View view, androidx.cardview.widget.CardView cardView,
        android.widget.ImageView imageView) {
        super(0, view, null);
        this.cardView = cardView;
        this.imageView = imageView;
    }
}
