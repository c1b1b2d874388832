package helpers;

/** A helper made once by its provider and then reused. */
public final class CachedHelper implements Helper {
}
