package helpers;

/** The one shared helper (index 5 of CallbackDispatcher.getCachedHelper). */
public final class FixedHelper implements Helper {
    /**
     * The constructor is private, so INSTANCE is the only FixedHelper.
     */
    public static final FixedHelper INSTANCE = new FixedHelper();

    private FixedHelper() {
    }
}
