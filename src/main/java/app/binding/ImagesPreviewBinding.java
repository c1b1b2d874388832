package app.binding;

import android.view.View;

/**
 * Views of the images preview screen (layout 0x7f0d0032): m root, n subtitle, o title, p name,
 * q next, r previous, s/t/u the three action buttons, viewPager the pager.
 */
public final class ImagesPreviewBinding {
    public View m;
    public View n;
    public View o;
    public View p;
    public View q;
    public View r;
    public View s;
    public View t;
    public View u;
    public View viewPager;
}
