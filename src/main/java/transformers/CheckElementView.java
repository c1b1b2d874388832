package transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer; kind 3 turns the horizontal paging of a view pager into vertical paging (the
 * pager swaps the touch axes to match): each page is shifted back horizontally and moved vertically.
 */
public final class CheckElementView implements ViewPager.PageTransformer {
    public final int kind;

    public CheckElementView(int kind) {
        this.kind = kind;
    }

    @Override
    public void transformPage(View page, float position) {
        // Pages more than one page away from the centre are hidden.
        if (position < -1.0f || position > 1.0f) {
            page.setAlpha(0.0f);
            return;
        }
        page.setAlpha(1.0f);
        // This cancels the pager's own horizontal offset: at position 0.5 a page 1080 wide moves
        // -540 in x and half its height down in y.
        page.setTranslationX(page.getWidth() * -position);
        page.setTranslationY(page.getHeight() * position);
    }
}
