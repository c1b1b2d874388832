// Stand-in for androidx.browser.customtabs.CustomTabsSession (androidx.browser), which is not served here.
package browser;

public final class TabSession {
    public final String packageName;

    public TabSession(String packageName) {
        this.packageName = packageName;
    }
}
