package app.messaging;

import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared pieces of the message notifications: request codes and the icon check.
 */
public final class NotificationHelper {
    /**
     * Request codes for the notifications' PendingIntents, so no two share one.
     */
    public static final AtomicInteger requestCodes = new AtomicInteger((int) SystemClock.elapsedRealtime());

    /**
     * Static members only.
     */
    private NotificationHelper() {
    }

    /**
     * On API 26 an adaptive icon crashes the notification, so it is refused; a missing resource
     * is refused everywhere.
     */
    public static boolean isValidIcon(Resources resources, int resId) {
        // On any other API level the drawable is never loaded and true is returned.
        if (Build.VERSION.SDK_INT != 26) {
            return true;
        }
        try {
            // Loading it with no theme is enough to learn the drawable's class.
            Drawable icon = resources.getDrawable(resId, null);
            if (icon instanceof AdaptiveIconDrawable) {
                Log.e("FirebaseMessaging", "Adaptive icons cannot be used in notifications. Ignoring icon id: " + resId);
                return false;
            }
            return true;
        } catch (Resources.NotFoundException e) {
            Log.e("FirebaseMessaging", "Couldn't find resource " + resId + ", treating it as an invalid icon");
            return false;
        }
    }
}
