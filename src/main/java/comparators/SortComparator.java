package comparators;

import java.util.Comparator;

import detect.DetectedBox;

/**
 * Orders detected boxes: kind 2 from left to right, any other kind from top to bottom.
 */
public final class SortComparator implements Comparator<DetectedBox> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(DetectedBox a, DetectedBox b) {
        // Boxes with equal coordinates compare as equal, so a stable sort keeps their order.
        return this.kind == 2 ? Double.compare(a.x, b.x) : Double.compare(a.y, b.y);
    }
}
