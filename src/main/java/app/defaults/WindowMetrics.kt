/*
 * Pairs a window's bounds rectangle with its WindowInsetsCompat and gives the pair value
 * semantics, so instances compare, hash and print by both fields.
 */
package app.defaults

import androidx.core.view.WindowInsetsCompat
import android.graphics.Rect

class WindowMetrics(
    val bounds: Rect,
    _windowInsetsCompat: WindowInsetsCompat
) {
    val windowInsetsCompat: WindowInsetsCompat = _windowInsetsCompat

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WindowMetrics
        if (bounds != other.bounds) return false
        if (windowInsetsCompat != other.windowInsetsCompat) return false
        return true
    }

    /**
     * Seeds with the bounds hash and folds in the insets hash times 31, matching equals so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = bounds.hashCode()
        result = 31 * result + windowInsetsCompat.hashCode()
        return result
    }

    override fun toString(): String =
        "WindowMetrics( bounds=$bounds, windowInsetsCompat=$windowInsetsCompat)"
}
