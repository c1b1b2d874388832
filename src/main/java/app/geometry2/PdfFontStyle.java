package app.geometry2;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Font;

/**
 * iText Font built from a font family number as the shrunk build passes it (1 = COURIER,
 * 2 = HELVETICA, 3 = TIMES_ROMAN: the family's position in Font.FontFamily plus one).
 */
public final class PdfFontStyle extends Font {
    public PdfFontStyle(int family, float size, int style, BaseColor color) {
        // family 1..3 maps to values()[family - 1], e.g. 2 gives HELVETICA. 0 or a value past the
        // enum's end throws.
        super(Font.FontFamily.values()[family - 1], size, style, color);
    }
}
