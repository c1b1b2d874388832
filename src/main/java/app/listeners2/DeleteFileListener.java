/*
 * Deletes the PDF shown in PDFViewer_Activity when a dialog's button is tapped. It first deletes
 * directly through the ContentResolver and closes the viewer on success. If the system refuses
 * with a SecurityException, it builds a system consent request and hands it to the activity's
 * resultLauncher. The dialog is dismissed after either path.
 */
package app.listeners2;

import android.app.Dialog;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.ixletra.name_signature.activities.PDFViewer_Activity;

import java.util.ArrayList;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

public final class DeleteFileListener implements View.OnClickListener
{
    public final Dialog dialog;
    public final PDFViewer_Activity activity;
    
    public DeleteFileListener(final PDFViewer_Activity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        final PDFViewer_Activity activity = this.activity;
        final ActivityResultLauncher resultLauncher = activity.resultLauncher;
        final Uri pdfUri = activity.pdfUri;
        final ContentResolver contentResolver = activity.getContentResolver();
        try {
            // Throws SecurityException when the app may not write this URI, which leads to the
            // consent flow below.
            contentResolver.delete(pdfUri, null, null);
            Toast.makeText(activity, "Successfully Deleted", 0).show();
            activity.finish();
        }
        catch (SecurityException ex) {
            final int sdk_INT = Build.VERSION.SDK_INT;
            PendingIntent pendingIntent;
            // On API 30 and up, MediaStore.createDeleteRequest builds the system delete prompt for
            // the URI. On API 29, only a RecoverableSecurityException carries a user action. Below
            // 29, or with a plain SecurityException, pendingIntent stays null and nothing is
            // launched.
            if (sdk_INT >= 30) {
                final ArrayList<Uri> list = new ArrayList<>();
                list.add(pdfUri);
                pendingIntent = MediaStore.createDeleteRequest(contentResolver, list);
            }
            else {
                pendingIntent = null;
                if (sdk_INT >= 29 && ex instanceof RecoverableSecurityException) {
                    pendingIntent = ((RecoverableSecurityException)ex).getUserAction().getActionIntent();
                }
            }
            if (pendingIntent != null) {
                final IntentSender intentSender = pendingIntent.getIntentSender();
                // The launcher shows the consent UI. What happens after the user answers is left
                // to the activity's result callback.
                resultLauncher.launch(new IntentSenderRequest.Builder(intentSender).setFillInIntent(null).setFlags(0, 0).build());
            }
        }
        this.dialog.dismiss();
    }
}
