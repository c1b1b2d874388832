package app.signature.ui;

import android.content.Intent;
import android.view.View;

import app.binding.CameraBindingBase;

import com.ixletra.name_signature.scansign.SignCameraScannerActivity;

/**
 * One listener class serves the scanner screen buttons; mode picks the action, and any value above
 * 2 opens the file picker.
 */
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
                O9.h_2.f(camera, "this$0");
                camera.v().d();
                return;
            }
            case 1: {
                int i = SignCameraScannerActivity.ZERO_VALUE;
                CameraBindingBase binding = camera.getBinding();
                T6.i_2 pictureStub = new T6.i_2();

                V6.u_2 cameraController = binding.cameraView.A;
                // The flag is read once, before queuing, so the picture task uses the value
                // current at the click.
                final boolean w = cameraController.w;
                d7.b_2 bindState = d7.b_2.BIND;
                V6.t_2 takePictureTask = new V6.t_2(cameraController, pictureStub, w, 0);
                // The capture is queued on the controller under the BIND state rather than run
                // directly, so it waits for the camera to reach that state.
                cameraController.d.d("take picture", bindState, takePictureTask);
                return;
            }
            case 2: {
                int i = SignCameraScannerActivity.ZERO_VALUE;
                g.j_2 permissionLauncher = j1.B_2.a();
                camera.cameraPermissionLauncher.a(permissionLauncher);
                return;
            }
            default: {
                int i = SignCameraScannerActivity.ZERO_VALUE;
                // OPENABLE limits results to documents that can be opened as a stream; the type
                // limits them to PDFs.
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("application/pdf");
                // The result comes back to the activity under PICK_REQUEST_CODE.
                camera.startActivityForResult(intent, camera.PICK_REQUEST_CODE);
                return;
            }
        }
    }
}
