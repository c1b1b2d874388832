package g3;

/** A factory of a registered backend component: get() builds it. */
public interface RegistrarCallback {
    /**
     * get() may be called more than once; nothing here caches its result.
     */
    Object get();
}
