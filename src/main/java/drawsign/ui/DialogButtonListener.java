package drawsign.ui;

import app.imaging.RequestConfig;
import app.imaging.SettingsUpdate;
import app.imaging.ToggleState;
import app.action.ActionDispatcher;
import app.dravazo.ClearOperation;
import app.host.HostContext;
import app.sheet.BaseBottomSheetFragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.ixletra.name_signature.drawsign.DrawSignActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class for several dialogs. action picks the behaviour, and the clicked button index
 * is ignored.
 */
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
                DrawSignActivity.handleDialogClick(drawSignActivity, dialogInterface);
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
                // Read and write storage are requested together under one request code.
                PermissionHelper.requestStoragePermissions(drawSignActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
                break;
            }
            case 3: {
                int marker = DrawSignActivity.initMarker;
                Intrinsics.checkNotNullParameter(drawSignActivity, "this$0");
                // rasmContext must be set before this dialog is shown. Otherwise the click throws
                // and the dialog stays open.
                HostContext hostContext = drawSignActivity.rasmContext;
                if (hostContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rasmContext");
                    throw null;
                }
                ClearOperation clearOperation = new ClearOperation();
                hostContext.state.update(clearOperation);
                dialogInterface.dismiss();
                break;
            }
            case 4: {
                int marker = DrawSignActivity.initMarker;
                Intrinsics.checkNotNullParameter(drawSignActivity, "this$0");
                // Opens this app's system details page so a denied permission can be granted by
                // hand. The result returns under request code 1000.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", drawSignActivity.getPackageName(), null));
                drawSignActivity.startActivityForResult(intent, 1000);
                break;
            }
            case 5: {
                int marker = DrawSignActivity.initMarker;
                int sdkInt = Build.VERSION.SDK_INT;
                ToggleState toggleState = ToggleState.ON;
                ActionDispatcher actionDispatcher = drawSignActivity.dispatcher;
                // Below API 23, permissions are granted at install and the permission calls do not
                // exist on Activity, so the camera request launches directly.
                if (sdkInt < 23) {
                    actionDispatcher.launch(new SettingsUpdate(null, new RequestConfig(null, null, 0.0f, 0.0f, 0.0f, toggleState, null, false, false, false, false, false, false, 0, 0.0f, false, 0, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0, 0, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, false, false, 0.0f, 0, null, -132, -1)));
                    BaseBottomSheetFragment bottomSheet = drawSignActivity.bottomSheet;
                    // bottomSheet must be showing here, or checkNotNull throws before the dialog
                    // is dismissed.
                    Intrinsics.checkNotNull(bottomSheet);
                    bottomSheet.dismiss();
                } else if (PermissionHelper.checkCameraPermission(drawSignActivity) == 0) {
                    actionDispatcher.launch(new SettingsUpdate(null, new RequestConfig(null, null, 0.0f, 0.0f, 0.0f, toggleState, null, false, false, false, false, false, false, 0, 0.0f, false, 0, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0, 0, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, false, false, 0.0f, 0, null, -132, -1)));
                    BaseBottomSheetFragment bottomSheet2 = drawSignActivity.bottomSheet;
                    Intrinsics.checkNotNull(bottomSheet2);
                    bottomSheet2.dismiss();
                } else {
                    // Without permission, only the camera permission is requested and the bottom
                    // sheet stays open. The dialog itself is dismissed on every path.
                    PermissionHelper.requestCameraPermission(drawSignActivity, new String[]{"android.permission.CAMERA"});
                }
                dialogInterface.dismiss();
                break;
            }
            // Any other action just dismisses the dialog.
            default: {
                int marker = DrawSignActivity.initMarker;
                Intrinsics.checkNotNullParameter(drawSignActivity, "this$0");
                dialogInterface.dismiss();
                break;
            }
        }
    }
}
