/*
 * Runs the action picked from the PDF options sheet, by the code PdfOptionsClickListener assigned.
 * Code 0 deletes the file, 1 shares it through a chooser, 2 shares it to one fixed app package,
 * and any other code builds a saved document. Every branch dismisses the sheet, and only delete
 * also closes the activity.
 */
package app.scan.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ViewPdfActivity;

public final class PdfShareDialogListener implements View.OnClickListener {
    public final int action;
    public final ViewPdfActivity activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public PdfShareDialogListener(ViewPdfActivity viewPdfActivity, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, int actionId) {
        this.action = actionId;
        this.activity = viewPdfActivity;
        this.dialog = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        Uri uri;
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = this.dialog;
        ViewPdfActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.file.delete();
                Toast.makeText(activity, "Delete Successful", 0).show();
                // The sheet is dismissed before finish, so its window closes while its activity
                // still exists.
                dialog.dismiss();
                activity.finish();
                return;
            case 1:
                if (Build.VERSION.SDK_INT >= 24) {
                    int shareIndex = ViewPdfActivity.MAX_PAGE_INDEX_UNUSED;
                    uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", activity.file);
                } else {
                    uri = Uri.fromFile(activity.file);
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType("application/pdf");
                // Adds the share string as the text extra alongside the file stream.
                intent.putExtra("android.intent.extra.TEXT", activity.getString(R.string.share));
                dialog.dismiss();
                // The sheet closes before the chooser starts.
                activity.startActivity(Intent.createChooser(intent, activity.getResources().getText(R.string.send_to)));
                return;
            case 2:
                if (Build.VERSION.SDK_INT >= 24) {
                    int whatsAppIndex = ViewPdfActivity.MAX_PAGE_INDEX_UNUSED;
                    uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", activity.file);
                } else {
                    uri = Uri.fromFile(activity.file);
                }
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.putExtra("android.intent.extra.STREAM", uri);
                intent2.putExtra("android.intent.extra.TEXT", activity.getString(R.string.share));
                // setPackage limits the share to that one app package, while the chooser keeps the
                // send_to title.
                intent2.setPackage("com.whatsapp");
                intent2.setType("application/pdf");
                dialog.dismiss();
                activity.startActivity(Intent.createChooser(intent2, activity.getResources().getText(R.string.send_to)));
                return;
            default:
                int saveIndex = ViewPdfActivity.MAX_PAGE_INDEX_UNUSED;
                // Code 3 and every other unmatched code, including negatives, save the document.
                activity.createSaveDocument();
                dialog.dismiss();
                return;
        }
    }
}
