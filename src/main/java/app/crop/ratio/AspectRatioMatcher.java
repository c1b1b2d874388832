/*
 * Accepts a Size whose reduced width/height quotient equals the given float ratio; with a zero
 * tolerance, the range test is an exact comparison.
 */
package app.crop.ratio;

public final class AspectRatioMatcher implements SizeMatcher {

    public final float ratio;

    public AspectRatioMatcher(float ratio) {
        this.ratio = ratio;
    }

    public final boolean matches(Size other) {
        final float otherRatio = AspectRatio.of(other.width, other.height).getRatio();
        return (this.ratio >= otherRatio - 0f && this.ratio <= otherRatio + 0f);
    }
}
