package session;

/**
 * Marks a camera preview filter session: the shrunken filter contract that ScanSessionManager implements.
 */
public interface SessionCallback {
}
