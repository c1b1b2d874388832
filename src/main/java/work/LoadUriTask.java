package work;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;

import app.adapter.MergeAdapter;
import app.model.UriEntry;

import com.ixletra.name_signature.activities.OrganizePDFActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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
        activity.loadingProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected ArrayList<UriEntry> doInBackground(Uri... uris) {
        ArrayList<UriEntry> pages = new ArrayList<>();
        File dir = new File(activity.tempDirectory);
        dir.mkdirs();
        try (ParcelFileDescriptor descriptor = activity.getContentResolver().openFileDescriptor(uris[0], "r");
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int index = 0; index < renderer.getPageCount(); index++) {
                try (PdfRenderer.Page page = renderer.openPage(index)) {
                    Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    File file = new File(dir, "page_" + (index + 1) + ".png");
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    bitmap.recycle();
                    pages.add(new UriEntry(Uri.fromFile(file), index + 1));
                }
            }
        } catch (IOException | SecurityException e) {
            // A file that cannot be read, or a protected one, leaves the page list empty.
            Log.e(activity.logTag, "Cannot load the pages of " + uris[0], e);
        }
        return pages;
    }

    @Override
    protected void onPostExecute(ArrayList<UriEntry> pages) {
        activity.loadingProgressBar.setVisibility(View.GONE);
        activity.items.clear();
        activity.items.addAll(pages);
        activity.pageAdapter = new MergeAdapter(activity, activity.items);
        activity.pageList.setAdapter(activity.pageAdapter);
    }
}
