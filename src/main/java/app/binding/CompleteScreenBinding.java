/*
 * Binds the completion screen by mapping 23 views from the root. Sixteen of them go to
 * CompleteBaseBinding, frameNativeAd is kept as this class's own field, and an included view in
 * slot 2 is given to ViewHelper.prepareView when it is present. Slot 1 has no id entry, so
 * frameNativeAd is located through its binding tag, which is cleared afterwards. As in the other
 * bindings, the dirty flag is set once at construction and cleared by the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;
import app.task.ViewHelper;

public final class CompleteScreenBinding extends CompleteBaseBinding {
  /**
   * Ids map to slots 2 to 22; slots 0 and 1 are absent because the root and frameNativeAd are
   * located by their tags rather than by id.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131361943, 2);
    sViewsWithIds.put(2131363553, 3);
    sViewsWithIds.put(2131362590, 4);
    sViewsWithIds.put(2131362456, 5);
    sViewsWithIds.put(2131362457, 6);
    sViewsWithIds.put(2131362116, 7);
    sViewsWithIds.put(2131362124, 8);
    sViewsWithIds.put(2131362581, 9);
    sViewsWithIds.put(2131363645, 10);
    sViewsWithIds.put(2131363654, 11);
    sViewsWithIds.put(2131363634, 12);
    sViewsWithIds.put(2131362121, 13);
    sViewsWithIds.put(2131362802, 14);
    sViewsWithIds.put(2131362804, 15);
    sViewsWithIds.put(2131362795, 16);
    sViewsWithIds.put(2131362118, 17);
    sViewsWithIds.put(2131363005, 18);
    sViewsWithIds.put(2131362482, 19);
    sViewsWithIds.put(2131361906, 20);
    sViewsWithIds.put(2131362435, 21);
    sViewsWithIds.put(2131363126, 22);
  }

  public long mDirtyFlags = -1L;

  // views
  public final FrameLayout frameNativeAd;

  public CompleteScreenBinding(View root) {
    // Size 23 is one past the highest slot, 22.
    this(root, ViewDataBinding.mapBindings(null, root, 23, null, sViewsWithIds));
  }

  private CompleteScreenBinding(View root, Object[] bindings) {
    // bindings[0] is the root RelativeLayout and goes into the base alongside the other views; the
    // rest follow the base constructor's parameter order, not slot order, so slot 13 comes first.
    super(root, (MaterialCardView) bindings[13]
            , (FrameLayout) bindings[21]
            , (FrameLayout) bindings[5]
            , (CardView) bindings[19]
            , (ImageView) bindings[9]
            , (LottieAnimationView) bindings[4]
            , (MaterialCardView) bindings[16]
            , (MaterialCardView) bindings[14]
            , (MaterialCardView) bindings[15]
            , (CardView) bindings[18]
            , (ProgressBar) bindings[22]
            , (RelativeLayout) bindings[0]
            , (Toolbar) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
    // views without a field are still type-checked
    CardView extraCard1 = (CardView) bindings[20];
    // A slot stays null when its view is not found in the tree, so the check keeps prepareView
    // from being called with null.
    Object included = bindings[2];
    if (included != null) {
      ViewHelper.prepareView((View) included);
    }
    CardView extraCard2 = (CardView) bindings[7];
    CardView extraCard3 = (CardView) bindings[17];
    MaterialCardView extraMaterialCard = (MaterialCardView) bindings[8];
    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[6];
    this.frameNativeAd = (FrameLayout) bindings[1];
    // Clears the tag that let mapBindings find this view in slot 1, so the tag no longer carries
    // the binding marker.
    this.frameNativeAd.setTag(null);
    // Gives the root the layout tag string after mapping, and setRootTag then links the root view
    // back to this binding.
    this.rootView.setTag("layout/activity_complete_0");
    this.setRootTag(root);
    // invalidate for the first time
    synchronized(this) {
      // One dirty bit makes the executePendingBindings call below run a single pass that clears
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
