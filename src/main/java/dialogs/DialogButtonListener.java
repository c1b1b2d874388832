package dialogs;

import android.content.DialogInterface;
import android.widget.Toast;

import com.ixletra.name_signature.activities.ViewTextFileActivity;

import java.io.File;

/**
 * Positive button of a confirmation dialog; kind 2 deletes the text file shown in
 * ViewTextFileActivity and closes that screen.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (kind == 1) {
            // kind 1: the cancel button of the PDF page picker (app.signature.ui.PdfPageDialogFragment)
            dialogInterface.dismiss();
            return;
        }
        // Every kind other than 1 takes this delete path, so target must then be a
        // ViewTextFileActivity.
        ViewTextFileActivity activity = (ViewTextFileActivity) this.target;
        // delete() returns false when the file is missing or cannot be removed; the dialog and
        // screen then stay open.
        if (new File(activity.fileName).delete()) {
            Toast.makeText(activity, "File deleted", Toast.LENGTH_SHORT).show();
            dialogInterface.dismiss();
            // The screen closes because the file it showed is gone.
            activity.finish();
        } else {
            Toast.makeText(activity, "Unable to delete the file", Toast.LENGTH_SHORT).show();
        }
    }
}
