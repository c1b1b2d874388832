/*
 * Opens the share popup for a ConvertedDocsFragment document and closes the launching bottom
 * sheet. The three share rows go to ExportAllPdfListener, ShareImagesListener and
 * ShareTextListener, each built from the fragment, the same path and this popup. The close icon
 * goes to CloseActionListener.
 */
package app.dialog;

import com.ixletra.name_signature.R;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.util.SchemaBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShowActionsDialogListener implements View.OnClickListener {
    public final ConvertedDocsFragment owner;
    public final BottomSheetDialog parentDialog;
    /**
     * Path handed unchanged to every share action.
     */
    public final String path;

    public ShowActionsDialogListener(ConvertedDocsFragment documentActivity, String str, BottomSheetDialog alertDialogHolder) {
        this.owner = documentActivity;
        this.path = str;
        this.parentDialog = alertDialogHolder;
    }

    @Override
    public void onClick(View view) {
        // Assigned inside the first listener's argument list and reused by the next two, so that
        // call must stay first or Java rejects str as unassigned.
        String str;
        ConvertedDocsFragment activity = this.owner;
        // Built on hostActivity, so dismissing parentDialog afterwards does not close it.
        final Dialog dialog = new Dialog(activity.hostActivity, R.style.RoundDialogRecyclerView);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.popup_layout_share_share_pdf_to_email);
        dialog.getWindow().setLayout(-1, -2);
        SchemaBuilder.setupDialogWindow(0, dialog.getWindow(), dialog, false, false);

        ((RelativeLayout) dialog.findViewById(R.id.layoutSharePdf)).setOnClickListener(new ExportAllPdfListener(activity, str = this.path, dialog));
        ((RelativeLayout) dialog.findViewById(R.id.layoutImages)).setOnClickListener(new ShareImagesListener(activity, str, dialog));
        ((RelativeLayout) dialog.findViewById(R.id.layoutText)).setOnClickListener(new ShareTextListener(activity, str, dialog));
        ((ImageView) dialog.findViewById(R.id.btn_close)).setOnClickListener(new CloseActionListener(dialog));
        dialog.show();
        this.parentDialog.dismiss();
    }
}
