/*
 * Plain data for one language row. Only selected can change, so a tap can move the selection
 * without rebuilding the items.
 */
package language;

/**
 * One row of the first-open language list.
 */
public final class LanguageItem {
    public final String code;
    public final String title;
    public final int iconRes;
    public boolean selected;

    public LanguageItem(String code, String title, int iconRes, boolean selected) {
        this.code = code;
        this.title = title;
        this.iconRes = iconRes;
        this.selected = selected;
    }
}
