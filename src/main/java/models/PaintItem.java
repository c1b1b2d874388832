package models;

/**
 * One swatch of the paint screen's colour palette: a colour code such as "#5d5bfe".
 */
public final class PaintItem {
    /**
     * Kept exactly as given; nothing here parses or checks the colour code.
     */
    public final String colorCode;

    public PaintItem(String colorCode) {
        this.colorCode = colorCode;
    }
}
