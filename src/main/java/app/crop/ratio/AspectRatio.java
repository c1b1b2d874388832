/*
 * Represents a width:height proportion reduced to lowest terms, and compares, hashes and tests
 * equality by the float quotient width/height. The factory of reduces the pair and reuses
 * instances from a shared map, and parse turns "x:y" text into the two numbers it passes to of.
 */
package app.crop.ratio;

import java.util.HashMap;

/**
 * An aspect ratio is the proportional relationship between the width and height of an image or screen.
 */
public final class AspectRatio implements Comparable {

    /**
     * Maps the reduced "w:h" text to its instance, so of returns the same object for any pair with
     * the same reduced form.
     */
    public static final HashMap cache = new HashMap(16);

    public final int width;
    public final int height;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AspectRatio of(int width, int height) {
        // Euclid's algorithm: for 1920 and 1080 the loop ends with a = 120, so of yields 16:9.
        int a = width;
        int b = height;

        // greatest common divisor
        while (b != 0) {
            final int tmp = a;
            a = b;
            b = tmp % b;
        }

        final int gcd = a;
        // With both sides zero, gcd stays 0, so the pair is kept as it is rather than divided by
        // zero.
        final int denomWidth = gcd > 0 ? width / gcd : width;
        final int denomHeight = gcd > 0 ? height / gcd : height;
        final String denom = denomWidth + ":" + denomHeight; //$NON-NLS-1$

        AspectRatio ratio = (AspectRatio) cache.get(denom);
        if (ratio == null) {
            ratio = new AspectRatio(denomWidth, denomHeight);
            cache.put(denom, ratio);
        }
        return ratio;
    }

    public static AspectRatio parse(String ratioString) {
        String[] parts = ratioString.split(":"); //$NON-NLS-1$
        if (parts.length != 2) {
            throw new NumberFormatException("Illegal AspectRatio string. Must be x:y"); //$NON-NLS-1$
        }
        return of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
    }

    public final float getRatio() {
        return (float) width / (float) height;
    }

    /**
     * {@inheritDoc}
     */
    public final int compareTo(Object other) {
        return Float.compare(((AspectRatio) this).getRatio(), ((AspectRatio) other).getRatio());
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

        if (!(other instanceof AspectRatio)) {
            return false;
        }

        final AspectRatio that = (AspectRatio) other;
        // Equal quotients match, so a directly built 4:2 equals 2:1; hashCode uses the same
        // quotient to stay consistent with this.
        return this.getRatio() == that.getRatio();
    }

    /**
     * {@inheritDoc}
     */
    public final int hashCode() {
        return Float.floatToIntBits(this.getRatio());
    }

    /**
     * {@inheritDoc}
     */
    public final String toString() {
        return this.width + ":" + this.height; //$NON-NLS-1$
    }
}
