/*
 * Holds a label's text with its kind, a selection flag and a count; toString gives the bare text
 * for every kind.
 */
package model;

public final class ItemLabel {

    /**
     * selected and count start false and 0, since the constructor sets only text and kind.
     */
    public boolean selected;
    public String text;
    public int count;
    public int kind;

    public ItemLabel(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
            case 2:
            case 3:
            case 4:
                return text;
            case 5:
                return text;
            case 6:
                return text;

            default:
                return text;
        }
    }
}
