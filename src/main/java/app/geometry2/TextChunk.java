package app.geometry2;

import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;

/** An iText Phrase of one text in one font, with the given leading (0 = the font's own). */
public final class TextChunk extends Phrase {
    public TextChunk(String text, Font font, int leading) {
        // The int leading widens to float for Phrase(float, String, Font).
        super(leading, text, font);
    }
}
