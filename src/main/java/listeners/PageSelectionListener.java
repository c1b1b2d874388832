package listeners;

/**
 * A screen that reacts when a row of one of its pickers (filters, images, colours) is chosen.
 */
public interface PageSelectionListener {
    /**
     * position is the index of the chosen row in the picker's list.
     */
    void onItemSelected(int position);
}
