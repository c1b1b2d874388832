/*
 * Handles a tap on an option cell in the PDF viewer. It reads the CellInfo column at the holder's
 * position, maps it through ActionTypes.ordinal, and opens the matching dialog on the
 * PDFViewer_Activity that hosts the adapter. Action 2 opens a rename dialog whose confirm button
 * passes the name field to RenameFileClickListener. Action 7 opens an add-text sheet that only its
 * own buttons can close.
 */
package app.gallery.ui;

import util.ActionTypes;
import app.util.SchemaBuilder;
import app.dashboard.MultiViewAdapter;
import app.listeners2.DismissDialogListener3;
import app.listeners2.RenameFileClickListener;
import app.listeners2.AddTextNextClickListener;
import app.listeners2.CloseDialogClickListener;
import app.model.CellInfo;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.activities.PDFViewer_Activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public final class PdfOptionClickListener implements View.OnClickListener {
    public final MultiViewAdapter adapter;
    public final ImageHolder2 holder;

    public PdfOptionClickListener(MultiViewAdapter multiViewAdapter, ImageHolder2 imageHolder2) {
        this.adapter = multiViewAdapter;
        this.holder = imageHolder2;
    }

    @Override
    public void onClick(View view) {
        MultiViewAdapter multiViewAdapter = this.adapter;
        // The adapter's host must be the PDFViewer_Activity, or this cast throws.
        PDFViewer_Activity pDFViewer_Activity = (PDFViewer_Activity) multiViewAdapter.host;
        int column = ((CellInfo) ((ArrayList) multiViewAdapter.items).get(this.holder.getAdapterPosition())).column;
        // The raw column value is mapped to an action index before branching.
        int action = ActionTypes.ordinal(column);
        if (action != 2) {
            if (action == 3) {
                try {
                    new BitmapFactory.Options().inPreferredConfig = Bitmap.Config.ARGB_8888;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (action == 7) {
                Dialog dialog = new Dialog(pDFViewer_Activity, R.style.CustomBottomSheetDialogTheme);
                // 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_add_text);
                // A transparent background plus MATCH_PARENT width (-1) and WRAP_CONTENT height
                // (-2) let the layout draw its own sheet across the screen width.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().setLayout(-1, -2);
                // With both flags off, back presses and outside taps do nothing; only the next and
                // info buttons act.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                ((TextView) dialog.findViewById(R.id.tvNext)).setOnClickListener(new AddTextNextClickListener(pDFViewer_Activity, dialog));
                ((ImageView) dialog.findViewById(R.id.img_info)).setOnClickListener(new CloseDialogClickListener(dialog));
                dialog.show();
            }
        } else {
            Dialog dialog2 = new Dialog(pDFViewer_Activity);
            dialog2.setContentView(R.layout.dialog_rename_file);
            dialog2.getWindow().setLayout(-1, -2);
            SchemaBuilder.setupDialogWindow(0, dialog2.getWindow(), dialog2, false, false);
            EditText editText = (EditText) dialog2.findViewById(R.id.edtName);
            // Places the cursor after any text already in the name field.
            editText.setSelection(editText.length());
            ((TextView) dialog2.findViewById(R.id.tvConfirm)).setOnClickListener(new RenameFileClickListener(pDFViewer_Activity, editText, dialog2));
            ((TextView) dialog2.findViewById(R.id.tvDismiss)).setOnClickListener(new DismissDialogListener3(dialog2));
            dialog2.show();
        }
    }
}
