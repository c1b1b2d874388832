/*
 * Handles dialog button presses for the drawing screen, with the action fixed at construction
 * choosing the effect. 0 asks the activity to confirm exit, 1 and unknown actions just dismiss, 2
 * requests storage permissions, 3 clears the drawing, 4 opens this app's system settings page, and
 * 5 starts picture selection or asks for the camera permission. Permission and settings results
 * come back to the activity through the request codes used here.
 */
package drawsign.ui;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import app.dravazo.ClearOperation;
import drawing.HostContext;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.ixletra.name_signature.drawsign.DrawSignActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int action;
    public final DrawSignActivity activity;

    public DialogButtonListener(DrawSignActivity drawSignActivity, int action) {
        this.action = action;
        this.activity = drawSignActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DrawSignActivity drawSignActivity = this.activity;
        switch (this.action) {
            case 0:
                // The dialog is passed on, and dismissing it is left to confirmExit.
                DrawSignActivity.confirmExit(drawSignActivity, dialogInterface);
                break;
            case 1: {
                int marker = DrawSignActivity.initMarker;
                Intrinsics.checkNotNullParameter(drawSignActivity, "this$0");
                dialogInterface.dismiss();
                break;
            }
            case 2: {
                int marker = DrawSignActivity.initMarker;
                Intrinsics.checkNotNullParameter(drawSignActivity, "this$0");
                // Both storage permissions are asked for in one request under PermissionHelper's
                // storage request code; this branch does not dismiss the dialog.
                PermissionHelper.requestStoragePermissions(drawSignActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
                break;
            }
            case 3: {
                int marker = DrawSignActivity.initMarker;
                Intrinsics.checkNotNullParameter(drawSignActivity, "this$0");
                // If rasmContext is unset this throws before dismiss, leaving the dialog open.
                HostContext hostContext = drawSignActivity.rasmContext;
                if (hostContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rasmContext");
                    throw null;
                }
                ClearOperation clearOperation = new ClearOperation();
                // The clear is handed to the drawing state as a ClearOperation rather than done on
                // the view.
                hostContext.state.update(clearOperation);
                dialogInterface.dismiss();
                break;
            }
            case 4: {
                int marker = DrawSignActivity.initMarker;
                Intrinsics.checkNotNullParameter(drawSignActivity, "this$0");
                // The package Uri built from this app's own package name points the system
                // settings screen at this app; the result returns with request code 1000.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", drawSignActivity.getPackageName(), null));
                drawSignActivity.startActivityForResult(intent, 1000);
                break;
            }
            case 5: {
                int marker = DrawSignActivity.initMarker;
                int sdkInt = Build.VERSION.SDK_INT;
                // The picture is taken with the camera (or chosen) and cropped by the image cropper;
                // its result reaches ReviewMenuListener kind 3.
                CropImageContractOptions options = new CropImageContractOptions(null, new CropImageOptions());
                // Runtime permissions start at API 23, so older devices launch the cropper
                // directly.
                if (sdkInt < 23) {
                    drawSignActivity.imageLauncher.launch(options);
                } else if (PermissionHelper.checkCameraPermission(drawSignActivity) == 0) {
                    drawSignActivity.imageLauncher.launch(options);
                } else {
                    // Without permission, only the camera permission is requested.
                    PermissionHelper.requestCameraPermission(drawSignActivity, new String[]{"android.permission.CAMERA"});
                }
                // The dialog is dismissed whichever of the three branches ran.
                dialogInterface.dismiss();
                break;
            }
            // Covers action 6 and any other value not listed.
            default: {
                int marker = DrawSignActivity.initMarker;
                Intrinsics.checkNotNullParameter(drawSignActivity, "this$0");
                dialogInterface.dismiss();
                break;
            }
        }
    }
}
