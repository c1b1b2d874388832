package inject;

/** A factory that always hands out the one instance it holds. */
public final class InstanceFactory {
    /**
     * Holds the instance as given, without copying it.
     */
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }
}
