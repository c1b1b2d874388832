/*
 * Callback that receives the column value of a tapped grid cell; FontSelectListener expects the
 * adapter's host to implement it.
 */
package app.gallery.ui;

public interface SelectionListener {
    void onItemSelected(int i);
}
