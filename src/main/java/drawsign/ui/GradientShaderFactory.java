/*
 * Supplies a ShapeDrawable with one fixed LinearGradient.
 */
package drawsign.ui;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {

    public final LinearGradient gradient;

    public GradientShaderFactory(LinearGradient gradient) {
        this.gradient = gradient;
    }

    @Override
    public final Shader resize(int width, int height) {
        // Width and height are ignored, so the gradient keeps its construction-time coordinates
        // and is not scaled when the drawable is resized.
        return gradient;
    }
}
