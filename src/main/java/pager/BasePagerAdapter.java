/*
 * Routes PagerAdapter's ViewGroup-typed page callbacks to ViewPager-typed abstract methods for
 * subclasses, and uses each page's view as its key object. getItemPosition always reports
 * unchanged, so notifyDataSetChanged, through refresh or h, does not make the pager rebuild pages
 * it already holds.
 */
package pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * PagerAdapter whose page callbacks take the ViewPager itself.
 */
public abstract class BasePagerAdapter extends PagerAdapter {

    public abstract Object instantiateItem(ViewPager pager, int position);

    public abstract void destroyItem(ViewPager pager, int position, Object object);

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The cast requires the container to be a ViewPager; any other ViewGroup throws
        // ClassCastException.
        return instantiateItem((ViewPager) container, position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem((ViewPager) container, position, object);
    }

    /**
     * Subclasses can override this no-argument form to change how pages are repositioned.
     */
    public int getItemPosition() {
        return POSITION_UNCHANGED;
    }

    @Override
    public final int getItemPosition(Object object) {
        return getItemPosition();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches only when instantiateItem returns the page view itself as the key.
        return view == object;
    }

    /** Tells the pager that the list changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    public final void h() {
        notifyDataSetChanged();
    }
}
