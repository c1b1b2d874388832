/*
 * Holds the check image, the enclosing layout and the spinner of a spinner row, all final and
 * supplied by a subclass from its mapped views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class SpinnerRowBaseBinding extends ViewDataBinding {
  /**
   * This is a blank final set to 0 in the static block, so it is not a compile-time constant and
   * is read at run time.
   */
  public static final int NONE;

  public final ImageView checkImage;

  public final LinearLayout principalLayout;

  public final Spinner spinner;

  static {
    NONE = 0;
  }

  public SpinnerRowBaseBinding(View _root, ImageView checkImage, LinearLayout principalLayout,
      Spinner spinner) {
    super(0, _root, null);
    this.checkImage = checkImage;
    this.principalLayout = principalLayout;
    this.spinner = spinner;
  }
}
