package app.memory;

/**
 * Holds a cache size budget derived once, at class load, from the heap ceiling.
 */
public abstract class MemoryLimits {

    // One fifth of the maximum heap size
    public static final long cacheLimit = Runtime.getRuntime().maxMemory() / 5;
}
