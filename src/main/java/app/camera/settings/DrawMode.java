/*
 * Drawing mode control with int codes 0 for OFF through 3 for DRAW_PHI, in declaration order; OFF
 * is the default.
 */
package app.camera.settings;

public enum DrawMode implements com.otaliastudios.cameraview.controls.Control {

    OFF(0),

    DRAW_3X3(1),

    DRAW_4X4(2),

    DRAW_PHI(3);


    public static final DrawMode defaultDrawMode = OFF;

    public final int value;

    DrawMode(int value) {
        this.value = value;
    }
}
