// Stand-in for the ImagePicker library's permission callback (JitPack only), which is not served here.
package M6;

public interface PermissionCallback {
    void onRationaleNeeded();

    void onPermissionGranted();

    void onPermanentlyDenied();

    void onRequestPermission();
}
