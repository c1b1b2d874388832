package app.geometry2;

import com.itextpdf.text.Rectangle;

/**
 * iText 5's Rectangle, with set copying the other rectangle's border and colours onto this one.
 */
public class PageDimensions extends Rectangle {
    public PageDimensions(float llx, float lly, float urx, float ury) {
        super(llx, lly, urx, ury);
    }

    public void set(PageDimensions seed) {
        // Only border, colours and other non-position settings are copied. This rectangle keeps
        // its own corners.
        cloneNonPositionParameters(seed);
    }
}
