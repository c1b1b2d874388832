/*
 * Callback that is passed the new name string when it changes.
 */
package splitpdf.tasks;

public interface SelectionState {
    void onNameChanged(String name);
}
