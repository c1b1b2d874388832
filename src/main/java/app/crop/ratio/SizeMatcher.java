/*
 * Tests one Size; AspectRatioMatcher implements it by comparing quotients.
 */
package app.crop.ratio;

public interface SizeMatcher {

    public boolean matches(Size size);
}
