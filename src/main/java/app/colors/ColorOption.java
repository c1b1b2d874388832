package app.colors;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

/**
 * A named colour or gradient of the colour picker; it paints its swatch as a left-to-right
 * gradient over the given colours.
 */
public final class ColorOption extends ShapeDrawable.ShaderFactory {
    public String name;
    public boolean selected;
    public int[] colors;
    public float[] positions;

    @Override
    public Shader resize(int width, int height) {
        // Runs from x 0 to width on one row, so the gradient is horizontal. CLAMP repeats the end
        // colours beyond the ends. colors needs at least two entries. Positions, when not null,
        // need the same length.
        return new LinearGradient(0f, 0f, width, 0f, this.colors, this.positions, Shader.TileMode.CLAMP);
    }
}
