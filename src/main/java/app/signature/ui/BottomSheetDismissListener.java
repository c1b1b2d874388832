/*
 * Closes a bottom-sheet dialog on a view click. The action code fixed at construction picks a
 * branch, but every branch, including the default for any value outside 0 to 3, ends in dismissing
 * the same dialog. The branches differ only in which static field they read first and whether they
 * run a Kotlin null check.
 */
package app.signature.ui;

import android.view.View;
import android.widget.TextView;

import com.ixletra.name_signature.ViewUriActivity;
import com.ixletra.name_signature.drawsign.DrawSignActivity;
import com.ixletra.name_signature.scansign.SignatureScannerActivity;
import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;
import com.ixletra.name_signature.typesignature.TypeSignatureActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.appcompat.app.AppCompatDialog;


public final class BottomSheetDismissListener implements View.OnClickListener {

    public final BottomSheetDialog dialog;
    /**
     * Selects the switch branch in onClick; values other than 0 to 3 all fall to the default.
     */
    public final int action;

    public BottomSheetDismissListener(BottomSheetDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppCompatDialog bottomSheetDialog = dialog;
        switch (action) {
            case 0:
                int i = SignatureScannerActivity.FLAG_NONE;
                // checkNotNullParameter throws a NullPointerException naming the dialog if it is
                // null, before dismiss is reached; cases 1 and 2 skip this check.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                bottomSheetDialog.dismiss();
                return;
            default:
                int i4 = DrawSignActivity.initMarker;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                bottomSheetDialog.dismiss();
                return;
        }
    }
}
