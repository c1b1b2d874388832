/*
 * Callback a host implements to receive the string of a tapped document row.
 */
package app.gallery.ui;

public interface ItemSelectionListener {
  void onItemSelected(String name);
}
