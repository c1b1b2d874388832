/*
 * On a click, puts the bitmap currently held in AppSettings into a one-element list and passes it
 * to a DocumentSaveTask for the activity with the "PDF" format argument. It then dismisses the
 * dialog that held the button.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import app.scan.listeners.AppSettings;
import app.scan.tasks.DocumentSaveTask;

import com.ixletra.name_signature.activities.SavedEditDocument_Activity;

import java.util.ArrayList;

public final class ExportPdfListener2 implements View.OnClickListener {
    public final SavedEditDocument_Activity activity;
    public final Dialog dialog;

    public ExportPdfListener2(SavedEditDocument_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(AppSettings.currentBitmap);
        // Only AppSettings.currentBitmap is exported, read when the click happens.
        new DocumentSaveTask(this.activity, arrayList, "PDF", "", 4).execute(new String[0]);
        // The dialog is closed right after execute is called, without any check on the task's
        // outcome.
        this.dialog.dismiss();
    }
}
