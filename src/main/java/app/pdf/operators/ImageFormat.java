/*
 * Lists five image encodings as constants; ordinal order runs PNG, JPG, JP2, CCITT, JBIG2.
 */
package app.pdf.operators;

public enum ImageFormat {
    PNG,
    JPG,
    JP2,
    CCITT,
    JBIG2,
}
