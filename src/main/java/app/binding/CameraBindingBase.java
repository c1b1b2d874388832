/*
 * Keeps the camera screen's views, a CameraView preview, four ImageView controls, a ProgressBar
 * and four plain View elements, as public final fields filled through the constructor of a
 * concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.otaliastudios.cameraview.CameraView;

/**
 * Base of ActivityCameraBinding, in the order of its generated constructor; no screen binds it, so the field names follow the view types and binding slots.
 */
public abstract class CameraBindingBase extends ViewDataBinding {
    public final CameraView cameraView;
    public final ImageView imageView2;
    public final ImageView imageView12;
    public final ImageView imageView14;
    public final ImageView imageView13;
    public final ProgressBar progressBar;
    public final View view6;
    public final View view5;
    public final View view7;
    public final View view8;

    /**
     * Each argument lands in the field of the same name, so the order here, imageView14 before
     * imageView13 and view6 before view5, is what callers must follow rather than numeric order.
     */
    public CameraBindingBase(View root, CameraView cameraView, ImageView imageView2, ImageView imageView12, ImageView imageView14, ImageView imageView13, ProgressBar progressBar, View view6, View view5, View view7, View view8) {
        super(0, root, null);
        this.cameraView = cameraView;
        this.imageView2 = imageView2;
        this.imageView12 = imageView12;
        this.imageView14 = imageView14;
        this.imageView13 = imageView13;
        this.progressBar = progressBar;
        this.view6 = view6;
        this.view5 = view5;
        this.view7 = view7;
        this.view8 = view8;
    }
}
