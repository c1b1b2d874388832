package compat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Whether the system wants a rationale shown before the permission is asked again.
 */
public final class RationaleChecker {
    private RationaleChecker() {
    }

    /**
     * False before the first request and after the user chose never to be asked again; true after
     * a plain denial.
     */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
