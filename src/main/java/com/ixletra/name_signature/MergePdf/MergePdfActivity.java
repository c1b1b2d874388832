/*
 * Collects PDF document URIs into the shared `files` list and starts a merge of them. URIs arrive
 * from the system picker, where several may come back at once as clip data, or from a `path_image`
 * extra on the launching intent. Each addition appends to `files`, builds a new preview adapter,
 * points `fileAdapter` at the same list, refreshes the count and shows the merge button. The merge
 * button needs at least two entries; it copies `files` into an array and opens a confirmation
 * dialog whose positive action goes to `MergeClickListener`. `onCreate` must run before the other
 * methods, because it assigns the views, `activity` and `fileAdapter` they read.
 */
package com.ixletra.name_signature.MergePdf;

import app.edge.EdgeToEdgeHelper;
import app.messaging.MergeClickListener;

import listeners.AdEventListener;

import app.model.IconItem;

import app.adapter.MergeAdapter;

import app.gallery.ui.MultiItemAdapter;

import app.dashboard.MultiViewAdapter;

import com.afollestad.materialdialogs.MaterialDialog;

import decoration.SpacingDecoration;

import app.startup.StartupHelper;

import merge.BackClickListener;
import merge.ClickListener;


import com.google.android.material.snackbar.Snackbar;


import app.listeners2.BaseActivity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd.morphingbutton.MorphingButton;
import com.i2hammad.admanagekit.admob.BannerAdView;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ScanSignatureApp;

import java.io.File;
import java.util.ArrayList;

public class MergePdfActivity extends BaseActivity implements View.OnClickListener, AdEventListener {
    /**
     * Passed as the index to the `ClickListener` on the nav text; the theme icon gets 1 instead.
     */
    public static final int defaultIndex = 0;
    public TextView countText;
    public MultiViewAdapter templateAdapter;
    public RecyclerView filesRecycler, gridRecycler, previewRecycler;
    public MergeAdapter fileAdapter;
    public MorphingButton addButton, mergeButton;
    public RelativeLayout contentLayout, emptyLayout;
    /**
     * Set to `this` in `onCreate`; the dialog, snackbar and template grid read it, so calling them
     * before `onCreate` dereferences null.
     */
    public MergePdfActivity activity;
    public String signature;
    private static final int PICKFILE_REQUEST_CODE = 121;
    public MaterialDialog mergeDialog;
    /**
     * One list shared by reference with `fileAdapter.items` and every preview adapter; it is final
     * so those references stay valid. Entries are not de-duplicated, so picking the same document
     * twice adds it twice.
     */
    public final ArrayList<Uri> files = new ArrayList<>();

    public final void openFilePicker() {
        // External storage root with a trailing slash, parsed as the data URI and paired with the
        // PDF MIME type from resources.
        String pickerInitialUri = Environment.getExternalStorageDirectory() + "/";

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setDataAndType(Uri.parse(pickerInitialUri), getString(R.string.pdf_type));
        // Lets the picker return several documents as clip data, which `onActivityResult`
        // iterates.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        Intent.createChooser(intent, getResources().getString(R.string.select_file));
        // The result comes back to `onActivityResult` under request code 121.
        startActivityForResult(intent, PICKFILE_REQUEST_CODE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // With one file the merge is refused with a toast; with two or more the confirmation
        // dialog opens.
        if (id == R.id.buttonMerge) {
                if (files.size() > 1)
                    mergeFiles_api_30(mergeButton);
                else {
                    Toast.makeText(mergeButton.getContext(), getString(R.string.minimum_less_2), Toast.LENGTH_SHORT).show();
                }
        } else if (id == R.id.buttonAdd) {
                try {
                    openFilePicker();
                } catch (ActivityNotFoundException e) {
                    // Thrown when no installed app handles `ACTION_GET_CONTENT` for the PDF type;
                    // a duration of 0 is `Snackbar.LENGTH_LONG`.
                    Snackbar.make(activity.findViewById(android.R.id.content), R.string.install_file, 0).show();
                }
        }
    }

    public final void setupTemplateGrid() {
        // Two columns, holding a single merge tile built below.
        GridLayoutManager l = new GridLayoutManager(this, 2);
        gridRecycler.setLayoutManager(l);
        ArrayList<IconItem> list = new ArrayList<>();
        IconItem item = new IconItem();
        item.icon = activity.getResources().getDrawable(R.drawable.ic_merge_pdf);
        item.label = activity.getString(R.string.merge_pdf);
        item.keywords = new String[]{"#121121", "121112"};
        list.add(item);
        templateAdapter = new MultiViewAdapter((Context) this, list, 4);
        gridRecycler.setAdapter(templateAdapter);
    }

    public final void setupPreview() {
        // Horizontal strip that previews the current files.
        previewRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // A new adapter on every call, so the preview always reflects the current contents of
        // `files`.
        MultiItemAdapter multiAdapter = new MultiItemAdapter(files, this, this);
        previewRecycler.setAdapter(multiAdapter);

        // Also refreshes the vertical list and the count, e.g. after three picks the count reads
        // 3.
        fileAdapter.notifyDataSetChanged();
        countText.setText(String.valueOf(files.size()));
    }

    public void mergeFiles_api_30(final View view) {
        // Snapshot taken when the dialog opens; files added afterwards are not part of this merge.
        Uri[] uris = files.toArray(new Uri[0]);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title(activity.getText(R.string.app_name));
        CharSequence content = activity.getText(R.string.merge_files_confirm);
        builder.content(content);
        String positiveText = getString(R.string.merge_sign);
        MergeClickListener listener = new MergeClickListener(this, uris, view, 5);
        // Only a positive action is wired, so dismissing the dialog starts nothing.
        builder.onPositive(listener::onClick);
        builder.positiveText(positiveText);
        builder.show();
    }

    @Override
    public final void onActivityResult(int reqCode, int resCode, Intent data) {
        super.onActivityResult(reqCode, resCode, data);

        // 121 is `PICKFILE_REQUEST_CODE` and -1 is `Activity.RESULT_OK`, so only successful picker
        // results are handled; the non-short-circuit `&` is harmless because both operands are
        // plain booleans.
        boolean isDataAvailable = reqCode == 121;
        boolean isActionSuccess = !(resCode != -1);
        Intent intent = data;
        if (isDataAvailable & isActionSuccess) {
            // Clip data is checked before `getData`, because a multi-select result carries its
            // URIs there; picking three documents adds three URIs.
            if (data.getClipData() != null) {
                // The UI updates run once per item, so after the last iteration the count and
                // visibility match the full list.
                for (int i = 0; i < intent.getClipData().getItemCount(); i++) {
                    Uri uri = intent.getClipData().getItemAt(i).getUri();
                    this.files.add(uri);
                    setupPreview();
                    addButton.setText(R.string.add_more);
                    filesRecycler.setVisibility(View.VISIBLE);
                    // Assigns the same list reference, so later additions are visible to the
                    // adapter after each notify.
                    fileAdapter.items = this.files;
                    fileAdapter.notifyDataSetChanged();
                    mergeButton.setVisibility(View.VISIBLE);
                    countText.setText(String.valueOf(this.files.size()));
                    contentLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            } else if (data.getData() != null) {
                this.files.add(intent.getData());
                setupPreview();
                addButton.setText(getString(R.string.add_more));
                filesRecycler.setVisibility(View.VISIBLE);
                fileAdapter.items = this.files;
                fileAdapter.notifyDataSetChanged();
                mergeButton.setVisibility(View.VISIBLE);
                countText.setText(String.valueOf(this.files.size()));
                contentLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lays the activity out edge to edge; the insets listener on the root view is registered
        // next.
        EdgeToEdgeHelper.enable(this);
        setContentView(R.layout.activity_merge);

        View rootView = this.findViewById(R.id.root);
        StartupHelper mHeadphoneListener = new StartupHelper(13);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(rootView, mHeadphoneListener);

        contentLayout = findViewById(R.id.layoutContent);
        emptyLayout = findViewById(R.id.layoutEmpty);
        // Content layout starts hidden, and every addition keeps it hidden while showing
        // `emptyLayout`.
        contentLayout.setVisibility(View.GONE);

        // Must be assigned before `setupTemplateGrid` and the click handlers that read `activity`.
        activity = MergePdfActivity.this;

        BannerAdView nativeAdView = findViewById(R.id.native_ad_view);
        previewRecycler = findViewById(R.id.recyclerViewFilesPreview);


        nativeAdView.loadBanner(this, "ca-app-pub-0000000000000000/0000000000");
        PreferenceManager.getDefaultSharedPreferences(activity);
        ImageView icTheme = findViewById(R.id.icon_theme);
        ConstraintLayout nav_back = findViewById(R.id.nav_bar);
        // Back navigation is handled by `BackClickListener` bound to this activity.
        nav_back.setOnClickListener(new BackClickListener(this));


        findViewById(R.id.nav_text).setOnClickListener(new ClickListener(this, defaultIndex));
        icTheme.setOnClickListener(new ClickListener(this, 1));

        countText = findViewById(R.id.textCount);
        addButton = findViewById(R.id.buttonAdd);
        mergeButton = findViewById(R.id.buttonMerge);
        filesRecycler = findViewById(R.id.recyclerViewFiles);
        signature = ScanSignatureApp.getSignature(this);

        addButton.setOnClickListener(this);
        filesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        filesRecycler.smoothScrollBy(12, 12);
        // Starts with its own empty list, replaced by `files` on the first addition; `selected`
        // receives this activity.
        MergeAdapter adapter = new MergeAdapter(1);
        adapter.items = new ArrayList<>();
        adapter.context = this;
        adapter.selected = this;
        fileAdapter = adapter;
        filesRecycler.setAdapter(this.fileAdapter);

        SpacingDecoration itemDecoration = new SpacingDecoration(this);
        filesRecycler.addItemDecoration(itemDecoration);

        // Has to be found before `setupTemplateGrid`, which sets its layout manager and adapter.
        gridRecycler = findViewById(R.id.recyclerViewPresets);
        setupTemplateGrid();

        mergeButton.setOnClickListener(this);

        Intent intent = MergePdfActivity.this.getIntent();
        String path = intent.getStringExtra("path_image");

        // A null or empty extra skips preloading and leaves the list empty.
        if (path != null && !path.isEmpty()) {
            final File file = new File(path);
            Uri uri = Uri.fromFile(file);

            if (uri != null) {
                this.files.add(uri);
                setupPreview();
                addButton.setText(getString(R.string.add_more));
                filesRecycler.setVisibility(View.VISIBLE);
                fileAdapter.items = this.files;
                fileAdapter.notifyDataSetChanged();
                mergeButton.setVisibility(View.VISIBLE);
                countText.setText(String.valueOf(this.files.size()));
                contentLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
