/*
 * Builds and shows a new bottom sheet of file actions for the viewer activity on each click. Each
 * button gets a PdfShareDialogListener holding the same sheet, so the chosen action can close it.
 */
package app.scan.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ViewPdfActivity;

public final class PdfOptionsClickListener implements View.OnClickListener {
    public final ViewPdfActivity activity;

    public PdfOptionsClickListener(ViewPdfActivity viewPdfActivity) {
        this.activity = viewPdfActivity;
    }

    @Override
    public void onClick(View view) {
        ViewPdfActivity activity = this.activity;
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(activity);
        bottomSheet.setContentView(R.layout.layout_bottom_sheet_pdf);
        ((LinearLayout) bottomSheet.findViewById(R.id.deleteBtn)).setOnClickListener(new PdfShareDialogListener(activity, bottomSheet, 0));
        View view2 = (LinearLayout) bottomSheet.findViewById(R.id.shareBtn);
        View view3 = (LinearLayout) bottomSheet.findViewById(R.id.saveBtn);
        View view4 = (LinearLayout) bottomSheet.findViewById(R.id.whatsUpBtn);
        ((LinearLayout) bottomSheet.findViewById(R.id.cancelBtn)).setOnClickListener(new SheetDismissListener(bottomSheet));
        view2.setOnClickListener(new PdfShareDialogListener(activity, bottomSheet, 1));
        view4.setOnClickListener(new PdfShareDialogListener(activity, bottomSheet, 2));
        view3.setOnClickListener(new PdfShareDialogListener(activity, bottomSheet, 3));
        bottomSheet.show();
    }
}
