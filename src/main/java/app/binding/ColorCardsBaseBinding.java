/*
 * Keeps the two color CardView references that a subclass takes from its bindings array and passes
 * in; because they are final, they cannot be swapped after construction.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

public abstract class ColorCardsBaseBinding extends ViewDataBinding {
  public final CardView cardColor1;

  public final CardView cardColor2;

  public ColorCardsBaseBinding(View _root, CardView cardColor1, CardView cardColor2) {
    super(0, _root, null);
    this.cardColor1 = cardColor1;
    this.cardColor2 = cardColor2;
  }
}
