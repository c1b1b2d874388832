/*
 * Mirrors the path-based viewer but reads the document through its content Uri, offers only a back
 * action, and sends load errors to a CompositeHelper. This activity, as the page-change listener,
 * keeps the page text current. The password prompt is a static helper whose OK and Cancel
 * listeners take the activity.
 */
package com.ixletra.name_signature;

import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDButton;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import app.compat.MultiplexedCallback;
import app.core.CompositeHelper;
import app.scan.listeners.ButtonEnableTextWatcher;
import app.scan.listeners.FinishActivityListener;
import app.scan.listeners.PasswordConfirmListener;

/**
 * Shows a PDF given as a Uri in the "pdf_path" extra, with a page counter. A protected file asks
 * for its password.
 */
public class ViewPdfUriActivity extends AppCompatActivity implements OnPageChangeListener {
    public static final int MAX_PAGE_INDEX_UNUSED = 0;

    public PDFView pdfView;
    public Uri pdfUri;
    public TextView pageCounter;

    /** The dialog closes only through its buttons; Cancel leaves the screen. */
    public static void showPasswordPrompt(ViewPdfUriActivity activity, String message) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        // The caller's message becomes the title.
        builder.title(message);
        builder.customView(R.layout.dialog_pdf_password, true);
        builder.positiveText(android.R.string.ok);
        builder.negativeText(android.R.string.cancel);
        MaterialDialog dialog = builder.build();
        EditText editText = (EditText) dialog.getCustomView().findViewById(R.id.search_setName);
        MDButton positive = dialog.getActionButton(DialogAction.POSITIVE);
        // OK starts disabled until the field's text watcher enables it.
        positive.setEnabled(false);
        editText.addTextChangedListener(new ButtonEnableTextWatcher(positive, 3));
        positive.setOnClickListener(new PasswordConfirmListener(activity, editText, dialog));
        dialog.getActionButton(DialogAction.NEGATIVE).setOnClickListener(new FinishActivityListener(activity));
        // Only the buttons close it; the back key and a touch outside are ignored.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Pages count from zero: page 4 of 9 shows "5 / 9".
        pageCounter.setText((page + 1) + " / " + pageCount);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_view_pdf_uri);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.view_pdf_uri_root), new MultiplexedCallback(23));
        // The Uri is expected as a Parcelable under "pdf_path"; without it, the title line below
        // throws on null.
        pdfUri = (Uri) getIntent().getParcelableExtra("pdf_path");
        pdfView = (PDFView) findViewById(R.id.pdf_view);
        // Assigned before load() so that onPageChanged has its text view.
        pageCounter = (TextView) findViewById(R.id.page_number_text_view);
        ((TextView) findViewById(R.id.pdf_title)).setText(pdfUri.getLastPathSegment());
        findViewById(R.id.back_button).setOnClickListener(new FinishActivityListener(this));
        // Reads through the Uri, so no file path is needed; the chain only configures the view
        // until load().
        pdfView.fromUri(pdfUri)
                .defaultPage(0)
                .onPageChange(this)
                .onError(new CompositeHelper(0, this))
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .load();
    }
}
