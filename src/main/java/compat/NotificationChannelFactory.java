package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's one notification channel, created by the splash on API 26 and above.
 */
public final class NotificationChannelFactory {
    public static NotificationChannel createNotificationChannel() {
        // NotificationChannel exists only from API 26, so callers must check the version. Keep the
        // id "general" stable, since posted notifications refer to it.
        return new NotificationChannel("general", "General", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
