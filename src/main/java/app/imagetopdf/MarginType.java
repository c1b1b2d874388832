package app.imagetopdf;

// Define an enum for margin types
public enum MarginType {
    /**
     * ImageAdapter maps these by ordinal to 0, 8 and 16 px padding, so keep this order.
     */
    NoMargin, SmallMargin, BigMargin
}
