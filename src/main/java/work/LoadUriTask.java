package work;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.adapter.MergeAdapter;
import app.listeners2.ReorderCallback;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import app.model.UriEntry;

import com.ixletra.name_signature.activities.OrganizePDFActivity;
import com.ixletra.name_signature.views.AppToolBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Loads the picked PDF for the organize screen (kind 1): each page is rendered to a PNG in the
 * activity's temp folder and listed, with its page number, in the page adapter.
 */
public final class LoadUriTask extends AsyncTask<Uri, Void, ArrayList<UriEntry>> {
    public final int kind;
    public final OrganizePDFActivity activity;

    public LoadUriTask(int kind, OrganizePDFActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected ArrayList<UriEntry> doInBackground(Uri... uris) {
        ArrayList<UriEntry> pages = new ArrayList<>();
        File dir = new File(activity.tempDirectory);
        dir.mkdirs();
        // pdfbox-android, which the organize task saves with, renders the thumbnails too.
        PDFBoxResourceLoader.init(activity.getApplicationContext());
        try (InputStream in = activity.getContentResolver().openInputStream(uris[0]);
             PDDocument document = PDDocument.load(in)) {
            PDFRenderer renderer = new PDFRenderer(document);
            for (int index = 0; index < document.getNumberOfPages(); index++) {
                Bitmap bitmap = renderer.renderImage(index, 0.5f);
                File file = new File(dir, "page_" + (index + 1) + ".png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                bitmap.recycle();
                pages.add(new UriEntry(Uri.fromFile(file), index + 1));
            }
        } catch (IOException | SecurityException e) {
            // A file that cannot be read, or a protected one, leaves the page list empty.
            Log.e(activity.logTag, "Cannot load the pages of " + uris[0], e);
        }
        return pages;
    }

    @Override
    protected void onPostExecute(ArrayList<UriEntry> pages) {
        activity.progressBar.setVisibility(View.GONE);
        activity.items.clear();
        activity.items.addAll(pages);
        activity.pageAdapter = new MergeAdapter(activity, activity.items);
        activity.pageList.setLayoutManager(new GridLayoutManager(activity, 3));
        activity.pageList.setAdapter(activity.pageAdapter);
        // Pages are reordered by dragging them in the grid.
        new ItemTouchHelper(new ReorderCallback(activity)).attachToRecyclerView(activity.pageList);
        // The save button, hidden while the pages load, comes back once they are listed.
        ((AppToolBar) activity.toolbarController.toolBar).getOptionalNav().setVisibility(View.VISIBLE);
    }
}
