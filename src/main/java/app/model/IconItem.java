/*
 * Mutable holder for an icon drawable, its label and the keywords attached to it.
 */
package app.model;

import android.graphics.drawable.Drawable;

public final class IconItem {
    public Drawable icon;
    public String label;
    public String[] keywords;
}
