/*
 * Binds the color selection item layout, whose RelativeLayout root holds two cards mapped to slots
 * 1 and 2. The cards are passed to CardPairBaseBinding in that order, and the binding runs one
 * empty pass when built.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

public final class ColorSelectionItemBinding extends CardPairBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362163, 1);
    sViewsWithIds.put(2131362169, 2);
  }

  public long mDirtyFlags = -1L;

  public ColorSelectionItemBinding(View root) {
    // Size 3 holds the root in slot 0 and the two card slots.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private ColorSelectionItemBinding(View root, Object[] bindings) {
    // bindings[1] becomes btnColor1 and bindings[2] becomes btnColor2, so the slot numbers in
    // sViewsWithIds decide which card is which.
    super(root, (CardView) bindings[1]
            , (CardView) bindings[2]
            );
    ((RelativeLayout) bindings[0]).setTag("layout/item_color_selection_0");
    this.setRootTag(root);
    // invalidate for the first time
    synchronized(this) {
      // Marks the binding dirty so the pass below runs once and clears the flags back to 0.
      mDirtyFlags = 1;
    }
    executePendingBindings();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
