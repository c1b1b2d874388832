package app.scan.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ixletra.name_signature.SignDocumentActivity;

/**
 * The document option of the source dialog: closes it and lets the user pick the PDF to sign,
 * which comes back on request 612.
 */
public final class TextOptionListener implements View.OnClickListener {
    public final SignDocumentActivity activity;
    public final Dialog dialog;

    public TextOptionListener(SignDocumentActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first so the dialog does not stay up behind the picker.
        this.dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // OPENABLE limits the picker to documents that can be opened as a stream, and the type
        // limits them to PDFs. 612 must match the code the activity checks in onActivityResult.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        this.activity.startActivityForResult(intent, 612);
    }
}
