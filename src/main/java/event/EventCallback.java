package event;

import java.io.Serializable;

/**
 * Told of an event by its code, with its data.
 */
public interface EventCallback {
    /**
     * The code tells the receiver how to read data.
     */
    void onEvent(int code, Serializable data);
}
