package app.messaging;

import android.net.Uri;
import android.os.Environment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.NetworkResponse;
import com.cpctech.digitalsignaturemaker.doc2pdf.Pdf2DocActivity;
import com.ixletra.name_signature.MergePdf.MergePdfActivity;
import com.ixletra.name_signature.R;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.text.SimpleDateFormat;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.Date;
import java.util.Locale;

import app.scan.tasks.DocumentSaveTask;

import org.json.JSONObject;

import doc2pdf.handlers.MultiTaskRunnable;
import doc2pdf.handlers.Pdf2DocUiRunnable;

/**
 * One class serving several callbacks; kind picks the branch. Kind 0: the reply to the Pdf2Doc
 * upload (first = Pdf2DocActivity, second = file name). Kind 5: the merge confirmation's positive
 * button (first = MergePdfActivity, second = the Uri[] to merge, third = the merge button).
 * Kind 7: the shared continuation of a race between two tasks (first = TaskCompletionSource,
 * second = AtomicBoolean, third = CancellationTokenSource). Kind 10: stores a scheduled transport
 * event and schedules its upload (first = DefaultScheduler, second = TransportContext,
 * third = the decorated EventInternal).
 */
public final class MergeClickListener implements Continuation, SynchronizationGuard.CriticalSection {
    /**
     * The casts of first, second and third hold only for the kind described in the class comment;
     * any other combination throws ClassCastException.
     */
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
            // The body is decoded as UTF-8; a body that is not JSON, or has no "id", ends in the
            // catch.
            JSONObject json = new JSONObject(new String(response.data, "UTF-8"));
            activity.startConverting(json.getString("id"), (String) this.second);
        } catch (Exception e) {
            e.printStackTrace();
            // Every failure, from decoding to starting the conversion, is reported through
            // Pdf2DocUiRunnable on the UI thread.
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
        // The folder is Downloads/<app name>/; mkdirs does nothing when it already exists, and its
        // result is not checked.
        String folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                + "/" + activity.getString(R.string.app_name) + "/";
        new java.io.File(folder).mkdirs();
        // Locale.US keeps the digits ASCII whatever the device language; the default has the shape
        // Merged_ddMMyyyy_HHmmss.
        String defaultName = "Merged_" + new SimpleDateFormat("ddMMyyyy_HHmmss", Locale.US).format(new Date());
        // With allowEmptyInput false, the positive button stays disabled while the field is empty;
        // the name handed to the task is trimmed.
        new MaterialDialog.Builder(activity)
                .title(R.string.merge_pdf)
                .input(null, defaultName, false, (inputDialog, input) ->
                        new DocumentSaveTask(activity, input.toString().trim(), folder, activity).execute(uris))
                .show();
    }

    /**
     * Kind 7: the first task to succeed or fail settles the shared source; the other one can no
     * longer change it. Once both were cancelled, the token is cancelled, which cancels the source.
     */
    @Override
    public Object then(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) this.first;
        if (task.isSuccessful()) {
            // trySet instead of set: once the source is settled, set would throw
            // IllegalStateException for the second task to finish.
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        } else if (((AtomicBoolean) this.second).getAndSet(true)) {
            ((CancellationTokenSource) this.third).cancel();
        }
        // The returned task is not used; an already finished null task meets the Continuation
        // contract.
        return Tasks.forResult(null);
    }

    /** Kind 10: runs under the event store's lock; the event is kept, then an upload is scheduled. */
    @Override
    public Object execute() {
        // The event is stored before the upload is scheduled, so the job can find it; the second
        // argument of schedule is the attempt number, 1 for a first try.
        TransportContext context = (TransportContext) this.second;
        ((EventStore) app.util.LibraryAccess.hidden(this.first, "eventStore")).persist(context, (EventInternal) this.third);
        ((WorkScheduler) app.util.LibraryAccess.hidden(this.first, "workScheduler")).schedule(context, 1);
        return null;
    }
}
