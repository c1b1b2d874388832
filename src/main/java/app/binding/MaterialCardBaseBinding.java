/*
 * Holds a card together with its icon and text view, all supplied by a subclass from its inflated
 * layout. The three fields are final and set only in the constructor, so each view must be
 * resolved before the call to super.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public abstract class MaterialCardBaseBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final ImageView icon;

  public final TextView textView;

  public MaterialCardBaseBinding(View _root, MaterialCardView cardView, ImageView icon,
      TextView textView) {
    super(0, _root, null);
    this.cardView = cardView;
    this.icon = icon;
    this.textView = textView;
  }
}
