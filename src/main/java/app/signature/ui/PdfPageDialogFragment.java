/*
 * Shows a PDF in a dialog so the user can pick one page, then reports the choice to the hosting
 * activity. onAttach records the context and requires it to implement OnPageSelectedListener.
 * onCreateDialog reads the document URI and password from the fragment arguments and loads the PDF
 * into a PDFView. The confirm button's listener reads the view's current page, and the cancel
 * button is handled by DialogButtonListener.
 */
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

import dialogs.DialogButtonListener;
import app.helper.PdfTextViewListener;

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import com.github.barteksc.pdfviewer.PDFView;
import com.ixletra.name_signature.R;

public class PdfPageDialogFragment extends androidx.appcompat.app.AppCompatDialogFragment {

    /**
     * Taken from the "pdf_uri_key" argument; while it is null, no page view is built.
     */
    public Uri pdfUri;
    public OnPageSelectedListener listener;
    public PDFView pdfView;
    public Context context;
    public Button confirmButton;
    /**
     * Taken from the "pdf_password_key" argument and handed to the PDF loader; it may be null.
     */
    public String password;

    @Override
    public final void onAttach(Context context) {
        // Kept so that onCreateDialog can build the scroll handle with it.
        this.context = context;
        super.onAttach(context);
        try {
            // Casting here makes a wrong host fail as soon as the fragment attaches, with a
            // message naming the host, rather than later when a page is confirmed.
            this.listener = (OnPageSelectedListener) context;
        } catch (ClassCastException ex) {
            throw new ClassCastException(context.toString() + " must implement OnPageSelectedListener");
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Without arguments both fields stay null, which leads to the dismiss branch below.
        if (getArguments() != null) {
            this.pdfUri = getArguments().getParcelable("pdf_uri_key");
            this.password = getArguments().getString("pdf_password_key");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());


        // A Dialog must still be returned, so an empty one is built while dismiss() asks for the
        // fragment to be removed.
        if (this.pdfUri == null) {
            dismiss();
            return builder.create();
        } else {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View view = inflater.inflate(R.layout.dialog_select_page, null);

            this.confirmButton = view.findViewById(R.id.confirmButton);
            this.pdfView = view.findViewById(R.id.pdf_view);
            TextView textView = view.findViewById(R.id.page_number);
            PDFView.Configurator configurator = this.pdfView.fromUri(this.pdfUri);
            // Opens on the first page, which is index 0.
            configurator.defaultPage(0);
            // The load and page-change events both update the same page-number TextView.
            configurator.onLoad(new PdfTextViewListener(this, textView, 2, false));
            configurator.onPageChange(new PdfTextViewListener(this, textView, 2, false));
            configurator.scrollHandle(new DefaultScrollHandle(this.context));
            // Each page is fitted to the height of the view.
            configurator.pageFitPolicy(FitPolicy.HEIGHT);
            configurator.autoSpacing(true);
            configurator.enableSwipe(false);
            configurator.password(this.password);
            configurator.fitEachPage(true);
            // Nothing is shown until load() runs, so it comes after every option has been set on
            // the configurator.
            configurator.load();
            this.confirmButton.setOnClickListener(new PdfPageSelectClickListener(this));

            // The cancel button goes to DialogButtonListener, and the confirm button wired above
            // handles the choice.
            builder.setView(view).setTitle(R.string.select_page).setNegativeButton(getString(R.string.cancel), new DialogButtonListener(1, this));

            return builder.create();
        }
    }

}
