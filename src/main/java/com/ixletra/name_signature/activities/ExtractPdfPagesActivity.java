/*
 * Shows a PDF chosen through the system content picker in a PDFView. Four buttons get listener
 * objects that each receive this activity. The static openFilePicker launches the picker. Its
 * result stores pdfUri and starts loading the document, with a PlayLogger built from ZERO_CODE and
 * this activity receiving the load-complete callback.
 */
package com.ixletra.name_signature.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textfield.TextInputLayout;
import com.ixletra.name_signature.R;

import app.helper.DelegateHolder;
import app.listeners2.ExtractPagesButtonListener;
import app.listeners2.ExtractPagesClickListener;
import app.listeners2.OpenPdfClickListener;
import app.listeners2.SolriMexClickListener;
import torrorio.PlayLogger;

/**
 * Extract screen: a picked PDF is previewed, the typed pages/ranges ("1,3-5") are written as
 * separate files by SolriMexClickListener and listed below.
 */
public class ExtractPdfPagesActivity extends AppCompatActivity {
    public static int ZERO_CODE;

    /**
     * Built with this activity as its only argument.
     */
    public DelegateHolder thumbnailAdapter;
    public Uri pdfUri;
    public TextInputLayout rangeInput;
    public RecyclerView pagesRecycler;
    public PDFView pdfView;
    public ActivityResultLauncher<String> pickPdfLauncher;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_extract_pdf_pages);
        View root = findViewById(R.id.extract_root);
        // Pads the root by the system bar insets and passes the insets on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(root, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
        this.thumbnailAdapter = new DelegateHolder(this);
        this.rangeInput = findViewById(R.id.extract_range_input);
        this.pagesRecycler = findViewById(R.id.extract_pages_recycler);
        this.pdfView = findViewById(R.id.extract_pdf_view);
        findViewById(R.id.extract_select_button).setOnClickListener(new ExtractPagesButtonListener(this));
        findViewById(R.id.extract_change_button).setOnClickListener(new ExtractPagesClickListener(this));
        findViewById(R.id.extract_open_button).setOnClickListener(new OpenPdfClickListener(this));
        findViewById(R.id.extract_button).setOnClickListener(new SolriMexClickListener(this));
        // Registered in onCreate, as the AndroidX result API requires before the activity starts.
        this.pickPdfLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            // The picker returns null when the user backs out; pdfUri and the shown document then
            // stay as they were.
            if (uri != null) {
                this.pdfUri = uri;
                PlayLogger loadListener = new PlayLogger(ZERO_CODE, (Object) this);
                // load() starts loading the document; loadComplete is called through the onLoad
                // hook when it finishes.
                this.pdfView.fromUri(uri).onLoad(loadListener::loadComplete).load();
            }
        });
    }

    /**
     * Works only after onCreate has registered pickPdfLauncher; before that the field is null.
     */
    public static void openFilePicker(ExtractPdfPagesActivity activity) {
        activity.pickPdfLauncher.launch(activity.getString(2131952254));
    }
}
