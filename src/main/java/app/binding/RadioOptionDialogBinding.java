/*
 * Binds the radio option dialog by mapping seven slots from its root LinearLayout. That root also
 * becomes principalLayout in the base class, and the check image, both radio buttons and the text
 * input are passed alongside it. One empty pass runs at construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;

public final class RadioOptionDialogBinding extends RadioOptionBaseBinding {
  /**
   * Assigns slots 1 to 6 by view id; slot 0 is the root layout, so it has no entry.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362088, 1);
    sViewsWithIds.put(2131362279, 2);
    sViewsWithIds.put(2131363663, 3);
    sViewsWithIds.put(2131363503, 4);
    sViewsWithIds.put(2131362576, 5);
    sViewsWithIds.put(2131363712, 6);
  }

  public long mDirtyFlags = -1L;

  public RadioOptionDialogBinding(View root) {
    // Size 7 is slot 0 plus the six id slots.
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
  }

  private RadioOptionDialogBinding(View root, Object[] bindings) {
    // bindings[0] serves as both the root and principalLayout; slot 5 goes in as nobtnDescription
    // and slot 4 as siBtnDescription, which is reversed from slot order.
    super(root, (ImageView) bindings[1], (RadioButton) bindings[5], (LinearLayout) bindings[0],
        (RadioButton) bindings[4], (TextInputEditText) bindings[6]);
    // views without a field are still type-checked
    TextView extraText = (TextView) bindings[2];
    RadioGroup radioGroup = (RadioGroup) bindings[3];
    // Clears the root's tag after mapping, and setRootTag then links the view to this binding.
    this.principalLayout.setTag(null);
    this.setRootTag(root);
    // invalidate for the first time
    synchronized(this) {
      // Marks the binding dirty so the pass below runs once and leaves the flags at 0.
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
