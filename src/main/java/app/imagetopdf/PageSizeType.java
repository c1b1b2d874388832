/*
 * Lists the page sizes offered for the PDF as width and height pairs, each in portrait order with
 * the height larger than the width. Fit carries 0 by 0 and has no ratio, so ImageAdapter sends it
 * to the fixed-ratio layout path.
 */
package app.imagetopdf;

public enum PageSizeType {
    Fit(0,0),
    US_Letter(612,792),
    A0(2384,3370),
    A1(1684,2384),
    A2(1191,1684),
    A3(842,1191),
    A4(595,842),
    A5(420,595),
    A6(297,420),
    A7(210,297),
    A8(148,210),
    A9(105,148),
    A10(73,105),
    B0(2834,4008),
    B1(2004,2834),
    B2(1417,2004),
    B3(1000,1417),
    B4(708,1000),
    B5(498,708),
    B6(354,498),
    B7(249,354),
    B8(175,249),
    B9(124,175),
    B10(87,124),
    CROWN_QUARTO(535,697),
    LARGE_CROWN_QUARTO(569,731),
    DEMY_QUARTO(620,782),
    ROYAL_QUARTO(671,884),
    CROWN_OCTAVO(348,527),
    LARGE_CROWN_OCTAVO(365,561),
    DEMY_OCTAVO(391,612),
    ROYAL_OCTAVO(442,663),
    SMALL_PAPERBACK(314,504),
    PENGUIN_SMALL_PAPERBACK(314,513),
    PENGUIN_LARGE_PAPERBACK(365,561),
    NOTE(540,720),
    LEGAL(612,1008),
    TABLOID(792,1224),
    EXECUTIVE(522,756),
    POSTCARD(283,416);

    /**
     * These are floats so that height / width in PageSizeLayoutListener is not truncated; as ints,
     * A4 would give 1.
     */
    public final float width,height;

    private PageSizeType(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
