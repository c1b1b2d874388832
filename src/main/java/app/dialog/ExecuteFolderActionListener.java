package app.dialog;

import android.view.View;
import app.async.BackgroundTask;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click handler that starts a background task for one folder and then closes the BottomSheetDialog dialog that
 * offered the action.
 */
public final class ExecuteFolderActionListener implements View.OnClickListener {

    public final SignatureDocumentFragment owner;
    public final String folderName;
    public final BottomSheetDialog dialog;

    public ExecuteFolderActionListener(SignatureDocumentFragment owner, String folderName, BottomSheetDialog dialog) {
        this.owner = owner;
        this.folderName = folderName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The task runs off the click thread; closing the dialog next does not wait for it to
        // finish.
        new BackgroundTask(owner, folderName, 1).execute(new String[0]);
        dialog.dismiss();
    }
}
