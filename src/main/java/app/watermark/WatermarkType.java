package app.watermark;

/** What the image watermark is made of. */
public enum WatermarkType {
    /**
     * Declaration order sets ordinal(): Text 0, Image 1, Signature 2.
     */
    Text,
    Image,
    Signature
}
