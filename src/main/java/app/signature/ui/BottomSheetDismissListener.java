package app.signature.ui;

import android.view.View;
import android.widget.TextView;

import com.ixletra.name_signature.ViewUriActivity;
import com.ixletra.name_signature.drawsign.DrawSignActivity;
import com.ixletra.name_signature.scansign.SignatureScannerActivity;
import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;
import com.ixletra.name_signature.typesignature.TypeSignatureActivity;

import b4.i_2;

import j.C_2;

import O9.h_2;

/**
 * Shared dismiss handler for bottom sheets on several screens; action picks the screen, but every
 * branch only dismisses the dialog.
 */
public final class BottomSheetDismissListener implements View.OnClickListener {

    public final i_2 dialog;
    public final int action;

    public BottomSheetDismissListener(i_2 dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        C_2 bottomSheetDialog = dialog;
        // Actions 0 to 3 map to specific screens; any other value falls through to the default
        // branch, which also dismisses.
        switch (action) {
            case 0:
                int i = SignatureScannerActivity.FLAG_NONE;
                // Fails fast if the dialog reference is null before dismissing.
                h_2.f(bottomSheetDialog, "$bottomSheetDialog");
                bottomSheetDialog.dismiss();
                return;
            case 1:
                TextView textView = FASDocumentViewer.statusText;
                bottomSheetDialog.dismiss();
                return;
            case 2:
                int i2 = ViewUriActivity.MAX_PAGE_INDEX_UNUSED;
                bottomSheetDialog.dismiss();
                return;
            case 3:
                int i3 = TypeSignatureActivity.DEFAULT_VALUE;
                h_2.f(bottomSheetDialog, "$bottomSheetDialog");
                bottomSheetDialog.dismiss();
                return;
            default:
                int i4 = DrawSignActivity.DEFAULT_VALUE;
                h_2.f(bottomSheetDialog, "$bottomSheetDialog");
                bottomSheetDialog.dismiss();
                return;
        }
    }
}
