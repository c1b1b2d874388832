/*
 * Builds the list of filter choices, each pairing a label with its mode number.
 */
package media;

import java.util.ArrayList;

import dispatch.StickerBitmapSource;

public final class FilterOptionList extends StickerBitmapSource {
    public final ArrayList filters = new ArrayList<>();

    /**
     * Appends six options to the field's list and returns that same list. Each further call adds
     * six duplicates, and the list order does not follow mode order.
     */
    public final ArrayList buildFilters() {
        ArrayList filters = this.filters;
        filters.add(new FilterOption("Original", 0));
        filters.add(new FilterOption("B / W", 4));
        filters.add(new FilterOption("Brightness", 2));
        filters.add(new FilterOption("Color", 3));
        filters.add(new FilterOption("Sharp Black", 5));
        filters.add(new FilterOption("Magic Color", 6));
        return filters;
    }
}
