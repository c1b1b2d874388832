package permission;

import java.util.ArrayList;

/**
 * Receives the outcome of a runtime permission request made for the camera.
 */
public interface PermissionListener {
    /**
     * When called from dispatchResult, this list is never empty.
     */
    void onPermissionsDenied(ArrayList deniedPermissions);

    void openCamera(int requestCode);
}
