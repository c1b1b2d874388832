package entries;

/**
 * Session limits block of an ad configuration (AdConfig.unit); nothing reads its values yet.
 */
public final class BaseEntry {
}
