/*
 * Routes a runtime permission to one of four PermissionCallback outcomes: granted, rationale
 * needed, first request or permanently denied. A per-permission boolean in the ImagePicker shared
 * preferences, read with a default of true, shows whether a request is still pending its first
 * attempt. markPermissionAsked sets that boolean to false just before the caller is told to
 * request. Below API 23 every permission counts as granted.
 */
package app.permissions;

import compat.RationaleChecker;

import internal.Intrinsics;

import android.app.Activity;
import android.os.Build;
import android.widget.Toast;

import com.nguyenhoanglam.imagepicker.ui.camera.CameraActivity;

public abstract class ImagePickerPermissions {
    public static Toast toast;

    /**
     * The checks run in this order so that a due rationale wins over the first-time flag. Once the
     * flag is false and no rationale is due, the result is permanently denied.
     */
    public static void checkAndRequestPermission(Activity activity, String str, PermissionCallback callback) {
        if (hasPermission(activity, str)) {
            callback.onPermissionGranted();
            return;
        }
        if (RationaleChecker.shouldShowRationale(activity, str)) {
            callback.onRationaleNeeded();
            return;
        }
        if (isFirstTimeAsking(activity, str)) {
            markPermissionAsked(activity, str);
            callback.onRequestPermission();
            return;
        }
        callback.onPermanentlyDenied();
    }

    public static final void markPermissionAsked(Activity activity, String str) {
        activity.getSharedPreferences("ImagePicker", 0).edit().putBoolean(str, false).apply();
    }

    public static boolean hasPermission(Activity activity, String str) {
        // A checkSelfPermission result of 0 is the platform's granted value.
        if (!(Build.VERSION.SDK_INT >= 23) || activity.checkSelfPermission(str) == 0) {
            return true;
        }
        return false;
    }

    public static boolean hasAllPermissions(CameraActivity cameraActivity, String[] strArr) {
        Intrinsics.checkParameterIsNotNull(strArr, "permissions");
        if (Build.VERSION.SDK_INT >= 23) {
            for (String str : strArr) {
                if (cameraActivity.checkSelfPermission(str) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    public static final boolean isFirstTimeAsking(Activity activity, String str) {
        return activity.getSharedPreferences("ImagePicker", 0).getBoolean(str, true);
    }
}
