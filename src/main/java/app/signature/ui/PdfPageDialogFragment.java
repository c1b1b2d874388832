package app.signature.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.dialog.DialogButtonListener;
import app.helper.PdfMultiTypeHandler;
import app.helper.PdfTextViewListener;

import com.github.barteksc.pdfviewer.PDFView;
import com.ixletra.name_signature.R;

/**
 * Shows a PDF preview so the user can pick one page; the host context must implement
 * OnPageSelectedListener.
 */
public class PdfPageDialogFragment extends j.D_2 {

    public Uri pdfUri;
    public OnPageSelectedListener listener;
    public PDFView pdfView;
    public Context context;
    public Button confirmButton;
    public String password;

    @Override
    public final void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
        try {
            // Casting here makes a host without the listener fail when attached, with a message
            // naming the missing interface, instead of later on confirm.
            this.listener = (OnPageSelectedListener) context;
        } catch (ClassCastException ex) {
            throw new ClassCastException(context.toString() + " must implement OnPageSelectedListener");
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        if (getArguments() != null) {
            this.pdfUri = getArguments().getParcelable("pdf_uri_key");
            this.password = getArguments().getString("pdf_password_key");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());


        // Without a document there is nothing to preview, so the dialog dismisses itself and
        // returns an empty dialog to satisfy the return contract.
        if (this.pdfUri == null) {
            dismiss();
            return builder.create();
        } else {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View view = inflater.inflate(R.layout.dialog_select_page, null);

            this.confirmButton = view.findViewById(R.id.confirmButton);
            this.pdfView = view.findViewById(R.id.pdf_view);
            TextView textView = view.findViewById(R.id.page_number);
            // Configures the viewer before load is started; these settings must be assigned before
            // the final call, which starts loading.
            T2.e_2 configurator = this.pdfView.l(this.pdfUri);
            configurator.h = 0;
            configurator.c = new PdfTextViewListener(this, textView, 2, false);
            configurator.e = new PdfMultiTypeHandler(2, this, textView);
            configurator.l = new X2.a_2(this.context);
            configurator.p = Z2.a_2.HEIGHT;
            configurator.o = true;
            configurator.b = false;
            // The password comes from the arguments and may be null for unprotected files.
            configurator.k = this.password;
            configurator.q = true;
            configurator.a();
            // Attached after the viewer is set up, so confirm reads the page from a configured
            // view.
            this.confirmButton.setOnClickListener(new PdfPageSelectClickListener(this));

            builder.setView(view).setTitle(R.string.select_page).setNegativeButton(getString(R.string.cancel), new DialogButtonListener(1, this));

            return builder.create();
        }
    }

}
