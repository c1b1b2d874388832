/*
 * Runs in three steps. onPreExecute shows a modal progress dialog on the main thread.
 * doInBackground reads the group's page rows, decodes each image, and hands the bitmaps to the
 * host's own PDF writer. onPostExecute dismisses the dialog and sends the resulting file. kind
 * picks how host is cast in activity() and doInBackground, so a host of another type throws
 * ClassCastException.
 */
package app.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import androidx.core.content.FileProvider;

import app.database.DocumentDatabase;
import app.model.GroupRecord;

import com.ixletra.name_signature.activities.GroupDocument_Activity;

import java.io.File;
import java.util.ArrayList;

/**
 * Builds a PDF from the pages of a document group and shares it. kind 0 runs for a
 * SignatureDocumentFragment, kind 1 for a ConvertedDocsFragment, kind 2 for a GroupDocument_Activity. format "PDF With Password"
 * encrypts the file with password; target "gmail" sends it to email through Gmail, any other
 * target offers every app that takes a PDF.
 */
public final class ShareAsyncTask extends AsyncTask<String, Void, File> {
    /**
     * One of three host types, chosen by kind; the task never changes it.
     */
    public final Object host;
    public final String groupName;
    public final String format;
    public final String password;
    public final String email;
    public final String target;
    public final int kind;
    /**
     * Created in onPreExecute and dismissed in onPostExecute, so the two must run on the same task
     * instance.
     */
    public ProgressDialog progressDialog;

    public ShareAsyncTask(Object host, String groupName, String format, String password, String email, String target, int kind) {
        this.host = host;
        this.groupName = groupName;
        this.format = format;
        this.password = password;
        this.email = email;
        this.target = target;
        this.kind = kind;
    }

    /** kind 2: the pages of the group open in a GroupDocument_Activity. */
    public ShareAsyncTask(GroupDocument_Activity host, String format, String password, String email, String groupName, String target) {
        this(host, groupName, format, password, email, target, 2);
    }

    /**
     * kind 2 casts host itself, kind 0 uses the fragment's activity, and any other kind uses
     * ConvertedDocsFragment.hostActivity.
     */
    public final Activity activity() {
        return this.kind == 2 ? (GroupDocument_Activity) this.host : this.kind == 0 ? ((SignatureDocumentFragment) this.host).activity : ((ConvertedDocsFragment) this.host).hostActivity;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        this.progressDialog = new ProgressDialog(activity());
        this.progressDialog.setIndeterminate(true);
        this.progressDialog.setMessage("Please Wait...");
        // Neither back nor an outside touch closes the dialog while the PDF is built.
        this.progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.show();
    }

    @Override
    public final File doInBackground(String... params) {
        // Each host exposes its own DocumentDatabase; for kind 0 that field is named
        // loadingDialog.
        DocumentDatabase database = this.kind == 2 ? ((GroupDocument_Activity) this.host).database : this.kind == 0 ? ((SignatureDocumentFragment) this.host).loadingDialog : ((ConvertedDocsFragment) this.host).helper;
        // Group tables are named after the group without spaces.
        ArrayList<GroupRecord> pages = database.getGroupDocuments(this.groupName.replace(" ", ""));
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        for (GroupRecord page : pages) {
            Bitmap bitmap = BitmapFactory.decodeFile(page.groupDocImg, options);
            // Pages whose image fails to decode are skipped, so the PDF can hold fewer pages than
            // the group. An empty list is still passed on.
            if (bitmap != null) {
                bitmaps.add(bitmap);
            }
        }
        // An exact, case-sensitive match; any other format writes a PDF without a password.
        boolean withPassword = this.format.equals("PDF With Password");
        if (this.kind == 2) {
            GroupDocument_Activity groupActivity = (GroupDocument_Activity) this.host;
            if (withPassword) {
                groupActivity.saveImagesAsPdfInFolder(this.groupName, bitmaps, this.password, "temp");
            } else {
                groupActivity.saveImagesAsPdf(this.groupName, bitmaps);
            }
        } else if (this.kind == 0) {
            SignatureDocumentFragment fragment = (SignatureDocumentFragment) this.host;
            if (withPassword) {
                fragment.savePdf(this.groupName, bitmaps, this.password, "temp");
            } else {
                fragment.saveBitmapsAsPdf(this.groupName, bitmaps);
            }
        } else {
            ConvertedDocsFragment fragment = (ConvertedDocsFragment) this.host;
            if (withPassword) {
                fragment.saveBitmapsAsPdf(this.groupName, bitmaps, this.password, "temp");
            } else {
                fragment.savePdf(this.groupName, bitmaps);
            }
        }
        // Both save methods write Downloads/<app name>/<group>.pdf.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), activity().getString(2131951679));
        // The path is rebuilt from the group name rather than returned by the save call, so it
        // must match where that save wrote.
        return new File(folder, this.groupName + ".pdf");
    }

    @Override
    public final void onPostExecute(File pdfFile) {
        Activity activity = activity();
        // Dismisses the dialog only if it is still showing.
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        // The authority, package name plus .provider, must match a FileProvider that is declared
        // for this path.
        Uri pdfUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", pdfFile);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, pdfUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Exact match on gmail; any other value, including differing case, goes to the chooser.
        if (this.target.equals("gmail")) {
            intent.setPackage("com.google.android.gm");
            // EXTRA_EMAIL takes an array, here holding one address.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{this.email});
            activity.startActivity(intent);
        } else {
            activity.startActivity(Intent.createChooser(intent, null));
        }
    }
}
