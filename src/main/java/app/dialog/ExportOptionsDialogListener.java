/*
 * Swaps a ConvertedDocsFragment's bottom sheet for a non-cancelable delete confirmation. The
 * confirm view gets a ConfirmDeleteListener holding this listener, which reads owner and
 * folderName from it when it runs. The cross button only closes the prompt.
 */
package app.dialog;

import com.ixletra.name_signature.R;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click handler in the activity that swaps the BottomSheetDialog menu for a delete confirmation about
 * folderName.
 */
public final class ExportOptionsDialogListener implements View.OnClickListener {
    public final ConvertedDocsFragment owner;
    public final String folderName;
    public final BottomSheetDialog dialog;


    public ExportOptionsDialogListener(ConvertedDocsFragment owner, String folderName, BottomSheetDialog dialog) {
        this.owner = owner;
        this.folderName = folderName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // The prompt is built on the fragment's host activity with the app's DialogTheme style.
        Dialog dialog2 = new Dialog(owner.hostActivity, R.style.DialogTheme);
        dialog2.requestWindowFeature(1);
        dialog2.setContentView(R.layout.dialog_delete_files);
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog2.getWindow().setLayout(-1, -2);
        dialog2.setCanceledOnTouchOutside(false);
        // Back and outside taps are disabled, so the user must pick confirm or cross.
        dialog2.setCancelable(false);
        ((TextView) dialog2.findViewById(R.id.export_excel)).setOnClickListener(new ConfirmDeleteListener(this, dialog2));
        ((ImageView) dialog2.findViewById(R.id.cross_btn)).setOnClickListener(new CancelDialogListener2(dialog2));
        dialog2.show();
        // The sheet is dismissed after the prompt is shown; the prompt's listeners keep this
        // object reachable for folderName.
        dialog.dismiss();
    }
}
