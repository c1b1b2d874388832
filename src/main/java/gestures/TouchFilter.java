package gestures;

/**
 * Filter applied to the tracked touch points of a transform gesture; kind selects it.
 */
public final class TouchFilter {
    /**
     * kind is stored; this class has no other members.
     */
    public final int kind;

    public TouchFilter(int kind) {
        this.kind = kind;
    }
}
