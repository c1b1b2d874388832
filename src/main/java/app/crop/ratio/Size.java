/*
 * Holds an integer width and height and orders sizes by area, while equals compares both sides, so
 * 3x2 and 2x3 compare as 0 yet are not equal.
 */
package app.crop.ratio;

/**
 * A dimension of a 2D object or screen.
 */
public final class Size implements Comparable {

    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * @return a transposed {@code Size} through W ↔ H axis swap
     */
    public final Size transpose() {
        return new Size(this.height, this.width);
    }

    /**
     * {@inheritDoc}
     */
    public final int compareTo(Object other) {
        // Area difference: 1920x1080 against 1280x720 gives 2073600 - 921600 = 1152000, a positive
        // result.
        return this.width * this.height - ((Size) other).width * ((Size) other).height;
    }

    /**
     * {@inheritDoc}
     */
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        if (this == other) {
            return true;
        }

        if (!(other instanceof Size)) {
            return false;
        }

        final Size that = (Size) other;
        if (this.width == that.width && this.height == that.height) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * {@inheritDoc}
     */

    public final int hashCode() {
        // Swaps the 16-bit halves of width before the XOR with height, so 3x2 and 2x3 hash to
        // 196610 and 131075.
        return (this.width >>> 16 | this.width << 16) ^ this.height;
    }

    /**
     * {@inheritDoc}
     */
    public final String toString() {
        return this.width + "x" + this.height; //$NON-NLS-1$
    }
}
