/*
 * A canvas node that either draws one bitmap at the origin or draws a list of child nodes in
 * order, so nodes can nest into a tree.
 */
package app.drawing;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Iterator;
import java.util.List;

public final class GroupNode implements CanvasNode {
    // A Bitmap when kind is 0, otherwise a List of CanvasNode children
    public Object value;
    public final int kind;

    public GroupNode(Bitmap bitmap) {
        this.kind = 0;
        this.value = bitmap;
    }

    /**
     * Leaves value null; a List must be assigned before draw, or the iteration throws
     * NullPointerException.
     */
    public GroupNode() {
        this.kind = 1;
    }

    @Override
    public final void draw(Canvas canvas) {
        switch (this.kind) {
            case 0:
                // No Paint and an offset of (0, 0), so placement comes only from the canvas's
                // current matrix.
                canvas.drawBitmap((Bitmap) this.value, 0.0F, 0.0F, null);
                break;
            default:
                List<CanvasNode> children = (List<CanvasNode>) this.value;
                Iterator<CanvasNode> iterator = children.iterator();

                while (iterator.hasNext()) {
                    CanvasNode child = iterator.next();
                    child.draw(canvas);
                }

        }

    }
}
