package app.defaults;

/**
 * Holds the shared default constant, and loading this class also loads DefaultSources.
 */
public abstract class DefaultValues {

    public static final int DEFAULT = 0;

    static {
        // Reading the field makes DefaultSources initialize together with this class.
        DefaultSource defaultSource = DefaultSources.ALWAYS;
    }

}
