package analytics;

/**
 * Receives analytics events once a connector hands them on.
 */
public interface AnalyticsListener {
}
