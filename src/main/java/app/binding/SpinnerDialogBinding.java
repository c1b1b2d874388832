/*
 * Binds the spinner dialog by mapping four slots from its root LinearLayout, which also serves as
 * principalLayout. The check image and spinner go to SpinnerRowBaseBinding, and one empty pass
 * runs at construction to clear the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class SpinnerDialogBinding extends SpinnerRowBaseBinding {
  /**
   * Assigns slots 1 to 3 by id; slot 2 is a text view that has no field.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362088, 1);
    sViewsWithIds.put(2131362279, 2);
    sViewsWithIds.put(2131363272, 3);
  }

  public long mDirtyFlags = -1L;

  public SpinnerDialogBinding(View root) {
    // Size 4 is the root in slot 0 plus three id slots.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private SpinnerDialogBinding(View root, Object[] bindings) {
    // bindings[0] is both the root and principalLayout, so the tag cleared below belongs to the
    // root.
    super(root, (ImageView) bindings[1], (LinearLayout) bindings[0], (Spinner) bindings[3]);
    // views without a field are still type-checked
    TextView extraText = (TextView) bindings[2];
    this.principalLayout.setTag(null);
    this.setRootTag(root);
    // invalidate for the first time
    synchronized(this) {
      // One dirty bit makes the executePendingBindings call below run a single pass, which resets
      // the flags to 0.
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
