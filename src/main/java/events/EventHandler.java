package events;

/**
 * Takes one event value.
 */
public interface EventHandler {
    /**
     * The interface does not fix the type of value.
     */
    void accept(Object value);
}
