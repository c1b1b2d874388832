/*
 * A canvas node that either fills a rectangle with a solid color or draws a GroupNode under a
 * given matrix, restoring the canvas state afterwards.
 */
package app.drawing;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

public final class TransformNode implements CanvasNode {
    // A Rect when kind is 0, otherwise a Matrix
    public final Object geometry;
    // A Paint when kind is 0, otherwise a GroupNode
    public final Object content;
    public final int kind;

    /**
     * The matrix must be non-null or the Kotlin check throws; content is stored without a check.
     */
    public TransformNode(Matrix matrix, GroupNode content) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(matrix, "matrix");
        this.geometry = matrix;
        this.content = content;
    }

    public TransformNode(int color, Rect bounds) {
        this.kind = 0;
        this.geometry = bounds;
        // anti-alias and dither flags
        Paint paint = new Paint(5);
        paint.setColor(color);
        this.content = paint;
    }

    @Override
    public final void draw(Canvas canvas) {
        switch (this.kind) {
            case 0:
                Paint paint = (Paint) this.content;
                canvas.drawRect((Rect) this.geometry, paint);
                break;
            default:
                canvas.save();
                // setMatrix replaces the current matrix instead of concatenating onto it, so an
                // enclosing transform is not combined; save and restore put the earlier matrix
                // back for the nodes drawn after this one.
                canvas.setMatrix((Matrix) this.geometry);
                ((GroupNode) this.content).draw(canvas);
                canvas.restore();
        }

    }
}
