/*
 * Callback that receives the int colour a user selected.
 */
package textedit;

public interface ColorChangeListener {
    void onColorSelected(int color);
}
