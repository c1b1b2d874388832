package handlers;

/**
 * Builds the PDF editor's "more" menu (kind 0).
 */
public final class MenuHelper {
    /**
     * kind is stored; this class has no other members.
     */
    public final int kind;

    public MenuHelper(int kind) {
        this.kind = kind;
    }
}
