/*
 * Builds a PDF from the stored images of one document group off the main thread and opens it in
 * the PDF viewer. onPreExecute shows a progress dialog. doInBackground decodes each image file
 * listed for the group and hands the bitmaps to the activity's createPdf. onPostExecute builds the
 * file's URI and starts PDFViewer_Activity. The pdfCreated flag carries the result from the
 * background step to the UI step.
 */
package app.listeners2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;

import app.model.GroupRecord;
import app.webview.TaskRunner;

import com.ixletra.name_signature.activities.GroupDocument_Activity;
import com.ixletra.name_signature.activities.PDFViewer_Activity;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.database.DocumentDatabase;

public final class PdfCreationTask extends AsyncTask<String, String, String> {
    public final GroupDocument_Activity activity;
    public final String groupName;
    public ProgressDialog progressDialog;
    /**
     * Set in the background step and read in onPostExecute; it stays false when no image was
     * decoded.
     */
    public boolean pdfCreated = false;

    public PdfCreationTask(GroupDocument_Activity groupDocument_Activity, String str) {
        this.activity = groupDocument_Activity;
        this.groupName = str;
    }

    @Override // android.os.AsyncTask
    public final String doInBackground(String[] strArr) {
        new ArrayList().clear();
        DocumentDatabase documentDatabase = this.activity.database;
        String str = this.groupName;
        // Spaces are removed for the lookup only, so group "My Notes" is queried as "MyNotes",
        // while createPdf and the output path still use "My Notes".
        ArrayList<GroupRecord> documentGroupImageList = documentDatabase.getGroupImages(str.replace(" ", ""));
        ArrayList arrayList = new ArrayList();
        for (GroupRecord next : documentGroupImageList) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                arrayList.add(BitmapFactory.decodeStream(new FileInputStream(next.groupDocImg), null, options));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (arrayList.size() > 0) {
            this.pdfCreated = true;
            this.activity.createPdf(str, arrayList);
            return null;
        }
        // With no bitmaps, no PDF is made and TaskRunner code 10 is posted to the UI thread
        // instead.
        this.activity.runOnUiThread(new TaskRunner(10, this));
        return null;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(String str) {
        super.onPostExecute((String) str);
        boolean z = this.pdfCreated;
        GroupDocument_Activity groupDocument_Activity = this.activity;
        if (z) {
            // The viewer path is public Downloads, then a folder name from a string resource, then
            // the group name plus ".pdf"; for group "Notes" it ends in "/Notes.pdf".
            String uri = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
            String str2 = this.groupName;
            String string = groupDocument_Activity.getResources().getString(2131951679);
            groupDocument_Activity.pdfUri = BaseActivity.getFileUri(groupDocument_Activity, uri + "/" + string + "/" + str2 + ".pdf");
            groupDocument_Activity.pdfName = str2;
            Intent intent = new Intent(groupDocument_Activity, PDFViewer_Activity.class);
            intent.putExtra("title", groupDocument_Activity.pdfName + ".pdf");
            intent.putExtra("pdf_path", groupDocument_Activity.pdfUri.toString());
            groupDocument_Activity.startActivity(intent);
        }
        // The progress dialog is dismissed only while the activity is alive, since dismissing a
        // dialog of a destroyed window can throw.
        if (groupDocument_Activity.isDestroyed()) {
            return;
        }
        this.progressDialog.dismiss();
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        super.onPreExecute();
        ProgressDialog progressDialog = new ProgressDialog(this.activity);
        this.progressDialog = progressDialog;
        progressDialog.setIndeterminate(true);
        this.progressDialog.setMessage("Please Wait...");
        // Back presses and outside touches cannot close it, so it stays up until onPostExecute
        // dismisses it.
        this.progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.show();
    }
}
