/*
 * A click closes the sheet and opens ConfirmDialog as a fragment on the viewer's fragment manager.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import dialogs.ConfirmDialog;

import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

/**
 * Signature sheet: lists the saved signatures; the one chosen is placed on the page.
 */
public final class SignatureImportListener implements View.OnClickListener {
    public final FASDocumentViewer viewer;
    public final Dialog sheet;

    public SignatureImportListener(FASDocumentViewer viewer, Dialog sheet) {
        this.viewer = viewer;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        // The sheet goes first so it does not stay under the dialog.
        this.sheet.dismiss();
        // The tag "signature" lets the fragment manager find this dialog again.
        new ConfirmDialog().show(this.viewer.getSupportFragmentManager(), "signature");
    }
}
