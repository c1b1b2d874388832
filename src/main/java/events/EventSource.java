package events;

// Something that sends events.
public interface EventSource {
}
