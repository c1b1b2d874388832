/*
 * Background task that builds a new PDF from the source PDF chosen in the organize activity,
 * taking the source pages in the order of the pages list. It saves the result under the activity's
 * output directory. The constructor finds the progress panel's views and stores them in activity
 * fields, which the later callbacks read. After execute, onPreExecute shows the panel and a dialog
 * on the UI thread. doInBackground then copies pages and publishes a running count, which
 * onProgressUpdate turns into a percentage. Finally onPostExecute shows the finished panel and
 * opens the result in ViewPdfActivity.
 */
package app.listeners2;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ViewPdfActivity;
import com.ixletra.name_signature.activities.CompressPDFActivity;
import com.ixletra.name_signature.activities.OrganizePDFActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import app.adapter.ClickAction;
import kotlin.jvm.internal.Intrinsics;

public final class OrganizePdfTask extends AsyncTask {
    public final String fileName;
    /**
     * Fixed from pages.size() at construction; it bounds the copy loop and is the progress bar's
     * maximum.
     */
    public final int pageCount;
    public String outputPath;
    /**
     * Holds 1-based source page numbers as Number objects, in output order.
     */
    public final ArrayList pages;
    public ProgressDialog progressDialog;
    public final OrganizePDFActivity activity;

    public OrganizePdfTask(OrganizePDFActivity activity, String fileName, ArrayList pages, RelativeLayout progressLayout) {
        this.activity = activity;
        this.fileName = fileName;
        this.pages = pages;
        this.pageCount = pages.size();
        activity.progressLayout = progressLayout;
        Intrinsics.checkNotNull(progressLayout);
        activity.countText = (TextView) progressLayout.findViewById(R.id.compress_progress_text);
        View view = activity.progressLayout;
        Intrinsics.checkNotNull(view);
        activity.statusText = (TextView) view.findViewById(R.id.status_text);
        View view2 = activity.progressLayout;
        Intrinsics.checkNotNull(view2);
        activity.progressBar = (ProgressBar) view2.findViewById(R.id.compress_progress_bar);
        View view3 = activity.progressLayout;
        Intrinsics.checkNotNull(view3);
        activity.pathText = (TextView) view3.findViewById(R.id.saved_path_text);
        View view4 = activity.progressLayout;
        Intrinsics.checkNotNull(view4);
        activity.doneImage = (ImageView) view4.findViewById(R.id.image_done);
        View view5 = activity.progressLayout;
        Intrinsics.checkNotNull(view5);
        activity.openButton = (Button) view5.findViewById(R.id.button_open);
        View view6 = activity.progressLayout;
        Intrinsics.checkNotNull(view6);
        activity.actionButton = (Button) view6.findViewById(R.id.button_action);
        View view7 = activity.progressLayout;
        Intrinsics.checkNotNull(view7);
        activity.hintText = (TextView) view7.findViewById(R.id.done_hint);
        View view8 = activity.actionButton;
        Intrinsics.checkNotNull(view8);
        // The action button gets a ClickAction built with this task and the activity;
        // onPostExecute removes it again.
        view8.setOnClickListener(new ClickAction(8, this, activity));
    }

    @Override
    public final Object doInBackground(Object[] voidArr) {
        Intrinsics.checkNotNullParameter(voidArr, "voidArr");
        OrganizePDFActivity organizePDFActivity = this.activity;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(organizePDFActivity);
        int i = CompressPDFActivity.defaultValue;
        boolean gridViewEnabled = preferences.getBoolean("prefs_grid_view_enabled", false);
        try {
            File file = new File(organizePDFActivity.outputDirectory);
            // The path is plain string concatenation, so outputDirectory must end with a
            // separator: "out/" plus "report" gives "out/report.pdf".
            this.outputPath = organizePDFActivity.outputDirectory + this.fileName + ".pdf";
            if (!file.exists()) {
                file.mkdirs();
            }
            String outputPath = this.activity.logTag;
            Log.d(outputPath, "doInBackground: " + this.outputPath);
            // PDFBox's Android port needs its resource loader initialised with a context before
            // any document is loaded.
            PDFBoxResourceLoader.init(this.activity.getApplicationContext());
            Uri contentUri = this.activity.pendingUri;
            // Without a pending URI the stream is null and the load below throws, which the catch
            // turns into a FALSE result.
            InputStream inputStream = contentUri != null ? this.activity.getContentResolver().openInputStream(contentUri) : null;

            // The source is opened with an empty password and held entirely in main memory rather
            // than in a scratch file.
            PDDocument uri = PDDocument.load(inputStream, "", MemoryUsageSetting.setupMainMemoryOnly());
            PDDocument outputDocument = new PDDocument();
            int i2 = 0;
            // Copy the pages into the new document in the chosen order
            while (i2 < this.pageCount && !isCancelled()) {
                Object obj = this.pages.get(i2);
                int intValue = ((Number) obj).intValue();
                i2++;
                // Page numbers are 1-based while getPage is 0-based, so pages [3, 1, 2] take
                // source indexes 2, 0, 1. A number outside the document throws and ends the task
                // with FALSE.
                PDPage page = uri.getPage(intValue - 1);
                outputDocument.addPage(page);
                // i2 is already incremented, so the published value is the count copied so far: 1,
                // 2, 3 for three pages.
                publishProgress(new Integer[]{Integer.valueOf(i2)});
            }
            // On cancel both documents are closed and nothing is saved; AsyncTask then calls
            // onCancelled instead of onPostExecute.
            if (isCancelled()) {
                uri.close();
                outputDocument.close();
                return null;
            }
            String str = this.outputPath;
            File file2 = str != null ? new File(str) : null;
            // Copied pages still share resources with the source document, so the source is closed
            // only after the new document is saved.
            outputDocument.save(new BufferedOutputStream(new FileOutputStream(file2)));
            uri.close();
            outputDocument.close();
            // A thumbnail is saved only when the grid-view preference read at the start was on.
            if (gridViewEnabled) {
                OrganizePDFActivity organizePDFActivity2 = this.activity;
                Intrinsics.checkNotNull(organizePDFActivity2);
                CompressPDFActivity.saveThumbnail(organizePDFActivity2, this.outputPath);
            }
            // The scan makes the new PDF visible to other apps; its callback is null, so nothing
            // waits for the scan to finish.
            MediaScannerConnection.scanFile(this.activity, new String[]{this.outputPath}, new String[]{"application/pdf"}, null);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure returns FALSE, which onPostExecute treats as failed, while success
            // returns null.
            return Boolean.FALSE;
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Runs on the UI thread after the work, whether it succeeded or not. It switches the
        // progress panel to its finished state, shows the saved directory, and opens the output
        // path.
        // A failed run (FALSE) only closes the progress dialog.
        super.onPostExecute(obj);
        OrganizePDFActivity organizePDFActivity = this.activity;
        TextView textView = organizePDFActivity.statusText;
        Intrinsics.checkNotNull(textView);
        View view = organizePDFActivity.actionButton;
        Intrinsics.checkNotNull(view);
        // The action button's handler is cleared and the dialog dismissed in both outcomes.
        view.setOnClickListener(null);
        Dialog dialog = this.progressDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        // After a failure the progress panel is left as it was, still showing the organizing
        // status.
        if (Boolean.FALSE.equals(obj)) {
            return;
        }
        textView.setText(R.string.pdf_saved);
        OrganizePDFActivity organizePDFActivity2 = this.activity;
        String outputDirectory = this.activity.outputDirectory;
        View view2 = this.activity.countText;
        Intrinsics.checkNotNull(view2);
        // Visibility 4 hides the count and bar but keeps their space, while 8 on the action button
        // removes it from the layout.
        view2.setVisibility(4);
        View view3 = this.activity.progressBar;
        Intrinsics.checkNotNull(view3);
        view3.setVisibility(4);
        ImageView imageView = this.activity.doneImage;
        Intrinsics.checkNotNull(imageView);
        imageView.setVisibility(View.VISIBLE);
        View view4 = this.activity.hintText;
        Intrinsics.checkNotNull(view4);
        view4.setVisibility(View.VISIBLE);
        View view5 = this.activity.openButton;
        Intrinsics.checkNotNull(view5);
        view5.setVisibility(View.VISIBLE);
        View view6 = this.activity.actionButton;
        Intrinsics.checkNotNull(view6);
        view6.setVisibility(8);
        Intrinsics.checkNotNull(organizePDFActivity2);
        // The message names the directory, not the full file path.
        String str = organizePDFActivity2.getString(R.string.saved_to) + " " + outputDirectory;
        TextView textView2 = this.activity.pathText;
        Intrinsics.checkNotNull(textView2);
        textView2.setText(str);
        String outputPath = this.outputPath;
        Intent intent = new Intent(this.activity, (Class<?>) ViewPdfActivity.class);
        intent.putExtra("pdf_path", outputPath);
        this.activity.startActivity(intent);
        // finish closes the organize screen after launching the viewer, so going back skips it.
        this.activity.finish();
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        RelativeLayout relativeLayout = this.activity.progressLayout;
        Intrinsics.checkNotNull(relativeLayout);
        ProgressBar progressBar = this.activity.progressBar;
        Intrinsics.checkNotNull(progressBar);
        // The maximum equals the page count, matching the raw counts that onProgressUpdate passes
        // to setProgress.
        progressBar.setMax(this.pageCount);
        TextView textView = this.activity.statusText;
        Intrinsics.checkNotNull(textView);
        textView.setText("organizing");
        View view = this.activity.progressLayout;
        Intrinsics.checkNotNull(view);
        view.setVisibility(0);
        // The dialog is kept in a field so that onPostExecute can dismiss it.
        this.progressDialog = new ProgressDialog(this.activity);
        ProgressDialog dialog = this.progressDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.setMessage("Re-Arranging PDF");
        Dialog dialog2 = this.progressDialog;
        Intrinsics.checkNotNull(dialog2);
        dialog2.show();
    }

    @Override
    public final void onProgressUpdate(Object[] objArr) {
        Integer[] numArr = (Integer[]) objArr;
        Intrinsics.checkNotNullParameter(numArr, "numArr");
        super.onProgressUpdate(Arrays.copyOf(numArr, numArr.length));
        Integer num = numArr[0];
        if (num != null) {
            int intValue = num.intValue();
            OrganizePDFActivity organizePDFActivity = this.activity;
            organizePDFActivity.getClass();
            // The cast binds to the product before the division, so the division is integer and
            // truncates: 1 of 3 pages gives 100 / 3 = 33, shown as "33%". No update reaches here
            // when pageCount is zero, since the loop then publishes nothing.
            int i = (int) (intValue * 100.0f) / this.pageCount;
            String concat = String.valueOf(i).concat("%");
            TextView textView = this.activity.countText;
            Intrinsics.checkNotNull(textView);
            textView.setText(concat);
            ProgressBar progressBar = this.activity.progressBar;
            Intrinsics.checkNotNull(progressBar);
            progressBar.setProgress(intValue);
        }
    }
}
