/*
 * Loads the file into PDFView from the path extra, and this activity, as the page-change listener,
 * keeps the "page / count" text current. Load errors and page errors go to separate handler
 * objects. Save copies the file's bytes to a place the user picks through saveLauncher. The
 * password prompt is a static helper that takes the activity.
 */
package com.ixletra.name_signature;

import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDButton;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.compat.MultiplexedCallback;
import app.pdf.callbacks.CallbackDispatcher;
import app.scan.listeners.ButtonEnableTextWatcher;
import app.scan.listeners.FinishClickListener;
import app.scan.listeners.PdfActionClickListener;
import app.scan.listeners.PdfOptionsClickListener;
import app.scan.listeners.PdfPasswordClickListener;
import torrorio.PlayLogger;

/**
 * Shows a PDF file given by its absolute path in the "pdf_path" extra, with a page counter and
 * save, share and delete actions. A protected file asks for its password.
 */
public class ViewPdfActivity extends AppCompatActivity implements OnPageChangeListener {
    public static final int MAX_PAGE_INDEX_UNUSED = 0;

    public PDFView pdfView;
    public File file;
    public TextView pageCounter;

    // A copy of the file is written where the user picks in the system "create document" screen.
    public final ActivityResultLauncher<String> saveLauncher = registerForActivityResult(
            new ActivityResultContracts.CreateDocument("application/pdf"), this::writeCopy);

    /**
     * Despite its name this asks for the PDF password; the dialog closes only through its buttons.
     */
    public static void showRenameDialog(ViewPdfActivity activity, String message) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        // The caller's message becomes the title, and the custom layout supplies the text field.
        builder.title(message);
        builder.customView(R.layout.dialog_pdf_password, true);
        builder.positiveText(android.R.string.ok);
        builder.negativeText(android.R.string.cancel);
        MaterialDialog dialog = builder.build();
        EditText editText = (EditText) dialog.getCustomView().findViewById(R.id.search_setName);
        MDButton positive = dialog.getActionButton(DialogAction.POSITIVE);
        // OK starts disabled, and the text watcher on the field decides when it becomes usable.
        positive.setEnabled(false);
        editText.addTextChangedListener(new ButtonEnableTextWatcher(positive, 3));
        positive.setOnClickListener(new PdfPasswordClickListener(activity, editText, dialog));
        // Cancel uses the same FinishClickListener as the back button in onCreate.
        dialog.getActionButton(DialogAction.NEGATIVE).setOnClickListener(new FinishClickListener(activity));
        // The back key and a touch outside cannot close it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /** Lets the user pick where a copy of the PDF is saved. */
    public void createSaveDocument() {
        // The file's own name is offered as the default name of the copy.
        saveLauncher.launch(file.getName());
    }

    public void writeCopy(Uri uri) {
        // A cancelled pick gives no Uri and nothing is written.
        if (uri == null) {
            return;
        }
        // try-with-resources closes both streams, also when a read or write fails.
        try (InputStream in = new FileInputStream(file);
             OutputStream out = getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Shown only after the last chunk has been written.
            Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Any failure, from opening the target to writing, is reported with its message; the
            // source file is only read, so it is unchanged.
            Toast.makeText(this, "Save failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // PDFView counts pages from zero: page 0 of 12 shows "1 / 12".
        pageCounter.setText((page + 1) + " / " + pageCount);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_view_pdf);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.view_pdf_root), new MultiplexedCallback(22));
        // The extra is required, because a missing path makes new File(null) throw.
        file = new File(getIntent().getStringExtra("pdf_path"));
        pdfView = (PDFView) findViewById(R.id.pdf_view);
        // Assigned before load() so that onPageChanged has its text view.
        pageCounter = (TextView) findViewById(R.id.page_number_text_view);
        ((TextView) findViewById(R.id.pdf_title)).setText(file.getName());
        findViewById(R.id.back_button).setOnClickListener(new FinishClickListener(this));
        findViewById(R.id.more_button).setOnClickListener(new PdfOptionsClickListener(this));
        // One listener class serves save, delete and share, told apart by the codes 0, 1 and 2.
        findViewById(R.id.saveBtn).setOnClickListener(new PdfActionClickListener(this, 0));
        findViewById(R.id.deleteBtn).setOnClickListener(new PdfActionClickListener(this, 1));
        findViewById(R.id.shareBtn).setOnClickListener(new PdfActionClickListener(this, 2));
        // Opens at the first page with a spacing of 10 between pages; the chain only configures
        // the view until load() starts it.
        pdfView.fromFile(file)
                .defaultPage(0)
                .onPageChange(this)
                .onError(new CallbackDispatcher(0, this))
                .onPageError(new PlayLogger(0, (Object) this))
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .load();
    }
}
