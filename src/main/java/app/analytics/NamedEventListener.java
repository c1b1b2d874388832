package app.analytics;

import android.os.Bundle;

/**
 * Receives an event's name as a separate argument next to its parameter bundle.
 */
public interface NamedEventListener {
  /**
   * Receives the parameters of an event together with its name.
   *
   * @param eventParameters Parameters to log.
   * @param eventName The name of the event to log
   */
  void onNamedEvent(Bundle eventParameters, String eventName);
}
