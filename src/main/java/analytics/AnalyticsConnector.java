package analytics;

/**
 * Takes the listener that analytics events go to.
 */
public interface AnalyticsConnector {
    /**
     * Implementations hand their events on to this listener.
     */
    void registerAnalytics(AnalyticsListener analyticsListener);
}
