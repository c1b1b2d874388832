package doc2pdf.handlers;

import app.messaging.MergeClickListener;

import android.util.Log;
import android.view.View;

import androidx.work.impl.WorkDatabase;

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
    public final int kind;
    public final Object target;
    public final Object name;
    public final Object data;
    public final Object extra;

    /**
     * Always creates kind 0; the fields are then read as activity, file name, data and MIME type.
     */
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
                    O9.h_2.f(pdf2DocActivity, "this$0");
                    String fileName = (String) name;
                    byte[] inputData = (byte[]) data;
                    String mimeType = (String) extra;
                    // The password button opens the password dialog for this same file.
                    pdf2DocActivity.getBinding().passwordContainer.setVisibility(View.VISIBLE);
                    pdf2DocActivity.getBinding().passwordButton.setVisibility(View.VISIBLE);
                    pdf2DocActivity.getBinding().passwordMessage.setText(pdf2DocActivity.getString(2131951888));
                    pdf2DocActivity.getBinding().passwordButton.setOnClickListener(new SaveFileClickListener(pdf2DocActivity, fileName, inputData, mimeType));
                    pdf2DocActivity.getBinding().actionText.setText(pdf2DocActivity.getString(2131952397));
                    return;
                case 1:
                    f5.c_2 user = (f5.c_2) target;
                    String currentUserId = (String) ((AtomicMarkableReference) user.g).getReference();
                    String sessionId = (String) name;
                    b5.h_2 store = (b5.h_2) user.b;
                    // The user-data file is written only when a user id is set; the map and list
                    // below are stored either way.
                    if (currentUserId != null) {
                        String userId = (String) ((AtomicMarkableReference) user.g).getReference();
                        File userDataFile = store.a.c(sessionId, "user-data");
                        try {
                            try {
                            JSONObject json = new b5.g_2();
                            json.put("userId", userId);
                            String jsonText = json.toString();
                                bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(userDataFile), b5.h_2.b));
                                bufferedWriter.write(jsonText);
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
                    // An empty map or list is not written.
                    if (!map.isEmpty()) {
                        store.h(sessionId, map, false);
                    }
                    List list = (List) data;
                    if (!list.isEmpty()) {
                        store.i(sessionId, list);
                    }
                    return;
                case 2:
                    String backendName = ((e3.i_2) name).a;
                    j3.a_2 scheduler = (j3.a_2) target;
                    scheduler.getClass();
                    Logger logger = j3.a_2.f;
                    try {
                        f3.f_2 backend = scheduler.c.a(backendName);
                        // An unknown backend name is reported to the callback as an
                        // IllegalArgumentException and is not scheduled.
                        if (backend == null) {
                            String format = String.format("Transport backend '%s' is not registered", new Object[]{backendName});
                            logger.warning(format);
                            ((b3.g_2) extra).a(new IllegalArgumentException(format));
                            return;
                        }
                        ((l3.h_2) scheduler.e).k(new MergeClickListener(scheduler, (e3.i_2) name, ((c3.c_2) backend).a((e3.h_2) data), 10));
                        ((b3.g_2) extra).a(null);
                        return;
                    } catch (Exception e) {
                        logger.warning("Error scheduling event " + e.getMessage());
                        ((b3.g_2) extra).a(e);
                        return;
                    }
                default:
                    for (k1.g_2 entry : (List<k1.g_2>) target) {
                        entry.a(((s1.j_2) name).a);
                    }
                    k1.i_2.b((j1.a_2) extra, (WorkDatabase) data, (List) target);
                    return;
            }
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Note the argument order: extra comes before data.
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
