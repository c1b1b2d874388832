/*
 * Binds the brightness dialog layout by walking the inflated view tree once and collecting 19
 * views into an array whose slots come from sViewsWithIds. It then hands the typed views to
 * BrightnessBaseBinding. No expressions are bound, so the dirty flag is only set once at
 * construction and cleared by the first executeBindings pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

public final class BrightnessDialogBinding extends BrightnessBaseBinding {
  /**
   * Maps each view id found under the root to its slot in the bindings array; the entries cover
   * slots 1 to 18, and slot 0 is not listed because the constructor reads it as the root
   * LinearLayout.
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
   * Starts at -1 so every bit reads as dirty until the constructor narrows it to 1;
   * executeBindings then clears it to 0.
   */
  public long mDirtyFlags = -1L;

  public BrightnessDialogBinding(View root) {
    // The count 19 is the array size, one more than the highest slot in sViewsWithIds (18), since
    // slot 0 holds the root.
    this(root, ViewDataBinding.mapBindings(null, root, 19, null, sViewsWithIds));
  }

  private BrightnessDialogBinding(View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order; slot 8 comes first
    // here, so moving a view to another slot means moving its cast in this list as well.
    super(root, (CardView) bindings[8], (CardView) bindings[4], (CardView) bindings[12],
        (ImageView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[7],
        (LinearLayout) bindings[3], (LinearLayout) bindings[11], (SeekBar) bindings[16],
        (SeekBar) bindings[15], (SeekBar) bindings[17], (TextView) bindings[10],
        (TextView) bindings[6], (TextView) bindings[14], (TextView) bindings[18]);
    // views without a field are still type-checked
    ImageView extraImage1 = (ImageView) bindings[9];
    ImageView extraImage2 = (ImageView) bindings[5];
    ImageView extraImage3 = (ImageView) bindings[13];
    ((LinearLayout) bindings[0]).setTag("layout/dialog_brightness_0");
    this.setRootTag(root);
    // invalidate for the first time
    synchronized(this) {
      // One pending change makes the executePendingBindings call below run executeBindings once,
      // which leaves the flags at 0.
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
    // Reads the flags under the same lock that writes them, so a reset made by executeBindings on
    // another thread is seen here.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
