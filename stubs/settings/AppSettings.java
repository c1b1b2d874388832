// Stand-in for Crashlytics' Settings (firebase-crashlytics), which is not served here.
package settings;

public final class AppSettings {
}
