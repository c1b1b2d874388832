/*
 * A single Runnable whose kind field selects one of four unrelated jobs; run reinterprets target,
 * name, data and extra for that kind by casting them. Kind 0, built by the four-argument
 * constructor, shows the Pdf2DocActivity password controls and wires the password button to a
 * SaveFileClickListener. Kind 1 writes a userId JSON file for a session and passes a non-empty map
 * and list to the store. Kind 2 looks up a transport backend, runs a step inside its guard and
 * reports to a callback; any other kind cancels a work spec on each scheduler and reschedules. A
 * wrong object type for the chosen kind fails with ClassCastException.
 */
package doc2pdf.handlers;

import app.messaging.MergeClickListener;

import android.util.Log;
import android.view.View;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.cpctech.digitalsignaturemaker.doc2pdf.Pdf2DocActivity;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

/**
 * Shared runnable; {@code kind} selects which task runs.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run: 0, 1 and 2 have their own cases, and every other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * Generic slots whose meaning depends on kind; for kind 0 they hold the activity, file name,
     * byte array and MIME type.
     */
    public final Object target;
    public final Object name;
    public final Object data;
    public final Object extra;

    public MultiTaskRunnable(Pdf2DocActivity activity, String fileName, byte[] taskData, String mimeType) {
        super();
        this.kind = 0;
        this.target = activity;
        this.name = fileName;
        this.data = taskData;
        this.extra = mimeType;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            BufferedWriter bufferedWriter = null;
            Object extra = this.extra;
            Object data = this.data;
            Object name = this.name;
            Object target = this.target;
            switch (kind) {
                case 0:
                    Pdf2DocActivity pdf2DocActivity = (Pdf2DocActivity) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdf2DocActivity, "this$0");
                    String fileName = (String) name;
                    byte[] inputData = (byte[]) data;
                    String mimeType = (String) extra;
                    // Container and button are made visible before the button is wired. A click
                    // then reaches SaveFileClickListener, which opens the password dialog only
                    // when pdfUri is set.
                    pdf2DocActivity.getBinding().passwordContainer.setVisibility(View.VISIBLE);
                    pdf2DocActivity.getBinding().passwordButton.setVisibility(View.VISIBLE);
                    pdf2DocActivity.getBinding().passwordMessage.setText(pdf2DocActivity.getString(2131951888));
                    pdf2DocActivity.getBinding().passwordButton.setOnClickListener(new SaveFileClickListener(pdf2DocActivity, fileName, inputData, mimeType));
                    pdf2DocActivity.getBinding().actionText.setText(pdf2DocActivity.getString(2131952397));
                    return;
                case 1:
                    f5.c_2 user = (f5.c_2) target;
                    // Read once here only as a null check; the value itself is read again inside
                    // the branch.
                    String currentUserId = (String) ((AtomicMarkableReference) user.g).getReference();
                    String sessionId = (String) name;
                    b5.h_2 store = (b5.h_2) user.b;
                    // With a null reference no user-data file is written, but the map and list
                    // steps below still run.
                    if (currentUserId != null) {
                        String userId = (String) ((AtomicMarkableReference) user.g).getReference();
                        File userDataFile = store.a.c(sessionId, "user-data");
                        try {
                            try {
                            JSONObject json = new b5.g_2();
                            json.put("userId", userId);
                            String jsonText = json.toString();
                                // The writer is created inside the inner try. If opening the file
                                // fails, that is logged as a serialization error, and the writer
                                // is still null when passed to Z4.g_2.b.
                                bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(userDataFile), b5.h_2.b));
                                bufferedWriter.write(jsonText);
                                // The writer is flushed but not closed here; it is handed to
                                // Z4.g_2.b after the block.
                                bufferedWriter.flush();
                            } catch (Exception e) {
                                Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                        }
                        } catch (Throwable th) {
                            Z4.g_2.b(bufferedWriter, "Failed to close user metadata file.");
                            throw th;
                        }
                        Z4.g_2.b(bufferedWriter, "Failed to close user metadata file.");
                    }
                    Map map = (Map) extra;
                    // An empty map or an empty list skips its store call.
                    if (!map.isEmpty()) {
                        store.h(sessionId, map, false);
                    }
                    List list = (List) data;
                    if (!list.isEmpty()) {
                        store.i(sessionId, list);
                    }
                    return;
                case 2:
                    // name holds the TransportContext, and its backend name selects the backend to
                    // use.
                    String backendName = ((TransportContext) name).getBackendName();
                    DefaultScheduler scheduler = (DefaultScheduler) target;
                    // getClass forces a NullPointerException here if target is null, before any
                    // lookup happens.
                    scheduler.getClass();
                    Logger logger = Logger.getLogger(TransportRuntime.class.getName());
                    // Any exception from the lookup, from decoration or from the critical section
                    // goes to the callback. On the normal path the backend-decorated event is run
                    // under the guard with a kind-10 MergeClickListener, and the callback then
                    // receives null.
                    try {
                        TransportBackend backend = ((BackendRegistry) app.util.LibraryAccess.hidden(scheduler, "backendRegistry")).get(backendName);
                        // For an unregistered backend the code warns and hands an
                        // IllegalArgumentException to the callback without scheduling anything.
                        if (backend == null) {
                            String format = String.format("Transport backend '%s' is not registered", new Object[]{backendName});
                            logger.warning(format);
                            ((TransportScheduleCallback) extra).onSchedule(new IllegalArgumentException(format));
                            return;
                        }
                        ((SynchronizationGuard) app.util.LibraryAccess.hidden(scheduler, "guard")).runCriticalSection(new MergeClickListener(scheduler, (TransportContext) name, ((TransportBackend) backend).decorate((EventInternal) data), 10));
                        ((TransportScheduleCallback) extra).onSchedule(null);
                        return;
                    } catch (Exception e) {
                        // Failures are logged and passed to onSchedule instead of being thrown to
                        // the caller.
                        logger.warning("Error scheduling event " + e.getMessage());
                        ((TransportScheduleCallback) extra).onSchedule(e);
                        return;
                    }
                default:
                    // The spec's id is cancelled on each scheduler in the target list before
                    // scheduling through that same list, using the Configuration in extra and the
                    // WorkDatabase in data.
                    for (Scheduler entry : (List<Scheduler>) target) {
                        entry.cancel(((WorkSpec) name).id);
                    }
                    Schedulers.schedule((Configuration) extra, (WorkDatabase) data, (List) target);
                    return;
            }
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * The argument order puts extra before data, unlike the four-argument constructor, so callers
     * must pass them in this order.
     */
    public MultiTaskRunnable(Object target, Object name, Object extra, Object data, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.name = name;
        this.extra = extra;
        this.data = data;
    }
}
