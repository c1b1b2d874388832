/*
 * Shows one group of scanned pages, named by the "current_group" intent extra, and turns the page
 * images into a PDF to view, share or save. onCreate copies the group name into several static
 * fields and publishes this instance statically. onResume runs SignatureTask mode 5 whenever a
 * group key exists. onDestroy clears the instance fields only if they still point at this
 * activity. The export paths that use the whole group decode its page images from the database
 * into imageList and hand them to the inherited saveImagesAsPdf or saveImagesAsPdfInFolder. The
 * "Single" paths use selectedBitmaps or selectedPath instead, and the PDF paths open or share the
 * file in Downloads/<app name>.
 */
package com.ixletra.name_signature.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletra.name_signature.R;

import app.database.DocumentDatabase;
import app.listeners2.BaseActivity;
import app.listeners2.PdfCreationTask;
import app.model.GroupRecord;
import app.signature.ui.SignatureTask;

import java.io.File;
import java.util.ArrayList;

/**
 * The pages of one scanned group ("current_group" extra): a grid of page thumbnails, with
 * actions to make a PDF of the group, share it, or save it.
 */
public class GroupDocument_Activity extends BaseActivity {
    // One list of the group's pages (plus a trailing "add page" entry), read under several names.
    public static ArrayList groupList = new ArrayList();
    public static ArrayList groupDocList = groupList;
    public static ArrayList<GroupRecord> groupRecords = groupList;
    public static ArrayList documents = groupList;
    /**
     * These five static names all receive the same "current_group" value in onCreate.
     */
    public static String currentGroup;
    public static String currentGroupName;
    public static String groupName;
    public static String groupKey;
    public static String documentName;
    public static Context activityContext;
    /**
     * instance and activityInstance are reset in onDestroy; activityContext is not touched there.
     */
    public static Activity activityInstance;
    public static Activity instance;

    public DocumentDatabase database;
    public DocumentDatabase repository;
    public RecyclerView recyclerView;
    public View emptyView;
    public TextView nameText;
    /**
     * Rebuilt from the database by loadImageList on each whole-group export; selectedBitmaps
     * serves the "Single" paths.
     */
    public ArrayList<Bitmap> imageList = new ArrayList<>();
    public ArrayList<Bitmap> selectedBitmaps = new ArrayList<>();
    public String selectedPath;
    public int selectedPosition;
    public String currentImagePath;
    public Uri pdfUri;
    public String pdfName;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_group_document);
        instance = this;
        activityInstance = this;
        activityContext = this;
        database = new DocumentDatabase(this);
        repository = database;
        String group = getIntent().getStringExtra("current_group");
        currentGroup = group;
        currentGroupName = group;
        groupName = group;
        // Strips spaces, so "My Docs" becomes "MyDocs"; a missing extra leaves it null, which
        // stops onResume from starting SignatureTask.
        groupKey = group == null ? null : group.replace(" ", "");
        documentName = group;
        recyclerView = findViewById(R.id.group_recycler);
        emptyView = findViewById(R.id.group_empty_view);
        nameText = findViewById(R.id.group_name_text);
        nameText.setText(groupName);
        findViewById(R.id.group_back).setOnClickListener(v -> finish());
        findViewById(R.id.group_pdf).setOnClickListener(v -> new PdfCreationTask(this, groupName).execute());
        // Shares the whole group as a PDF named after the group, with an empty password.
        findViewById(R.id.group_share).setOnClickListener(v -> handleGroupAction(groupName, "share", ""));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (groupKey != null) {
            // Runs on every resume, including the first after onCreate, with an empty argument
            // array.
            new SignatureTask(5, this).execute(new String[0]);
        }
    }

    @Override
    public void onDestroy() {
        // A newer instance may already have replaced these static fields; clearing them only when
        // they still refer to this one keeps that newer instance published.
        if (instance == this) {
            instance = null;
            activityInstance = null;
        }
        super.onDestroy();
    }

    /** Decodes every page image of the group into imageList. */
    private void loadImageList() {
        imageList.clear();
        // Images that fail to decode are skipped, so imageList can hold fewer bitmaps than the
        // group has records.
        for (GroupRecord record : database.getGroupDocs(groupName)) {
            Bitmap bitmap = BitmapFactory.decodeFile(record.groupDocImg);
            if (bitmap != null) {
                imageList.add(bitmap);
            }
        }
    }

    private Uri downloadedPdf(String name) {
        // Builds <Downloads>/<app_name>/<name>.pdf and turns it into a Uri through the inherited
        // getFileUri.
        return getFileUri(this, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getResources().getString(R.string.app_name) + "/" + name + ".pdf");
    }

    public void createPdf(String name, ArrayList list) {
        saveImagesAsPdf(name, list);
    }

    /** Writes the selected page ("Single") or the whole group as Downloads/<app>/<group>.pdf and opens it. */
    public void exportDocument(String type) {
        ArrayList<Bitmap> list = selectedBitmaps;
        // Any type other than exactly "Single" exports the whole group.
        if (!type.equals("Single")) {
            loadImageList();
            list = imageList;
        }
        // The file is always named after groupName, whichever page set was written.
        saveImagesAsPdf(groupName, list);
        pdfName = groupName;
        pdfUri = downloadedPdf(groupName);
        Intent intent = new Intent(this, PDFViewer_Activity.class);
        intent.putExtra("title", pdfName + ".pdf");
        intent.putExtra("pdf_path", pdfUri.toString());
        startActivity(intent);
    }

    /** Saves the selected page as <name>.pdf in the app's Download folder, with the given password. */
    public void exportDocument(String password, String method, String name) {
        saveImagesAsPdfInFolder(name, selectedBitmaps, password, method);
        Toast.makeText(this, "Save Successfully", Toast.LENGTH_SHORT).show();
    }

    /** Saves the whole group as <name>.pdf in the app's Download folder, with the given password. */
    public void saveDocument(String password, String method, String name) {
        loadImageList();
        saveImagesAsPdfInFolder(name, imageList, password, method);
        Toast.makeText(this, "Save Successfully", Toast.LENGTH_SHORT).show();
    }

    /** Shares the selected page image ("Single") or a PDF of the whole group. */
    public void shareDocument(String type) {
        // "Single" with no selectedPath falls through to sharing the whole group as a PDF.
        if (type.equals("Single") && selectedPath != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, getFileUri(this, selectedPath));
            // Grants the receiving app read access to the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, null));
            return;
        }
        handleGroupAction(groupName, "share", "");
    }

    /** "share": makes <name>.pdf of the group and shares it; otherwise saves it with the password. */
    public void handleGroupAction(String name, String action, String password) {
        loadImageList();
        if (action.equals("share")) {
            saveImagesAsPdf(name, imageList);
            // Checks that the file saveImagesAsPdf was to write exists before sharing it; if not,
            // the user sees an error toast and nothing is shared.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getResources().getString(R.string.app_name), name + ".pdf");
            if (!file.exists()) {
                Toast.makeText(this, "An error occurred try again", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("application/pdf");
            intent.putExtra(Intent.EXTRA_STREAM, downloadedPdf(name));
            intent.putExtra(Intent.EXTRA_SUBJECT, name);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, null));
            return;
        }
        // Every action other than "share" is passed through as the save method, together with the
        // password.
        saveImagesAsPdfInFolder(name, imageList, password, action);
        Toast.makeText(this, "Save Successfully", Toast.LENGTH_SHORT).show();
    }
}
