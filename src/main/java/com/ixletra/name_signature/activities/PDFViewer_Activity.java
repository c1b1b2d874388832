/*
 * Displays a PDF whose URI string and title arrive as Intent extras, together with a page counter,
 * a horizontal row of five action cells and an adaptive banner. onCreate builds the banner and the
 * cell list, then configures PDFView with this activity as its page-change, load and render
 * listener. onPageChanged keeps currentPage and the "n / total" label in step, and loadComplete
 * logs metadata and the bookmark tree. showRenameDialog is a static helper for a modal name-entry
 * dialog whose OK button is gated by a text watcher.
 */
package com.ixletra.name_signature.activities;

import app.compat.ResultHandler;

import app.model.CellInfo;

import app.dashboard.MultiViewAdapter;

import app.scan.listeners.ButtonEnableTextWatcher;

import app.startup.StartupHelper;

import app.listeners2.BaseActivity;
import app.listeners2.PdfViewerBackListener;
import app.listeners2.PasswordSubmitListener;
import app.listeners2.FinishClickListener;

import app.solrimex.TypedHolder;

import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDButton;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ixletra.name_signature.R;
import com.shockwave.pdfium.PdfDocument;

import java.util.ArrayList;
import java.util.List;

public class PDFViewer_Activity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener,
        OnRenderListener {
    private static final String TAG = "PDFViewer_Activity";
    public PDFView pdfView;
    public TextView pageNumberText, titleText;
    public static final int DEFAULT_VALUE = 0;


    public AdView adView;
    /**
     * Zero-based page index, used as the default page when loading and updated on every page
     * change.
     */
    public int currentPage = DEFAULT_VALUE;
    public LinearLayout adContainer;
    /**
     * Registered at field initialisation, before the activity starts, with results routed to
     * ResultHandler(24, this).
     */
    public final ActivityResultLauncher resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultHandler(24, this));
    public Uri pdfUri;
    public RecyclerView recyclerView;

    /**
     * The dialog is titled with oldName and shows a custom layout wrapped in a scroll view. A
     * ButtonEnableTextWatcher (code 3) controls the OK button, OK clicks go to
     * PasswordSubmitListener with the activity, field and dialog, and Cancel goes to
     * FinishClickListener. Because it is not cancelable, only these buttons close it.
     */
    public static void showRenameDialog(PDFViewer_Activity activity, String oldName) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title(oldName);
        builder.customView(2131558734, true);
        builder.positiveText(android.R.string.ok);
        builder.negativeText(android.R.string.cancel);

        MaterialDialog dialog = builder.build();
        // getCustomView is valid only after build(), which is why the lookup comes after it.
        EditText editText = (EditText) dialog.getCustomView().findViewById(R.id.search_setName);
        MDButton mDButton = dialog.getActionButton(DialogAction.POSITIVE);
        editText.addTextChangedListener(new ButtonEnableTextWatcher(mDButton, 3));
        mDButton.setOnClickListener(new PasswordSubmitListener(activity, editText, dialog));
        dialog.getActionButton(DialogAction.NEGATIVE).setOnClickListener(new FinishClickListener(activity));
        dialog.setCancelable(false);
        dialog.show();
    }


    @Override
    public void onPageChanged(int page, int pageCount) {
        currentPage = page;
        pageNumberText.setText((page + 1) + " / " + pageCount);
    }

    @Override
    public void loadComplete(int nbPages) {

        // Metadata fields are logged at error level so they show under the default log filter.
        PdfDocument.Meta meta = pdfView.getDocumentMeta();
        Log.e(TAG, "title = " + meta.getTitle());
        Log.e(TAG, "author = " + meta.getAuthor());
        Log.e(TAG, "subject = " + meta.getSubject());
        Log.e(TAG, "keywords = " + meta.getKeywords());
        Log.e(TAG, "creator = " + meta.getCreator());
        Log.e(TAG, "producer = " + meta.getProducer());
        Log.e(TAG, "creationDate = " + meta.getCreationDate());
        Log.e(TAG, "modDate = " + meta.getModDate());

        printBookmarksTree("-", pdfView.getTableOfContents());

    }

    /**
     * Walks bookmarks depth first, logging each parent before its children, and adds one dash per
     * level: top entries get "-", their children "--". An empty list logs nothing.
     */
    public static void printBookmarksTree(String sep, List<PdfDocument.Bookmark> tree) {
        for (PdfDocument.Bookmark b : tree) {

            Log.e(TAG, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));
            if (!b.getChildren().isEmpty()) {
                printBookmarksTree(sep + "-", b.getChildren());
            }
        }
    }


    @Override
    public void onInitiallyRendered(int page) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(2131558460);

        var parent = findViewById(R.id.pdf_viewer_activity_constraint_layout);

        ViewCompat.setOnApplyWindowInsetsListener(parent, new StartupHelper(28));


        adContainer = findViewById(R.id.ad_view_container);
        // The ad view is added to its container before its size is set; size and unit ID must both
        // be set before loadAd.
        adView = new com.google.android.gms.ads.AdView(PDFViewer_Activity.this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();


        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to dp and truncates; for example, 1080 px at density 2.625 gives 411.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);


        titleText = findViewById(R.id.pdf_title);
        pageNumberText = findViewById(R.id.page_number_text_view);
        pdfView = findViewById(R.id.pdf_view);
        recyclerView = findViewById(R.id.rv_bottom);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The item list and host are assigned directly, and each CellInfo pairs an icon, an int
        // code and a label for the adapter to use.
        MultiViewAdapter adapter = new MultiViewAdapter(10);
        ArrayList<CellInfo> mList = new ArrayList<>(5);
        adapter.items = mList;
        adapter.host = this;
        mList.add(new CellInfo(2131231662, 2, getString(2131952212)));
        mList.add(new CellInfo(2131231660, 3, getString(2131952177)));
        mList.add(new CellInfo(2131231663, 4, getString(2131952350)));
        mList.add(new CellInfo(2131231664, 7, getString(2131952424)));
        mList.add(new CellInfo(2131231657, 8, getString(2131951851)));
        recyclerView.setAdapter(adapter);
        pdfView.setBackgroundColor(getResources().getColor(2131099688));

        String pdfTitle = getIntent().getStringExtra("title");
        titleText.setText(pdfTitle);

        // The "pdf_path" extra must hold a URI string, since it is parsed without a check.
        pdfUri = Uri.parse(getIntent().getStringExtra("pdf_path"));

        // The configurator collects settings, and nothing is loaded until load() is called; errors
        // go to TypedHolder(17, this).
        PDFView.Configurator config = pdfView.fromUri(pdfUri);
        config.defaultPage(currentPage);
        config.onPageChange(this);
        config.enableAnnotationRendering(true);
        config.onLoad(this);
        config.scrollHandle(new DefaultScrollHandle(this));
        config.spacing(12);
        config.onRender(this);
        config.onError(new TypedHolder(17, this));
        config.load();
        findViewById(R.id.back_button).setOnClickListener(new PdfViewerBackListener(this));
    }

}
