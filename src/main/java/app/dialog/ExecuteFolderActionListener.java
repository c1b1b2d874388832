package app.dialog;

import android.view.View;
import app.async.BackgroundTask;
import b4.i_2;

/**
 * Click handler that starts a background task for one folder and then closes the i_2 dialog that
 * offered the action.
 */
public final class ExecuteFolderActionListener implements View.OnClickListener {

    public final DocumentFragment owner;
    public final String folderName;
    public final i_2 dialog;

    public ExecuteFolderActionListener(DocumentFragment owner, String folderName, i_2 dialog) {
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
