// Stand-in for the ImagePicker library's snack bar retry action (JitPack only), which is not served here:
// a click asks again for the permission.
package R6;

import android.view.View;

import M6.PermissionCallback;

public final class SnackBarAction implements View.OnClickListener {
    public final PermissionCallback callback;

    public SnackBarAction(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.onRationaleNeeded();
    }
}
