/*
 * Holds references to forty views of the signature screen, each set once through the constructor
 * and never changed. It does not extend ViewDataBinding, so it has no dirty flags, no id table and
 * no binding pass. Whoever constructs it must find every view itself and pass it in the exact
 * parameter order. The root is a RelativeLayout held in rootView.
 */
package app.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

public final class SignatureScreenBinding {
  /**
   * Typed as RelativeLayout, so callers get the root without a cast.
   */
  public final RelativeLayout rootView;

  public final ImageView iconImage;

  public final RelativeLayout topLayout;

  public final RelativeLayout contentLayout;

  public final Button actionButton;

  public final ConstraintLayout headerLayout;

  public final CircularProgressIndicator progressIndicator;

  public final ConstraintLayout middleLayout;

  public final ConstraintLayout footerLayout;

  public final TextInputEditText inputField;

  public final SeekBar seekBar;

  public final ImageView logoImage;

  public final TextView labelText1;

  public final ImageView arrowImage;

  public final FrameLayout frameContainer;

  /**
   * The three check images share one type, so only their position in the constructor tells them
   * apart.
   */
  public final ImageView checkImage1;

  public final ImageView checkImage2;

  public final ImageView checkImage3;

  /**
   * The five row layouts likewise differ only by their position in the constructor.
   */
  public final LinearLayout rowLayout1;

  public final LinearLayout rowLayout2;

  public final LinearLayout rowLayout3;

  public final LinearLayout rowLayout4;

  public final LinearLayout rowLayout5;

  public final RelativeLayout sectionLayout1;

  public final RelativeLayout sectionLayout2;

  public final ScrollView scrollView;

  public final ImageView optionImage1;

  public final ImageView optionImage2;

  public final ImageView optionImage3;

  /**
   * The three spinners share one type, and swapping two of them at the call site would still
   * compile while binding the wrong views.
   */
  public final Spinner spinner1;

  public final Spinner spinner2;

  public final Spinner spinner3;

  public final TextView labelText2;

  public final TextView labelText3;

  public final ImageView badgeImage;

  public final TextView labelText4;

  public final ImageView closeImage;

  public final MaterialToolbar toolbar;

  public final Button submitButton;

  public final RelativeLayout bottomLayout;

  /**
   * Many of the forty parameters share a type, so passing two ImageViews, Spinners or
   * LinearLayouts in swapped positions compiles without error but binds the wrong views. Any
   * change to this list must therefore be mirrored at every call site.
   */
  public SignatureScreenBinding(RelativeLayout rootView, ImageView iconImage, RelativeLayout topLayout,
      RelativeLayout contentLayout, Button actionButton, ConstraintLayout headerLayout,
      CircularProgressIndicator progressIndicator, ConstraintLayout middleLayout,
      ConstraintLayout footerLayout, TextInputEditText inputField, SeekBar seekBar,
      ImageView logoImage, TextView labelText1, ImageView arrowImage, FrameLayout frameContainer,
      ImageView checkImage1, ImageView checkImage2, ImageView checkImage3,
      LinearLayout rowLayout1, LinearLayout rowLayout2, LinearLayout rowLayout3,
      LinearLayout rowLayout4, LinearLayout rowLayout5, RelativeLayout sectionLayout1,
      RelativeLayout sectionLayout2, ScrollView scrollView, ImageView optionImage1,
      ImageView optionImage2, ImageView optionImage3, Spinner spinner1, Spinner spinner2,
      Spinner spinner3, TextView labelText2, TextView labelText3, ImageView badgeImage,
      TextView labelText4, ImageView closeImage, MaterialToolbar toolbar, Button submitButton,
      RelativeLayout bottomLayout) {
    // These are plain assignments with no checks, so a null argument stays null in its field.
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.topLayout = topLayout;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.progressIndicator = progressIndicator;
    this.middleLayout = middleLayout;
    this.footerLayout = footerLayout;
    this.inputField = inputField;
    this.seekBar = seekBar;
    this.logoImage = logoImage;
    this.labelText1 = labelText1;
    this.arrowImage = arrowImage;
    this.frameContainer = frameContainer;
    this.checkImage1 = checkImage1;
    this.checkImage2 = checkImage2;
    this.checkImage3 = checkImage3;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.rowLayout4 = rowLayout4;
    this.rowLayout5 = rowLayout5;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.scrollView = scrollView;
    this.optionImage1 = optionImage1;
    this.optionImage2 = optionImage2;
    this.optionImage3 = optionImage3;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.badgeImage = badgeImage;
    this.labelText4 = labelText4;
    this.closeImage = closeImage;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
    this.bottomLayout = bottomLayout;
  }
}
