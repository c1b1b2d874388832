/*
 * Holds the twelve views of the split result preview, passed to the constructor in the same order
 * as the fields and kept in final fields. All are typed as plain View, so callers cast them to the
 * widget they need.
 */
package viewbinding;

import android.view.View;

/**
 * Views of the split result preview (layout 0x7f0d0039).
 */
public final class PdfGroupPreviewBinding {
    /**
     * Top view of the inflated layout, kept apart from rootLayout.
     */
    public final View root;
    public final View bannerAdView;
    public final View subtitleText;
    public final View titleText;
    public final View nameText;
    public final View rootLayout;
    public final View nextButton;
    public final View previousButton;
    public final View firstActionButton;
    public final View secondActionButton;
    public final View thirdActionButton;
    public final View viewPager;

    /**
     * Arguments are positional and many share the View type, so a swapped pair still compiles yet
     * binds the wrong views.
     */
    public PdfGroupPreviewBinding(View root, View bannerAdView, View subtitleText, View titleText, View nameText, View rootLayout,
            View nextButton, View previousButton, View firstActionButton, View secondActionButton, View thirdActionButton,
            View viewPager) {
        this.root = root;
        this.bannerAdView = bannerAdView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.firstActionButton = firstActionButton;
        this.secondActionButton = secondActionButton;
        this.thirdActionButton = thirdActionButton;
        this.viewPager = viewPager;
    }
}
