// Stand-in for the R8-renamed PhotoViewAttacher of PhotoView (JitPack only), which is not served here.
// It keeps the image view, its display matrix and its long-click listener.
package a3;

import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

public class n_2 {
    public ImageView t;
    public View.OnLongClickListener C;
    public float q = 3.0f;
    public final Matrix y = new Matrix();

    // The current zoom: the x scale of the display matrix.
    public float d() {
        float[] values = new float[9];
        this.y.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    // Shows the image through the display matrix.
    public void a() {
        if (this.t != null) {
            this.t.setScaleType(ImageView.ScaleType.MATRIX);
            this.t.setImageMatrix(this.y);
        }
    }
}
