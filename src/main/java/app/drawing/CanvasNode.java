/*
 * One drawing step that renders itself onto a given Canvas.
 */
package app.drawing;

import android.graphics.Canvas;

public interface CanvasNode {
    void draw(Canvas canvas);
}
