package app.ads;

/**
 * Cache entry of AdManager2 for one key; state is replaced as the load goes on.
 */
public final class AdWrapper {
    /**
     * setState replaces this in place for an existing key.
     */
    public AdState state;

    public AdWrapper(AdState state) {
        this.state = state;
    }
}
