/*
 * Binds the changes dialog layout by mapping five views from its root. The two color cards go to
 * ColorCardsBaseBinding, and one empty binding pass runs at construction to clear the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

public final class ChangesDialogBinding extends ColorCardsBaseBinding {
  /**
   * Assigns slots 1 to 4 by view id; slots 3 and 4 are the cards the base class keeps, while slots
   * 1 and 2 are text views with no field.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363656, 1);
    sViewsWithIds.put(2131363636, 2);
    sViewsWithIds.put(2131362052, 3);
    sViewsWithIds.put(2131362059, 4);
  }

  public long mDirtyFlags = -1L;

  public ChangesDialogBinding(View root) {
    // Array size 5 covers the root in slot 0 plus slots 1 to 4.
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private ChangesDialogBinding(View root, Object[] bindings) {
    super(root, (CardView) bindings[3], (CardView) bindings[4]);
    // views without a field are still type-checked
    TextView extraText1 = (TextView) bindings[2];
    TextView extraText2 = (TextView) bindings[1];
    ((LinearLayout) bindings[0]).setTag("layout/dialog_changes_0");
    this.setRootTag(root);
    // invalidate for the first time
    synchronized(this) {
      // Marks the binding dirty so the executePendingBindings call below runs one pass, which
      // resets the flags to 0.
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
