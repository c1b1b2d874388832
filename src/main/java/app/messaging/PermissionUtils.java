/*
 * Static wrappers forward permission checks, permission requests, rationale queries and
 * NotificationManager lookups to specific activities and the messaging service, each with a fixed
 * permission name or request code. Another group builds a KeyGenParameterSpec.Builder.
 * createKeyGenParameterSpecBuilder starts the builder, and applyDefaultKeySize and
 * setCertificateSerialNumberOne each return it, so the calls can be chained.
 */
package app.messaging;

import android.app.NotificationManager;
import android.security.keystore.KeyGenParameterSpec;

import com.canhub.cropper.CropImageActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.ixletra.name_signature.ScanSignActivity;
import com.ixletra.name_signature.SignDocumentActivity;
import com.ixletra.name_signature.SplashActivity;
import com.ixletra.name_signature.scansign.SignatureScannerActivity;
import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

import java.math.BigInteger;

public abstract class PermissionUtils {
    /**
     * The request code 123 is passed back to the activity's onRequestPermissionsResult. The
     * handler must match on 123 to tell this request apart from the one SignDocumentActivity sends
     * with code 22.
     */
    public static void requestSignDocumentPermissions(SignDocumentActivity signDocumentActivity, String[] strArr) {
        signDocumentActivity.requestPermissions(strArr, 123);
    }

    public static boolean shouldShowSignDocumentWriteRationale(SignDocumentActivity signDocumentActivity) {
        return signDocumentActivity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static boolean shouldShowViewerWriteRationale(FASDocumentViewer fASDocumentViewer) {
        return fASDocumentViewer.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static int checkCropCameraPermission(CropImageActivity cropImageActivity) {
        // Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), not a boolean,
        // so callers compare the result with those constants; the other check methods behave the
        // same way.
        return cropImageActivity.checkSelfPermission("android.permission.CAMERA");
    }

    public static int checkScanSignReadPermission(ScanSignActivity scanSignActivity) {
        return scanSignActivity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static int checkSignDocumentReadPermission(SignDocumentActivity signDocumentActivity) {
        return signDocumentActivity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static int checkScannerWritePermission(SignatureScannerActivity signatureScannerActivity) {
        return signatureScannerActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    // Purposes 3 = PURPOSE_ENCRYPT | PURPOSE_DECRYPT.
    public static KeyGenParameterSpec.Builder createKeyGenParameterSpecBuilder() {
        // The first argument is the keystore alias under which the generated key is stored and
        // later looked up.
        return new KeyGenParameterSpec.Builder("AdobeFillAndSign", 3);
    }

    public static KeyGenParameterSpec.Builder applyDefaultKeySize(KeyGenParameterSpec.Builder builder) {
        // The key size is given in bits.
        return builder.setKeySize(2048);
    }

    public static Object getMessagingNotificationManager(FirebaseMessagingService firebaseMessagingService) {
        // The declared return type is Object, so callers must cast the result. getSystemService
        // returns null when the class is not a supported system service.
        return firebaseMessagingService.getSystemService(NotificationManager.class);
    }

    public static Object getSplashNotificationManager(SplashActivity splashActivity) {
        return splashActivity.getSystemService(NotificationManager.class);
    }

    public static void requestScanSignPermissions(ScanSignActivity scanSignActivity, String[] strArr) {
        scanSignActivity.requestPermissions(strArr, 102);
    }

    public static void requestSignDocumentStoragePermissions(SignDocumentActivity signDocumentActivity, String[] strArr) {
        signDocumentActivity.requestPermissions(strArr, 22);
    }

    public static void requestViewerPermissions(FASDocumentViewer fASDocumentViewer, String[] strArr) {
        // Request codes differ per activity and purpose (123, 22, 102, 101, 54512), and each
        // receiving activity routes permission results by these numbers.
        fASDocumentViewer.requestPermissions(strArr, 54512);
    }

    public static boolean shouldShowSignDocumentReadRationale(SignDocumentActivity signDocumentActivity) {
        return signDocumentActivity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static boolean shouldShowViewerReadRationale(FASDocumentViewer fASDocumentViewer) {
        return fASDocumentViewer.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static int checkScanSignWritePermission(ScanSignActivity scanSignActivity) {
        return scanSignActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static int checkSignDocumentWritePermission(SignDocumentActivity signDocumentActivity) {
        return signDocumentActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static KeyGenParameterSpec.Builder setCertificateSerialNumberOne(KeyGenParameterSpec.Builder builder) {
        // The serial number is written into the self-signed certificate that the keystore creates
        // for a generated key pair.
        return builder.setCertificateSerialNumber(BigInteger.ONE);
    }

    public static void requestScanSignWritePermissions(ScanSignActivity scanSignActivity, String[] strArr) {
        // Targets the same activity as requestScanSignPermissions, but uses 101 instead of 102, so
        // the result handler can tell this request from the other one.
        scanSignActivity.requestPermissions(strArr, 101);
    }
}
