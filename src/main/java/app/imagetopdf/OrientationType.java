package app.imagetopdf;

// Define an enum for page orientations
public enum OrientationType {
    /**
     * Portrait multiplies the width by the page ratio; Landscape divides by it.
     */
    Portrait, Landscape
}
