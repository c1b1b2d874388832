/*
 * Immutable pair of a display label and an integer filter mode.
 */
package media;

public final class FilterOption {
    public final String label;
    public final int mode;

    public FilterOption(String str, int i) {
        this.label = str;
        this.mode = i;
    }
}
