/*
 * Has one method per outcome; checkAndRequestPermission calls exactly one of them on each check.
 */
package app.permissions;

public interface PermissionCallback {
    void onPermanentlyDenied();

    void onPermissionGranted();

    void onRationaleNeeded();

    void onRequestPermission();
}
