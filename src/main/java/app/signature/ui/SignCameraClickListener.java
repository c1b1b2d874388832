/*
 * Maps a click on the camera scanner screen to one of four actions by mode. Mode 0 goes back, mode
 * 1 takes a photo with the camera view, mode 2 opens the system photo picker for images only, and
 * any other mode opens a document chooser for PDF files. The picker result returns through the
 * activity's launcher, and the PDF choice returns through onActivityResult.
 */
package app.signature.ui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import app.binding.SignCameraBinding;

import com.ixletra.name_signature.scansign.SignCameraScannerActivity;

public final class SignCameraClickListener implements View.OnClickListener {
    public final SignCameraScannerActivity activity;
    public final int mode;

    public SignCameraClickListener(SignCameraScannerActivity scannerActivity, int i) {
        this.mode = i;
        this.activity = scannerActivity;
    }

    @Override
    public final void onClick(View view) {
        SignCameraScannerActivity camera = this.activity;
        switch (mode) {
            case 0: {
                int i = SignCameraScannerActivity.ZERO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(camera, "this$0");
                // Uses the back dispatcher so that registered back callbacks run instead of the
                // activity just finishing.
                camera.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                int i = SignCameraScannerActivity.ZERO_VALUE;
                SignCameraBinding binding = camera.getBinding();
                // This only starts the capture; the photo arrives later through the camera view's
                // listener callback, not here.
                binding.cameraView.takePicture();
                return;
            }
            case 2: {
                int i = SignCameraScannerActivity.ZERO_VALUE;
                PickVisualMediaRequest permissionLauncher = new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                // The launcher receives a PickVisualMediaRequest, so it must be one registered for
                // the PickVisualMedia contract.
                camera.getCameraPermissionLauncher().launch(permissionLauncher);
                return;
            }
            default: {
                int i = SignCameraScannerActivity.ZERO_VALUE;
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                // OPEN_DOCUMENT with CATEGORY_OPENABLE limits the choices to files that can be
                // opened as a stream, and the MIME type limits them to PDFs.
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("application/pdf");
                // The result reaches onActivityResult tagged with getPICK_REQUEST_CODE(), which is
                // how it is told apart from other results.
                camera.startActivityForResult(intent, camera.getPICK_REQUEST_CODE());
                return;
            }
        }
    }
}
