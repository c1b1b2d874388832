/*
 * Static wrappers around the activity's runtime permission calls that fix the request codes: 54512
 * for storage and 100 for the camera, the codes under which results return to the activity.
 */
package drawsign.ui;

import com.ixletra.name_signature.drawsign.DrawSignActivity;

public abstract class PermissionHelper {
    public static int checkCameraPermission(DrawSignActivity drawSignActivity) {
        // Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
        return drawSignActivity.checkSelfPermission("android.permission.CAMERA");
    }

    public static boolean shouldShowReadStorageRationale(DrawSignActivity drawSignActivity) {
        return drawSignActivity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static boolean shouldShowWriteStorageRationale(DrawSignActivity drawSignActivity) {
        return drawSignActivity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static void requestStoragePermissions(DrawSignActivity drawSignActivity, String[] permissions) {
        drawSignActivity.requestPermissions(permissions, 54512);
    }

    public static void requestCameraPermission(DrawSignActivity drawSignActivity, String[] permissions) {
        drawSignActivity.requestPermissions(permissions, 100);
    }
}
