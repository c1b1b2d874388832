package app.analytics;

import android.os.Bundle;

/**
 * Receives an analytics event as a single parameter bundle, with no separate event name.
 */
public interface EventLogger {
  /**
   * Receives the parameters of an event to log.
   *
   * @param eventParameters Parameters to log.
   */
  void onEvent(Bundle eventParameters);
}
