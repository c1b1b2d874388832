/*
 * Holds an option row made of a check image, two radio buttons, a text input and the layout that
 * contains them. All of these are final and supplied by a subclass's constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBaseBinding extends ViewDataBinding {
  /**
   * NONE is a blank final that is assigned 0 in the static block, so it is not a compile-time
   * constant and is read at run time instead of being inlined.
   */
  public static final int NONE;

  public final ImageView checkImage;

  public final RadioButton nobtnDescription;

  public final LinearLayout principalLayout;

  public final RadioButton siBtnDescription;

  public final TextInputEditText textValue1;

  static {
    NONE = 0;
  }

  public RadioOptionBaseBinding(View _root, ImageView checkImage, RadioButton nobtnDescription,
      LinearLayout principalLayout, RadioButton siBtnDescription, TextInputEditText textValue1) {
    // Each view is stored exactly as passed, so the order of parameters decides which radio button
    // becomes which field.
    super(0, _root, null);
    this.checkImage = checkImage;
    this.nobtnDescription = nobtnDescription;
    this.principalLayout = principalLayout;
    this.siBtnDescription = siBtnDescription;
    this.textValue1 = textValue1;
  }
}
