/*
 * Binds the brightness dialog layout in the same way as BrightnessDialogBinding, with the same
 * id-to-slot table and root tag, but casts slots 15 to 17 to DiscreteSeekBar. The constructor
 * collects 19 views, passes fifteen to DiscreteBrightnessBaseBinding, and runs one empty binding
 * pass so that the dirty flag ends at 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import androidx.databinding.ViewDataBinding;

public final class DiscreteBrightnessDialogBinding extends DiscreteBrightnessBaseBinding {
  /**
   * Maps view ids to slots 1 to 18; slot 0 is the root LinearLayout and has no entry.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362587, 1);
    sViewsWithIds.put(2131362597, 2);
    sViewsWithIds.put(2131362792, 3);
    sViewsWithIds.put(2131362111, 4);
    sViewsWithIds.put(2131362594, 5);
    sViewsWithIds.put(2131363632, 6);
    sViewsWithIds.put(2131362791, 7);
    sViewsWithIds.put(2131362110, 8);
    sViewsWithIds.put(2131362585, 9);
    sViewsWithIds.put(2131363630, 10);
    sViewsWithIds.put(2131362794, 11);
    sViewsWithIds.put(2131362114, 12);
    sViewsWithIds.put(2131362596, 13);
    sViewsWithIds.put(2131363638, 14);
    sViewsWithIds.put(2131363130, 15);
    sViewsWithIds.put(2131363128, 16);
    sViewsWithIds.put(2131363131, 17);
    sViewsWithIds.put(2131363650, 18);
  }

  /**
   * Starts at -1 so every bit is dirty; the constructor narrows it to 1 and executeBindings resets
   * it to 0.
   */
  public long mDirtyFlags = -1L;

  public DiscreteBrightnessDialogBinding(View root) {
    // Size 19 is one more than the highest slot, 18, to leave slot 0 for the root.
    this(root, ViewDataBinding.mapBindings(null, root, 19, null, sViewsWithIds));
  }

  private DiscreteBrightnessDialogBinding(View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order; the three seek bars
    // come from slots 16, 15 and 17 in that sequence, so a slot change must be mirrored here.
    super(root, (CardView) bindings[8], (CardView) bindings[4], (CardView) bindings[12],
        (ImageView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[7],
        (LinearLayout) bindings[3], (LinearLayout) bindings[11], (DiscreteSeekBar) bindings[16],
        (DiscreteSeekBar) bindings[15], (DiscreteSeekBar) bindings[17], (TextView) bindings[10],
        (TextView) bindings[6], (TextView) bindings[14], (TextView) bindings[18]);
    // views without a field are still type-checked
    ImageView extraImage1 = (ImageView) bindings[9];
    ImageView extraImage2 = (ImageView) bindings[5];
    ImageView extraImage3 = (ImageView) bindings[13];
    ((LinearLayout) bindings[0]).setTag("layout/dialog_brightness_0");
    this.setRootTag(root);
    // invalidate for the first time
    synchronized(this) {
      // Marks one pending change so the executePendingBindings call below runs executeBindings
      // once.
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
    // Reads the flags under the lock used by executeBindings, so another thread sees its reset to
    // 0.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
