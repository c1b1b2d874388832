package geometry;

/** A box given by its lower-left and upper-right corners. */
public final class BoxBounds {
    /**
     * Values are kept as given; nothing checks that lower-left lies below and left of upper-right.
     */
    public float lowerLeftX;
    public float lowerLeftY;
    public float upperRightX;
    public float upperRightY;
}
