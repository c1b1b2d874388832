package menu;

/**
 * An entry of the PDF editor's "more" menu; id is the menu item id.
 */
public final class MenuItem2 {
    public final int id;

    /**
     * Holds only the id; nothing here checks it against a menu.
     */
    public MenuItem2(int id) {
        this.id = id;
    }
}
