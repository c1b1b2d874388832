/*
 * Holds the two CardView buttons that a subclass finds in its inflated layout and passes in; as
 * final fields they stay fixed for the life of the binding.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

public abstract class CardPairBaseBinding extends ViewDataBinding {
  public final CardView btnColor1;

  public final CardView btnColor2;

  public CardPairBaseBinding(View _root, CardView btnColor1, CardView btnColor2) {
    super(0, _root, null);
    this.btnColor1 = btnColor1;
    this.btnColor2 = btnColor2;
  }
}
