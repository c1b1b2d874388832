package app.scan.listeners;

import android.view.View;

/**
 * One row of a tool grid: a header (type 1), a tool (type 2: click listener, title, icon, tint
 * colour) or an ad slot (type 3).
 */
public final class CategoryEntry {
    public final View.OnClickListener clickListener;
    public final String title;
    public final int iconRes;
    public final String color;
    public final int type;

    /**
     * For headers and ad slots: no listener, icon 0 and a null colour.
     */
    public CategoryEntry(String title, int type) {
        this(null, title, 0, null, type);
    }

    /**
     * Always type 2, a tool entry.
     */
    public CategoryEntry(View.OnClickListener clickListener, String title, int iconRes, String color) {
        this(clickListener, title, iconRes, color, 2);
    }

    private CategoryEntry(View.OnClickListener clickListener, String title, int iconRes, String color, int type) {
        this.clickListener = clickListener;
        this.title = title;
        this.iconRes = iconRes;
        this.color = color;
        this.type = type;
    }
}
