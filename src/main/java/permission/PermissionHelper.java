package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

/**
 * Runtime permission helpers for the gallery screen.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** True when the system would show a rationale for at least one of the permissions. */
    public static boolean shouldShowRationale(Activity activity, ArrayList permissions) {
        // Raw list: each element must be a String, or the cast throws.
        for (Object permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, (String) permission)) {
                return true;
            }
        }
        return false;
    }

    /** All granted: the listener opens the camera for the request; otherwise it hears which were denied. */
    public static void dispatchResult(int requestCode, String[] permissions, int[] grantResults, PermissionListener listener) {
        ArrayList<String> denied = new ArrayList<>();
        // grantResults must be at least as long as permissions, matched index for index.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // An empty permissions array also counts as all granted, so the camera opens.
        if (denied.isEmpty()) {
            listener.openCamera(requestCode);
        } else {
            listener.onPermissionsDenied(denied);
        }
    }
}
