package app.messaging;

import android.net.Uri;
import android.os.Environment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.NetworkResponse;
import com.cpctech.digitalsignaturemaker.doc2pdf.Pdf2DocActivity;
import com.ixletra.name_signature.MergePdf.MergePdfActivity;
import com.ixletra.name_signature.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.scan.tasks.DocumentSaveTask;

import org.json.JSONObject;

import doc2pdf.handlers.Pdf2DocUiRunnable;

/**
 * One class serving several callbacks; kind picks the branch. Kind 0: the reply to the Pdf2Doc
 * upload (first = Pdf2DocActivity, second = file name). Kind 5: the merge confirmation's positive
 * button (first = MergePdfActivity, second = the Uri[] to merge, third = the merge button).
 */
public final class MergeClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MergeClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** The upload reply is JSON {"id": "<job id>"}; the job id starts the conversion. */
    public void onResult(NetworkResponse response) {
        Pdf2DocActivity activity = (Pdf2DocActivity) this.first;
        try {
            JSONObject json = new JSONObject(new String(response.data, "UTF-8"));
            activity.startConverting(json.getString("id"), (String) this.second);
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new Pdf2DocUiRunnable(activity, 5));
        }
    }

    /**
     * Kind 5: asks for the output name (default "Merged_<date>") and merges the files into
     * Downloads/<app name>/<name>.pdf with DocumentSaveTask.
     */
    public void onClick(MaterialDialog dialog, DialogAction which) {
        MergePdfActivity activity = (MergePdfActivity) this.first;
        Uri[] uris = (Uri[]) this.second;
        String folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                + "/" + activity.getString(R.string.app_name) + "/";
        new java.io.File(folder).mkdirs();
        String defaultName = "Merged_" + new SimpleDateFormat("ddMMyyyy_HHmmss", Locale.US).format(new Date());
        new MaterialDialog.Builder(activity)
                .title(R.string.merge_pdf)
                .input(null, defaultName, false, (inputDialog, input) ->
                        new DocumentSaveTask(activity, input.toString().trim(), folder, activity).execute(uris))
                .show();
    }
}
