/*
 * Handles the two action buttons of the protect-PDF password dialog, with the constructor used
 * choosing the mode. Mode 0 cancels: it clears the stored input, closes the dialog, and shows a
 * snackbar. Mode 1 closes the dialog and makes sure a folder named by the applicationFolder string
 * exists under the public Downloads directory. Then, if a file is selected, its display name is
 * known and an input is stored, it launches ProtectPdfCoroutine on the IO dispatcher with the
 * source uri, a destination path in that folder, and the stored input.
 */
package app.listeners2;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.activities.ProtectPdfActivity;

import java.io.File;

public final class PasswordDialogClickListener implements View.OnClickListener {

    /**
     * Set only by the constructors, and only the argument order tells them apart: (activity,
     * dialog) gives 0 for cancel, (dialog, activity) gives 1 for confirm.
     */
    public final int mode;
    public final MaterialDialog dialog;
    public final ProtectPdfActivity activity;

    public PasswordDialogClickListener(ProtectPdfActivity activity, MaterialDialog dialog) {
        this.mode = 0;
        this.activity = activity;
        this.dialog = dialog;
    }

    public PasswordDialogClickListener(MaterialDialog dialog, ProtectPdfActivity activity) {
        this.mode = 1;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        MaterialDialog dialog = this.dialog;
        ProtectPdfActivity activity = this.activity;

        switch (mode) {

            case 0:

                // With selectedPath null, the next dialog opens empty, and ProtectPdfClickListener
                // does not attach this cancel handler to it.
                activity.selectedPath = null;
                dialog.dismiss();

                Activity hostActivity = activity.activity;
                Snackbar.make(hostActivity.findViewById(android.R.id.content),
                        R.string.dialog_cancelled, 0).show();
                break;

            default:

                dialog.dismiss();

                File defaultDownloadFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                String appFolderName = activity.getString(R.string.applicationFolder);
                // Built by concatenation, so Downloads folder D and folder name X give "D/X/". The
                // trailing slash lets the display name be appended directly.
                String downloadDir = defaultDownloadFolder + "/" + appFolderName + "/";

                File dir = new File(downloadDir);
                if (!dir.exists()) {
                    // mkdirs also creates any missing parent folders.
                    new File(downloadDir).mkdirs();
                }

                Uri uri = activity.selectedUri;

                if (uri != null) {

                    // A null display name ends the click with no message, after the dialog has
                    // already closed.
                    String displayName = activity.getFileName(uri);

                    if (displayName != null) {

                        String destinationFile = downloadDir + displayName;

                        Uri currentUri = activity.selectedUri;

                        if (currentUri != null) {

                            String inputValue = activity.selectedPath;

                            // A null input also ends without a message. When all checks pass, the
                            // launch runs in a new scope on Dispatchers.IO, so this click returns
                            // at once.
                            if (inputValue != null) {

                                // Protection runs in a background coroutine
                                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProtectPdfCoroutine(activity, currentUri, destinationFile, inputValue, null));
                            }
                        }
                    }
                }
                break;
        }
    }
}
