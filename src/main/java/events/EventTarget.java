package events;

/** Something that sends out its pending event when triggered. */
public interface EventTarget {
    /**
     * Sends whatever event is pending at the time of the call.
     */
    void dispatch();
}
