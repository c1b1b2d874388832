package app.viewer;

import android.content.DialogInterface;

/**
 * Receives the text typed into a PDF viewer input dialog (DialogActionListener kinds 2 and 4)
 * together with the dialog.
 */
public interface SelectionCallback {
    void onTextEntered(String text, DialogInterface dialog);
}
