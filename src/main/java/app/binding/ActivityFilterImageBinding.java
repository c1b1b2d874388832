/*
 * Abstract data-binding base for the image adjust screen, keeping each view given to its
 * constructor as a final field for screens to use directly, while the subclass finds them. It has
 * adjust, rotate-left and rotate-right buttons and a plain ViewPager, where the filter screen's
 * base has crop, paint and filter buttons.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * Base of the image adjust screen binding (FilterImageBinding); the views come in the order of the generated constructor.
 */
public abstract class ActivityFilterImageBinding extends ViewDataBinding {
    public final MaterialCardView doneButton;
    public final LottieAnimationView backButton;
    public final ImageView closeButton;
    public final ImageView nextButton;
    public final ImageView previousButton;
    public final MaterialCardView adjustButton;
    public final MaterialCardView rotateLeftButton;
    public final MaterialCardView rotateRightButton;
    public final ProgressBar progressBar;
    public final RecyclerView filterList;
    public final RelativeLayout contentLayout;
    public final MaterialToolbar toolbar;
    public final TextView currentPageText;
    public final TextView totalPagesText;
    public final ViewPager viewPager;

    /**
     * Views arrive by position; the MaterialCardViews (done, adjust, two rotate) and ImageViews
     * (close, next, previous) sit side by side, so a swapped argument compiles and binds the wrong
     * control.
     */
    public ActivityFilterImageBinding(View root, MaterialCardView doneButton, LottieAnimationView backButton, ImageView closeButton, ImageView nextButton, ImageView previousButton, MaterialCardView adjustButton, MaterialCardView rotateLeftButton, MaterialCardView rotateRightButton, ProgressBar progressBar, RecyclerView filterList, RelativeLayout contentLayout, MaterialToolbar toolbar, TextView currentPageText, TextView totalPagesText, ViewPager viewPager) {
        super(0, root, null);
        // Each view is stored as given with no null check, so a null argument stays null in its
        // field.
        this.doneButton = doneButton;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.adjustButton = adjustButton;
        this.rotateLeftButton = rotateLeftButton;
        this.rotateRightButton = rotateRightButton;
        this.progressBar = progressBar;
        this.filterList = filterList;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.currentPageText = currentPageText;
        this.totalPagesText = totalPagesText;
        this.viewPager = viewPager;
    }
}
