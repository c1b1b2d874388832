/*
 * Abstract data-binding base for the image filter screen: it keeps each view given to its
 * constructor as a final field so screens reach them directly, while the subclass does the lookup.
 * Unlike the adjust screen's base, it has crop, paint and filter buttons and a HackyViewPager.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.ixletra.name_signature.imagetopdf.utils.HackyViewPager;

/**
 * Base of the image filter screen binding (FilterBinding); the views come in the order of the generated constructor.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
    public final MaterialCardView doneButton;
    public final LottieAnimationView backButton;
    public final ImageView closeButton;
    public final MaterialCardView cropButton;
    public final MaterialCardView paintButton;
    public final MaterialCardView filterButton;
    public final ImageView nextButton;
    public final ImageView previousButton;
    public final ProgressBar progressBar;
    public final RecyclerView filterList;
    public final RelativeLayout contentLayout;
    public final MaterialToolbar toolbar;
    public final TextView currentPageText;
    public final TextView totalPagesText;
    /**
     * Typed as HackyViewPager, so code using this field gets that subclass rather than a plain
     * ViewPager.
     */
    public final HackyViewPager viewPager;

    /**
     * Views arrive by position, so a subclass must pass them in exactly this order; swapping two
     * MaterialCardViews or two ImageViews still compiles but binds the wrong buttons.
     */
    public ActivityFilterBinding(View root, MaterialCardView doneButton, LottieAnimationView backButton, ImageView closeButton, MaterialCardView cropButton, MaterialCardView paintButton, MaterialCardView filterButton, ImageView nextButton, ImageView previousButton, ProgressBar progressBar, RecyclerView filterList, RelativeLayout contentLayout, MaterialToolbar toolbar, TextView currentPageText, TextView totalPagesText, HackyViewPager viewPager) {
        super(0, root, null);
        // Each view is stored as given with no null check, so a null argument stays null in its
        // field.
        this.doneButton = doneButton;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.cropButton = cropButton;
        this.paintButton = paintButton;
        this.filterButton = filterButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.progressBar = progressBar;
        this.filterList = filterList;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.currentPageText = currentPageText;
        this.totalPagesText = totalPagesText;
        this.viewPager = viewPager;
    }
}
