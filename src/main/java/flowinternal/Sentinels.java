package flowinternal;

import symbols.Marker;

/**
 * NULL_VALUE is one shared instance, so it can be checked with ==.
 */
public final class Sentinels {
    /** Stored in place of a null state. */
    public static final Marker NULL_VALUE = new Marker("NULL");

    private Sentinels() {
    }
}
