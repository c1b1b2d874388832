/*
 * Inflates the signature camera layout and looks up its camera view and five controls by id once,
 * keeping them, with the root, in public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.ixletra.name_signature.R;
import com.otaliastudios.cameraview.CameraView;

/** Views of the signature camera screen (layout activity_sign_camera_scanner). */
public final class SignCameraBinding {
    public final View root;
    public final CameraView cameraView;
    public final View backButton;
    public final View captureButton;
    public final View galleryButton;
    public final View pdfButton;
    public final View progressLayout;

    public SignCameraBinding(View root) {
        this.root = root;
        // Only cameraView gets a specific type; the other five lookups are plain View. A missing
        // id leaves its field null rather than failing here.
        this.cameraView = root.findViewById(R.id.cameraView);
        this.backButton = root.findViewById(R.id.backButton);
        this.captureButton = root.findViewById(R.id.captureButton);
        this.galleryButton = root.findViewById(R.id.galleryButton);
        this.pdfButton = root.findViewById(R.id.pdfButton);
        this.progressLayout = root.findViewById(R.id.progressLayout);
    }

    public static SignCameraBinding inflate(LayoutInflater inflater) {
        return new SignCameraBinding(inflater.inflate(R.layout.activity_sign_camera_scanner, null, false));
    }
}
