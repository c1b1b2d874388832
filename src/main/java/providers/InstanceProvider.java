package providers;

/** Provides an instance on request. */
public interface InstanceProvider {
    /**
     * Returns the instance; callers cast it to the type they expect.
     */
    Object get();
}
