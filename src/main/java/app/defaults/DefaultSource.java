package app.defaults;

/**
 * The single default source that DefaultSources exposes.
 */
public final class DefaultSource {

    public static final DefaultSource INSTANCE = new DefaultSource();

    /**
     * The private constructor keeps INSTANCE the only object of this class.
     */
    private DefaultSource() {
    }

}
