/*
 * Pairs a rectangle with a rank so that sorting lists higher ranks first, and supplies a helper
 * that widens a RectF to cover a point.
 */
package app.geometry;

import android.graphics.PointF;
import android.graphics.RectF;

public final class RankedRect
        implements Comparable {
    public final RectF bounds;
    public final int rank;

    public RankedRect(RectF bounds, int rank) {
        this.bounds = bounds;
        this.rank = rank;
    }

    // Grows the rectangle so that it contains the point.
    public static void includeInBounds(RectF rect, PointF point) {
        // Edges only move outward: rect (0,0,10,10) with point (15,5) becomes (0,0,15,10), and a
        // point already inside changes nothing.
        rect.left = Math.min(rect.left, point.x);
        rect.top = Math.min(rect.top, point.y);
        rect.right = Math.max(rect.right, point.x);
        rect.bottom = Math.max(rect.bottom, point.y);
    }

    // Orders by descending rank.
    @Override
    public final int compareTo(Object object) {
        object = (RankedRect)object;
        // Negating turns rank 5 against rank 2 into -1, so 5 sorts first; because Comparable is
        // raw, a non-RankedRect argument throws ClassCastException.
        return -Integer.valueOf(this.rank).compareTo(((RankedRect)object).rank);
    }
}
