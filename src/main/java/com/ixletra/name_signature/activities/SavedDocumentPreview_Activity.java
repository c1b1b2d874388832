/*
 * Loads the pages of one saved group from DocumentDatabase into the static documentList and pages
 * through them with a ViewPager. The current position, document name and counter text follow the
 * selected page. The PDF button decodes every page image and hands the list to DocumentTask with
 * mode 1. The share button decodes only the current page and sends it to DocumentSaveTask with
 * mode 3. onItemSelected routes actions 2 and 7 to those same buttons.
 */
package com.ixletra.name_signature.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixletra.name_signature.R;

import app.database.DocumentDatabase;
import app.gallery.ui.DocumentPagerAdapter;
import app.listeners2.BaseActivity;
import app.model.GroupRecord;
import app.scan.tasks.DocumentSaveTask;
import app.tasks.DocumentTask;

import java.util.ArrayList;

/**
 * Pages of a saved group in a pager ("edit_doc_group_name", "current_doc_name", "position"
 * extras), with the page counter, a PDF of the group and sharing of the current page.
 */
public class SavedDocumentPreview_Activity extends BaseActivity implements app.gallery.ui.SelectionListener {
    // The group's pages, read under several names.
    public static ArrayList<GroupRecord> documentList = new ArrayList<>();
    public static ArrayList<GroupRecord> groupRecords = documentList;
    public static ArrayList<GroupRecord> documents = documentList;
    /**
     * Set to the newest instance in onCreate.
     */
    public static SavedDocumentPreview_Activity activityContext;

    public DocumentDatabase database;
    public String groupName;
    public String documentName;
    public String currentDocName;
    /**
     * Starts at the "position" extra (0 if absent) and follows the pager; sharing reads it to pick
     * the page.
     */
    public int currentPosition;
    public int currentPage;
    public ViewPager viewPager;
    public DocumentPagerAdapter pagerAdapter;
    public TextView pageCounterText;
    /**
     * pageIndicator and pageCounter refer to the same TextView as pageCounterText.
     */
    public TextView pageIndicator;
    public TextView pageCounter;
    public RecyclerView thumbnailList;
    public Uri pdfUri;
    public String pdfName;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_saved_document);
        activityContext = this;
        database = new DocumentDatabase(this);
        groupName = getIntent().getStringExtra("edit_doc_group_name");
        documentName = groupName;
        currentDocName = getIntent().getStringExtra("current_doc_name");
        currentPosition = getIntent().getIntExtra("position", 0);
        currentPage = currentPosition;
        viewPager = findViewById(R.id.doc_pager);
        pageCounterText = findViewById(R.id.doc_counter);
        pageIndicator = pageCounterText;
        pageCounter = pageCounterText;
        thumbnailList = findViewById(R.id.doc_thumbs);
        ((TextView) findViewById(R.id.doc_title)).setText(groupName);
        findViewById(R.id.doc_back).setOnClickListener(v -> finish());
        // pageBitmaps runs at click time, decoding every page of the current documentList.
        findViewById(R.id.doc_pdf).setOnClickListener(v -> new DocumentTask(this, pageBitmaps(), documentName, 1).execute());
        findViewById(R.id.doc_share).setOnClickListener(v -> {
            ArrayList<Bitmap> list = new ArrayList<>();
            // Only the page currently shown in the pager is decoded and shared.
            list.add(BitmapFactory.decodeFile(documentList.get(currentPosition).groupDocImg));
            new DocumentSaveTask(this, list, "PDF", "", 3).execute();
        });

        // documentList is static and outlives earlier instances; clearing it first keeps pages of
        // a previously shown group out of this one.
        documentList.clear();
        documentList.addAll(database.getGroupDocs(groupName));
        pagerAdapter = new DocumentPagerAdapter(this, documentList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentPosition);
        // Shows a one-based counter: position 0 of 5 pages reads "1 / 5".
        pageCounterText.setText((currentPosition + 1) + " / " + documentList.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                currentPage = position;
                // Keeps currentDocName matched to the page now in view.
                currentDocName = documentList.get(position).groupDocName;
                pageCounterText.setText((position + 1) + " / " + documentList.size());
            }
        });
    }

    private ArrayList<Bitmap> pageBitmaps() {
        ArrayList<Bitmap> list = new ArrayList<>();
        for (GroupRecord record : documentList) {
            // Pages whose image fails to decode are left out of the PDF.
            Bitmap bitmap = BitmapFactory.decodeFile(record.groupDocImg);
            if (bitmap != null) {
                list.add(bitmap);
            }
        }
        return list;
    }

    /** The option strip's actions (MultiViewAdapter kind 9): 2 open as PDF and 7 share, as the two buttons do. */
    @Override
    public void onItemSelected(int action) {
        if (action == 2) {
            // performClick runs the same listener as a tap, so the option strip and the buttons
            // share one code path.
            findViewById(R.id.doc_pdf).performClick();
        } else if (action == 7) {
            findViewById(R.id.doc_share).performClick();
        }
    }

    public void createPdf(String name, ArrayList list) {
        saveImagesAsPdf(name, list);
    }
}
