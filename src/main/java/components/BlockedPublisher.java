package components;

import com.google.firebase.events.Event;
import com.google.firebase.events.Publisher;

/**
 * The publisher a restricted component container hands out: it was given no events it may
 * publish, so every publish is refused.
 */
public final class BlockedPublisher implements Publisher {
    @Override
    public void publish(Event event) {
        // Every event is refused, null included, so no caller of this publisher can expect publish
        // to return.
        throw new IllegalArgumentException("Attempting to publish an undeclared event " + event + ".");
    }
}
