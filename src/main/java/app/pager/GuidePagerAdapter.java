/*
 * instantiateItem inflates and attaches one layout per position and returns the page view itself
 * as its key, which isViewFromObject and destroyItem rely on.
 */
package app.pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ixletra.name_signature.activities.guide.GuideActivity;

/**
 * One page per layout in GuideActivity.slideIds.
 */
public final class GuidePagerAdapter extends PagerAdapter {
    public final GuideActivity activity;

    public GuidePagerAdapter(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The pager asks for this count, so slideIds must be set before the adapter is attached.
        return activity.slideIds.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot false, because the next line adds the view to the container.
        View view = LayoutInflater.from(activity).inflate(activity.slideIds[position], container, false);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity is enough because the key is the view.
        return view == object;
    }
}
