package helpers;

/** A helper handed out by a {@link HelperProvider}. */
public interface Helper {
}
