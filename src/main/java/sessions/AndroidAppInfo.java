package sessions;

/**
 * The app's build and display versions, as sent with a settings request.
 */
public final class AndroidAppInfo {
    public final String buildVersion;
    public final String displayVersion;

    /**
     * Both versions are stored as strings, unparsed and unchecked.
     */
    public AndroidAppInfo(String buildVersion, String displayVersion) {
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
    }
}
