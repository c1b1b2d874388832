package listeners;

/**
 * A listener registered as a component.
 */
public interface RegisteredListener {
}
