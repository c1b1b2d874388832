package com.ixletra.name_signature.activities;

import app.compat.ResultHandler;

import app.model.CellInfo;

import app.dashboard.MultiViewAdapter;

import E2.v_2;

import app.scan.listeners.ButtonEnableTextWatcher;

import K1.j_2;

import app.startup.StartupHelper;

import V2.b_2;
import V2.c_2;
import V2.d_2;

import X.G_2;

import app.listeners2.BaseActivity;
import app.listeners2.BackClickListener;
import app.listeners2.RenameClickListener;
import app.listeners2.CancelClickListener;

import X2.a_2;

import T2.e_2;

import app.solrimex.TypedHolder;

import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.internal.MDButton;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ixletra.name_signature.R;
import com.shockwave.pdfium.PdfDocument;

import e.o_2;

import g.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a PDF with a page counter, an adaptive banner ad and a bottom action strip. The PDF
 * location comes from the "pdf_path" extra.
 */
public class PDFViewer_Activity extends BaseActivity implements c_2, b_2,
        d_2 {
    private static final String TAG = "PDFViewer_Activity";
    public PDFView pdfView;
    public TextView pageNumberText, titleText;
    public static final int DEFAULT_VALUE = 0;


    public AdView adView;
    public int currentPage = DEFAULT_VALUE;
    public LinearLayout adContainer;
    public final g_2 resultLauncher =
            (g_2) x(new v_2(6), new ResultHandler(24, this));
    public Uri pdfUri;
    public RecyclerView recyclerView;

    /**
     * The dialog cannot be cancelled by tapping outside it, so it closes only through its two
     * buttons.
     */
    public static void showRenameDialog(PDFViewer_Activity activity, String oldName) {
        K1.g_2 builder = new K1.g_2(activity);
        builder.b = oldName;
        builder.a(2131558734, true);
        builder.c();
        builder.b();

        j_2 dialog = new j_2(builder);
        EditText editText = (EditText) dialog.o.o.findViewById(R.id.search_setName);
        MDButton mDButton = dialog.a(K1.c_2.POSITIVE);
        // The text watcher ties the positive button's enabled state to the typed name.
        editText.addTextChangedListener(new ButtonEnableTextWatcher(mDButton, 3));
        mDButton.setOnClickListener(new RenameClickListener(activity, editText, dialog));
        dialog.a(K1.c_2.NEGATIVE).setOnClickListener(new CancelClickListener(activity));
        dialog.setCancelable(false);
        dialog.show();
    }


    @Override
    public void i(int page, int pageCount) {
        currentPage = page;
        pageNumberText.setText((page + 1) + " / " + pageCount);
    }

    @Override
    public void k(int nbPages) {

        PdfDocument.Meta meta = pdfView.getDocumentMeta();
        Log.e(TAG, "title = " + meta.a);
        Log.e(TAG, "author = " + meta.b);
        Log.e(TAG, "subject = " + meta.c);
        Log.e(TAG, "keywords = " + meta.d);
        Log.e(TAG, "creator = " + meta.e);
        Log.e(TAG, "producer = " + meta.f);
        Log.e(TAG, "creationDate = " + meta.g);
        Log.e(TAG, "modDate = " + meta.h);

        printBookmarksTree("-", pdfView.getTableOfContents());

    }

    /**
     * Walks the bookmark tree depth-first, adding one "-" per nesting level.
     */
    public static void printBookmarksTree(String sep, List<PdfDocument.Bookmark> tree) {
        for (PdfDocument.Bookmark b : tree) {

            Log.e(TAG, String.format("%s %s, p %d", sep, b.b, b.c));
            if (!b.a.isEmpty()) {
                printBookmarksTree(sep + "-", b.a);
            }
        }
    }


    @Override
    public void o(int page) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        o_2.b(this);
        setContentView(2131558460);

        var parent = findViewById(R.id.pdf_viewer_activity_constraint_layout);

        G_2.u(parent, new StartupHelper(28));


        adContainer = findViewById(R.id.ad_view_container);
        adView = new com.google.android.gms.ads.AdView(PDFViewer_Activity.this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();


        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // The adaptive banner takes its width in dp. For example, 1080 px at density 2.75 gives
        // 392 dp.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);


        titleText = findViewById(R.id.pdf_title);
        pageNumberText = findViewById(R.id.page_number_text_view);
        pdfView = findViewById(R.id.pdf_view);
        recyclerView = findViewById(R.id.rv_bottom);
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));
        MultiViewAdapter adapter = new MultiViewAdapter(10);
        // Each cell pairs an icon, an action code and a label. The codes are 2, 3, 4, 7 and 8, and
        // the adapter's host reacts to them.
        ArrayList<CellInfo> mList = new ArrayList<>(5);
        adapter.data = mList;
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

        // If the extra is missing, Uri.parse receives null and throws.
        pdfUri = Uri.parse(getIntent().getStringExtra("pdf_path"));

        e_2 config = pdfView.l(pdfUri);
        // Rendering starts at currentPage, which is zero in a fresh activity.
        config.h = currentPage;
        config.e = this;
        config.j = true;
        config.c = this;
        config.l = new a_2(this);
        config.n = 12;
        config.f = this;
        config.d = new TypedHolder(17, this);
        // No loading is done until this call, so every setting must be assigned before it.
        config.a();
        findViewById(R.id.back_button).setOnClickListener(new BackClickListener(this));
    }

}
