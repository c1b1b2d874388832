/*
 * Pairs the value read with a version number, which CacheState keeps.
 */
package datastate;

/** A value read successfully. */
public final class DataState extends CacheState {
    public final Object value;

    public DataState(Object value, int version) {
        super(version);
        this.value = value;
    }
}
