/*
 * Turns the bitmap currently held in AppSettings.currentBitmap into a one-page list and hands it
 * to DocumentSaveTask in "PDF" mode, then closes the dialog.
 */
package app.listeners2;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import app.scan.listeners.AppSettings;
import app.scan.tasks.DocumentSaveTask;

import com.ixletra.name_signature.activities.SavedDocumentPreview_Activity;

import java.util.ArrayList;

public final class SharePdfListener implements View.OnClickListener {
    public final SavedDocumentPreview_Activity activity;
    public final Dialog dialog;

    public SharePdfListener(SavedDocumentPreview_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ArrayList<Bitmap> bitmapList = new ArrayList<>();
        // The shared slot is read at click time; a null slot still adds a null entry to the list.
        bitmapList.add(AppSettings.currentBitmap);
        new DocumentSaveTask(activity, bitmapList, "PDF", "", 3).execute();
        dialog.dismiss();
    }
}
