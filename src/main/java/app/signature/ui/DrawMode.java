/*
 * Names the two modes a drawing surface can be in: erasing or drawing.
 */
package app.signature.ui;

public enum DrawMode {
    Eraser,
    DRAW
}
