/*
 * View holder built from a document card binding. It copies the binding's numbered child views
 * into named text and image fields and keeps the card root as both the item view and cardView.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView;
import app.messaging.DocumentCardBinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class MergeItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView nameView;
    public final TextView labelView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final ImageView thumbView;
    public final MaterialCardView cardView;

    public MergeItemViewHolder(DocumentCardBinding documentCardBinding) {
        // The binding's root card becomes this holder's itemView.
        super((MaterialCardView) documentCardBinding.root);
        this.nameView = (TextView) documentCardBinding.fifthView;
        this.labelView = (TextView) documentCardBinding.thirdView;
        this.subtitleView = (TextView) documentCardBinding.fourthView;
        this.iconView = (ImageView) documentCardBinding.firstView;
        this.thumbView = (ImageView) documentCardBinding.secondView;
        this.cardView = (MaterialCardView) documentCardBinding.root;
    }

    @Override
    public final String toString() {
        // Appends the label text in quotes to the default holder description, so log output shows
        // which card a holder belongs to.
        return super.toString() + " '" + ((Object) this.labelView.getText()) + "'";
    }
}
