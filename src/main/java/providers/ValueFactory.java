package providers;

// Makes a new value each time it is asked.
public interface ValueFactory {
    /**
     * Returns an Object; callers cast it to the type they expect.
     */
    Object create();
}
