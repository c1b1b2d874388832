package sessions;

/**
 * The Firebase app id and the Android versions that a settings request is made for.
 */
public final class AppInfo {
    public final String appId;
    public final AndroidAppInfo androidAppInfo;

    /**
     * Pairs the app id with its Android versions; both are final.
     */
    public AppInfo(String appId, AndroidAppInfo androidAppInfo) {
        this.appId = appId;
        this.androidAppInfo = androidAppInfo;
    }
}
