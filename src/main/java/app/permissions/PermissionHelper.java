/*
 * Thin static wrappers over the platform permission API, plus one StrictMode toggle. The check
 * methods return the raw platform result, 0 when granted and -1 when denied, so callers compare
 * against those values instead of getting a boolean.
 */
package app.permissions;

import android.app.Activity;
import android.content.Context;
import android.os.StrictMode;

import com.ixletra.name_signature.activities.ImageWatermarkActivity;
import com.ixletra.name_signature.typesignature.TypeSignatureActivity;

public abstract class PermissionHelper {
    public static int checkWriteStoragePermission(Activity activity) {
        return activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static int checkCameraPermission(Context context) {
        return context.checkSelfPermission("android.permission.CAMERA");
    }

    public static int checkWatermarkStoragePermission(ImageWatermarkActivity imageWatermarkActivity) {
        return imageWatermarkActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static int checkSignatureStoragePermission(TypeSignatureActivity typeSignatureActivity) {
        return typeSignatureActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static void requestPermissions(Activity activity, String[] strArr) {
        // Request code 16 is fixed here, so the calling activity's onRequestPermissionsResult must
        // match 16 to pick up the answer.
        activity.requestPermissions(strArr, 16);
    }

    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        // Only adds resource-mismatch detection to the builder; the caller must still build and
        // install the policy.
        builder.detectResourceMismatches();
    }

    public static boolean shouldShowReadStorageRationale(ImageWatermarkActivity imageWatermarkActivity) {
        // The platform returns true only after an earlier denial where the user did not ask to
        // stop being prompted. It returns false both before any request and after a permanent
        // denial.
        return imageWatermarkActivity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static int checkRecordAudioPermission(Context context) {
        return context.checkSelfPermission("android.permission.RECORD_AUDIO");
    }

    public static boolean shouldShowWriteStorageRationale(ImageWatermarkActivity imageWatermarkActivity) {
        return imageWatermarkActivity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
