/*
 * Binds the onboarding screen by mapping 30 views by id into slots 1 to 29. It passes 20 of them,
 * including the root RelativeLayout from slot 0 and twelve MaterialButtons, to
 * OnboardingScreenBindingBase, and casts the rest to check their types. The tag on rootLayout is
 * cleared once mapping is done. As elsewhere, the dirty flag is set once at construction and
 * cleared by the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ixletra.name_signature.signdocument.document.FASViewPager;

import androidx.databinding.ViewDataBinding;

public final class OnboardingScreenBinding extends OnboardingScreenBindingBase {
  /**
   * Covers slots 1 to 29 with no gaps; slot 0 is not listed because it holds the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131361971, 1);
    sViewsWithIds.put(2131363558, 2);
    sViewsWithIds.put(2131362451, 3);
    sViewsWithIds.put(2131363192, 4);
    sViewsWithIds.put(2131363199, 5);
    sViewsWithIds.put(2131363701, 6);
    sViewsWithIds.put(2131362491, 7);
    sViewsWithIds.put(2131362486, 8);
    sViewsWithIds.put(2131363674, 9);
    sViewsWithIds.put(2131363049, 10);
    sViewsWithIds.put(2131363050, 11);
    sViewsWithIds.put(2131363612, 12);
    sViewsWithIds.put(2131361936, 13);
    sViewsWithIds.put(2131363297, 14);
    sViewsWithIds.put(2131363358, 15);
    sViewsWithIds.put(2131362333, 16);
    sViewsWithIds.put(2131362337, 17);
    sViewsWithIds.put(2131362324, 18);
    sViewsWithIds.put(2131362325, 19);
    sViewsWithIds.put(2131362326, 20);
    sViewsWithIds.put(2131362322, 21);
    sViewsWithIds.put(2131362319, 22);
    sViewsWithIds.put(2131362321, 23);
    sViewsWithIds.put(2131362323, 24);
    sViewsWithIds.put(2131362335, 25);
    sViewsWithIds.put(2131362328, 26);
    sViewsWithIds.put(2131362336, 27);
    sViewsWithIds.put(2131363688, 28);
    sViewsWithIds.put(2131362822, 29);
  }

  /**
   * Starts at -1 so all bits read dirty until the constructor sets 1 and the first pass clears it
   * to 0.
   */
  public long mDirtyFlags = -1L;

  public OnboardingScreenBinding(View root) {
    // Size 30 is slot 0 plus slots 1 to 29.
    this(root, ViewDataBinding.mapBindings(null, root, 30, null, sViewsWithIds));
  }

  private OnboardingScreenBinding(View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order; the twelve buttons come in as slots
    // 22, 23, 21, 24, 18, 19, 20, 26, 16, 25, 27 and 17, so any reordering in the layout needs
    // this list rechecked.
    super(root, (LottieAnimationView) bindings[13]
            , (RelativeLayout) bindings[0]
            , (MaterialButton) bindings[22]
            , (MaterialButton) bindings[23]
            , (MaterialButton) bindings[21]
            , (MaterialButton) bindings[24]
            , (MaterialButton) bindings[18]
            , (MaterialButton) bindings[19]
            , (MaterialButton) bindings[20]
            , (MaterialButton) bindings[26]
            , (MaterialButton) bindings[16]
            , (MaterialButton) bindings[25]
            , (MaterialButton) bindings[27]
            , (MaterialButton) bindings[17]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[8]
            , (HorizontalScrollView) bindings[14]
            , (LinearLayout) bindings[15]
            , (MaterialToolbar) bindings[2]
            , (TextView) bindings[12]
            );
    // views without a field are still type-checked
    AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
    LinearLayout extraLinearLayout1 = (LinearLayout) bindings[7];
    ProgressBar progressBar = (ProgressBar) bindings[29];
    RelativeLayout extraRelativeLayout1 = (RelativeLayout) bindings[10];
    TextView extraText = (TextView) bindings[11];
    RelativeLayout extraRelativeLayout2 = (RelativeLayout) bindings[4];
    RelativeLayout extraRelativeLayout3 = (RelativeLayout) bindings[5];
    LinearLayout extraLinearLayout2 = (LinearLayout) bindings[9];
    RelativeLayout extraRelativeLayout4 = (RelativeLayout) bindings[28];
    FASViewPager viewPager = (FASViewPager) bindings[6];
    // Clears the tag on rootLayout now that mapping has read it, and setRootTag below links the
    // root view back to this binding.
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // invalidate for the first time
    synchronized(this) {
      // One dirty bit makes executePendingBindings run a single pass, which resets the flags to 0.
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
