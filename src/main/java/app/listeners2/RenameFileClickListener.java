/*
 * Renames the PDF shown in the viewer screen to the typed name plus ".pdf", then closes the rename
 * dialog. On API 30 and later it first updates the MediaStore display name through the content
 * resolver, and it then asks DocumentsContract to rename the document on every version. Both calls
 * share one try block, so a failure in the first one skips the second. Errors are printed, and the
 * dialog closes either way.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.ixletra.name_signature.activities.PDFViewer_Activity;

import java.io.FileNotFoundException;

public final class RenameFileClickListener implements View.OnClickListener {

    public final PDFViewer_Activity activity;
    public final EditText nameInput;
    public final Dialog dialog;

    public RenameFileClickListener(
            PDFViewer_Activity activity,
            EditText nameInput,
            Dialog dialog) {

        this.activity = activity;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // The text is used as typed: "report" becomes "report.pdf", and "report.pdf" becomes
        // "report.pdf.pdf".
        String newName = nameInput.getText().toString();
        ContentResolver resolver = activity.getContentResolver();

        ContentValues values = new ContentValues();
        values.put(
                MediaStore.MediaColumns.DISPLAY_NAME,
                newName + ".pdf"
        );

        try {

            if (Build.VERSION.SDK_INT >= 30) {
                // The update overload that takes a Bundle of extras exists only from API 30, so it
                // is guarded by the version check.
                resolver.update(activity.pdfUri, values, null);
            }

            DocumentsContract.renameDocument(
                    resolver,
                    activity.pdfUri,
                    newName + ".pdf"
            );

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            // A URI that takes neither call, such as the app's own file URIs, is only logged too.
            e.printStackTrace();
        }

        dialog.dismiss();
    }
}
