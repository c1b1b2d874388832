/*
 * Copies the pages in Scanner_Activity.savedPages into pageList and shows them in a ViewPager. The
 * pager's selection drives currentPosition, the counter text, pageName and the shared
 * AppSettings.currentBitmap. The PDF button gathers each page's thumbnail for DocumentTask in mode
 * 2. The share button sends AppSettings.currentBitmap alone to DocumentSaveTask in mode 4, so
 * sharing depends on that static field being kept current here. The thumbnail strip of the layout
 * is hidden.
 */
package com.ixletra.name_signature.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.documentscanner.Scanner_Activity;

import app.database.DocumentDatabase;
import app.gallery.ui.DocumentPagerAdapter;
import app.listeners2.BaseActivity;
import app.model.PageImage;
import app.scan.listeners.AppSettings;
import app.scan.tasks.DocumentSaveTask;
import app.tasks.DocumentTask;

import java.util.ArrayList;

/**
 * The pages just saved by the scanner (Scanner_Activity.savedPages) in a pager, with the page
 * counter, a PDF of the pages and sharing of the current page.
 */
public class SavedEditDocument_Activity extends BaseActivity {
    public static SavedEditDocument_Activity activityContext;

    public DocumentDatabase database;
    public DocumentDatabase dbHelper;
    public DocumentDatabase documentDatabase;
    public ArrayList<PageImage> pageList = new ArrayList<>();
    /**
     * Same list object as pageList.
     */
    public ArrayList<PageImage> pages = pageList;
    public String groupName;
    public String documentId;
    public String documentName;
    public String fromActivity;
    public String pageName;
    public String currentName;
    public int currentPosition;
    public int currentPage;
    public ViewPager viewPager;
    public DocumentPagerAdapter pagerAdapter;
    public TextView pageCounterText;
    public TextView pageIndicator;
    public Uri pdfUri;
    public String pdfName;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_saved_document);
        activityContext = this;
        database = new DocumentDatabase(this);
        dbHelper = database;
        documentDatabase = database;
        groupName = getIntent().getStringExtra("edit_doc_group_name");
        documentId = groupName;
        documentName = groupName;
        fromActivity = getIntent().getStringExtra("from");
        // A missing "from" extra becomes "", so fromActivity is never null after onCreate.
        if (fromActivity == null) {
            fromActivity = "";
        }
        pageName = getIntent().getStringExtra("current_doc_name");
        currentName = pageName;
        // Copies the current entries into this activity's own list; later additions to savedPages
        // are not seen here.
        pageList.addAll(Scanner_Activity.savedPages);
        // Clamps the requested position into the list: 7 with 3 pages gives min(7, 2) = 2. With no
        // pages, min gives -1 and max lifts it to 0.
        currentPosition = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), pageList.size() - 1));
        currentPage = currentPosition;
        viewPager = findViewById(R.id.doc_pager);
        pageCounterText = findViewById(R.id.doc_counter);
        pageIndicator = pageCounterText;
        findViewById(R.id.doc_thumbs).setVisibility(android.view.View.GONE);
        ((TextView) findViewById(R.id.doc_title)).setText(documentName);
        findViewById(R.id.doc_back).setOnClickListener(v -> finish());
        findViewById(R.id.doc_pdf).setOnClickListener(v -> {
            ArrayList list = new ArrayList();
            for (PageImage page : pageList) {
                list.add(page.thumbnail);
            }
            new DocumentTask(this, list, documentName, 2).execute();
        });
        findViewById(R.id.doc_share).setOnClickListener(v -> {
            ArrayList list = new ArrayList();
            // Reads the static bitmap at click time, which the code below sets for the shown page.
            list.add(AppSettings.currentBitmap);
            new DocumentSaveTask(this, list, "PDF", "", 4).execute();
        });

        pagerAdapter = new DocumentPagerAdapter(this, pageList);
        viewPager.setAdapter(pagerAdapter);
        // pageList.get would throw on an empty list, so selection is skipped; the counter then
        // reads "1 / 0".
        if (!pageList.isEmpty()) {
            viewPager.setCurrentItem(currentPosition);
            // The page-change listener is added afterwards and does not fire for the initial item,
            // so the first page's bitmap is set here.
            AppSettings.currentBitmap = pageList.get(currentPosition).thumbnail;
        }
        pageCounterText.setText((currentPosition + 1) + " / " + pageList.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                currentPage = position;
                AppSettings.currentBitmap = pageList.get(position).thumbnail;
                pageName = pageList.get(position).name;
                currentName = pageName;
                pageCounterText.setText((position + 1) + " / " + pageList.size());
            }
        });
    }

    public void createPdf(String name, ArrayList list) {
        saveImagesAsPdf(name, list);
    }
}
