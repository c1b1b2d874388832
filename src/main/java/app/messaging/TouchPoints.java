package app.messaging;

import gestures.TouchFilter;

/**
 * The two pointers of a transform gesture: where each started and where it is now, as x,y pairs,
 * with the filter applied to them.
 */
public final class TouchPoints {
    public TouchFilter filter;
    /**
     * Each entry is an {x, y} pair; indexes 0 and 1 are the two pointers.
     */
    public float[][] startPoints;
    public float[][] currentPoints;
}
