/*
 * A single Runnable that carries many unrelated deferred actions, choosing one by taskType and
 * casting target and payload to whatever types that branch expects. The actions include cancelling
 * or stopping WorkManager work, chaining Room TransactionExecutor tasks, recording a Crashlytics
 * non-fatal exception, feeding Firebase component providers, wiring a PDF viewer to its
 * scrollbars, timing out an ad load, and updating views. The caller must pair each type code with
 * matching objects; a mismatch is found only when run() casts and fails. Any Throwable thrown
 * inside run() is rethrown unchanged through sneakyThrow, so checked exceptions escape without
 * being declared.
 */
package app.messaging;

import A5.o_2;
import A5.w_2;

import app.ads.AdManager;
import app.binding.Pdf2DocBinding;
import app.pdf.listeners.LoadCallback;
import app.pdf.scroll.HorizontalHandleTouchListener;
import app.pdf.scroll.ScrollBarAction;
import app.pdf.scroll.ScrollSyncListener;
import app.pdf.scroll.VerticalHandleTouchListener;
import app.scan.listeners.AdLoadedCallback;
import app.webview.MessageDispatcher;
import app.webview.MessageListener;

import android.app.job.JobParameters;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.StrictMode;
import android.util.Log;

import static app.util.LibraryAccess.hidden;
import app.util.LibraryAccess;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.room.RoomSQLiteQuery;
import androidx.room.TransactionExecutor;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.CancelWorkRunnable;
import android.os.Build;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.ForcedSender;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import com.cpctech.digitalsignaturemaker.doc2pdf.Pdf2DocActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ixletra.name_signature.JSPdfViewer.pdf.PdfViewer;
import com.ixletra.name_signature.JSPdfViewer.ui.PdfScrollBar;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.views.AppButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import q.f1_2;

public final class DispatchRunnable implements Runnable {
    // Selects which deferred action run() performs.
    public final int taskType;
    /**
     * The object the chosen action works on. Its required type depends on taskType: a WorkDatabase
     * for the fallback branch, a WorkManagerImpl for type 23, a PdfScrollBar for type 9.
     */
    public final Object target;
    /**
     * The second argument of the action. Some branches swap roles: types 4 and 18 both pair a
     * Runnable with a TransactionExecutor, but in opposite fields.
     */
    public final Object payload;

    /**
     * Stores the three values without checking them, so a bad combination only fails later inside
     * run().
     */
    public DispatchRunnable(int type, Object target, Object payload) {
        this.taskType = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes taskType to 13, the non-fatal recording branch. The target's field g provides the
     * session id and the coordinator, and the payload is the exception to record.
     */
    public DispatchRunnable(Z4.q_2 target, Exception payload) {
        this.taskType = 13;
        Map map = Collections.EMPTY_MAP;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // One try around every branch lets checked exceptions, for example from Callable.call or
        // JSONObject.get, reach sneakyThrow instead of needing a throws clause.
        try {
            int i = this.taskType;
            // Each failed comparison goes one level deeper, so the innermost body handles every
            // value outside 0 to 23. For example, taskType 24 or -1 runs the WorkSpec cancellation
            // at the bottom of the nest.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 4) {
                                if (i != 5) {
                                    if (i != 6) {
                                        if (i != 7) {
                                            if (i != 8) {
                                                if (i != 9) {
                                                    if (i != 10) {
                                                        if (i != 11) {
                                                            if (i != 12) {
                                                                if (i != 13) {
                                                                    if (i != 14) {
                                                                        if (i != 15) {
                                                                            if (i != 16) {
                                                                                if (i != 17) {
                                                                                    if (i != 18) {
                                                                                        if (i != 19) {
                                                                                            if (i != 20) {
                                                                                                if (i != 21) {
                                                                                                    if (i != 22) {
                                                                                                        if (i != 23) {
                                                                                                            // Fallback branch: finds the ids of work tagged
                                                                                                            // "offline_ping_sender_work" whose state is not 2, 3
                                                                                                            // or 5, then cancels each one through the
                                                                                                            // WorkManagerImpl in payload.
                                                                                                            WorkSpecDao workSpecDao = ((WorkDatabase) this.target).workSpecDao();
                                                                                                            workSpecDao.getClass();
                                                                                                            // The second argument, 1, is the number of bind
                                                                                                            // slots, matching the single "?" placeholder.
                                                                                                            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)", 1);
                                                                                                            query.bindString(1, "offline_ping_sender_work");
                                                                                                            // Reads the DAO's database through reflection on its
                                                                                                            // "__db" field, because the query is run directly
                                                                                                            // rather than through a generated DAO method.
                                                                                                            WorkDatabase database = (WorkDatabase) hidden(workSpecDao, "__db");
                                                                                                            // Room requires this check before a blocking query
                                                                                                            // on a database that could be inside a suspending
                                                                                                            // transaction.
                                                                                                            database.assertNotSuspendingTransaction();
                                                                                                            Cursor cursor = database.query(query);
                                                                                                            ArrayList<String> ids;
                                                                                                            try {
                                                                                                                // The cursor count presizes the list. An empty
                                                                                                                // result gives an empty list, and the cancellation
                                                                                                                // loop then does nothing.
                                                                                                                ids = new ArrayList<>(cursor.getCount());
                                                                                                                while (cursor.moveToNext()) {
                                                                                                                    ids.add(cursor.getString(0));
                                                                                                                }
                                                                                                            } finally {
                                                                                                                // The finally block closes the cursor and returns
                                                                                                                // the query to Room's pool even if reading throws.
                                                                                                                // All ids are collected before any cancellation
                                                                                                                // starts, so the cursor is not held open while work
                                                                                                                // is cancelled.
                                                                                                                cursor.close();
                                                                                                                query.release();
                                                                                                            }
                                                                                                            Iterator<String> it = ids.iterator();
                                                                                                            while (it.hasNext()) {
                                                                                                                // Each stored id is parsed back into a UUID. An id
                                                                                                                // that is not in UUID form would throw
                                                                                                                // IllegalArgumentException out of run() and stop
                                                                                                                // cancelling the remaining ids.
                                                                                                                CancelWorkRunnable.forId(UUID.fromString(it.next()), (WorkManagerImpl) this.payload).run();
                                                                                                            }
                                                                                                            return;
                                                                                                        }
                                                                                                        // Type 23: the roles are reversed compared with the
                                                                                                        // fallback branch, with the UUID in payload and the
                                                                                                        // WorkManagerImpl in target. Converting to a string
                                                                                                        // and back gives an equal UUID.
                                                                                                        UUID uuid = (UUID) this.payload;
                                                                                                        String id = uuid.toString();
                                                                                                        CancelWorkRunnable.forId(UUID.fromString(id), (WorkManagerImpl) this.target).run();
                                                                                                        return;
                                                                                                    }
                                                                                                    // Type 22: target is a list of constraint listeners.
                                                                                                    // The payload's "mCurrentState" field is read
                                                                                                    // through reflection again for each listener, in
                                                                                                    // list order.
                                                                                                    Iterator iterator = ((List) this.target).iterator();
                                                                                                    while (iterator.hasNext()) {
                                                                                                        ((ConstraintListener) iterator.next()).onConstraintChanged(hidden(this.payload, "mCurrentState"));
                                                                                                    }
                                                                                                    return;
                                                                                                }
                                                                                                ((WorkManagerImpl) this.target).stopWork((String) this.payload);
                                                                                                return;
                                                                                            }
                                                                                            ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.payload, false);
                                                                                            return;
                                                                                        }
                                                                                        // Type 19 reports the payload id to the Processor as
                                                                                        // executed, with false as the second argument. Type
                                                                                        // 21, above, stops the payload work id, and type 20
                                                                                        // finishes the JobParameters without asking for a
                                                                                        // reschedule.
                                                                                        notifyListeners();
                                                                                        return;
                                                                                    }
                                                                                    // Type 18 runs the payload command. scheduleNext
                                                                                    // sits in finally so the executor moves on to its
                                                                                    // next queued task even when the command throws;
                                                                                    // without it, later transaction tasks would never
                                                                                    // start.
                                                                                    Runnable command = (Runnable) this.payload;
                                                                                    TransactionExecutor transactionExecutor = (TransactionExecutor) this.target;
                                                                                    try {
                                                                                        command.run();
                                                                                        return;
                                                                                    } finally {
                                                                                        transactionExecutor.scheduleNext();
                                                                                    }
                                                                                }
                                                                                // Type 17 is a splash ad timeout. It acts only if
                                                                                // the load is still pending, and it clears isLoading
                                                                                // before calling onComplete, so later checks of the
                                                                                // flag see the timeout as handled. If the ad
                                                                                // finished first, nothing happens.
                                                                                if (((AdManager) this.target).isLoading) {
                                                                                    Log.d("AdManager", "Ad loading timed out for splash");
                                                                                    ((AdManager) this.target).isLoading = false;
                                                                                    ((AdLoadedCallback) this.payload).onComplete();
                                                                                    return;
                                                                                }
                                                                                return;
                                                                            }
                                                                            // Type 16 sends the queue's pending events as a
                                                                            // blocking call at HIGHEST priority. Any exception
                                                                            // is swallowed, so the latch is always counted down
                                                                            // and a thread waiting on it is never left blocked
                                                                            // by a failed send.
                                                                            g5.c_2 reportQueue = (g5.c_2) this.target;
                                                                            reportQueue.getClass();
                                                                            try {
                                                                                ForcedSender.sendBlocking(reportQueue.h, Priority.HIGHEST);
                                                                            } catch (Exception unused) {
                                                                            }
                                                                            ((CountDownLatch) this.payload).countDown();
                                                                            return;
                                                                        }
                                                                        // Type 15 adds a lifecycle observer that, on
                                                                        // ON_CREATE and only on API 33 or later, connects
                                                                        // the back-press dispatcher to the activity's
                                                                        // OnBackInvokedDispatcher. That method does not
                                                                        // exist below API 33. The observer receives every
                                                                        // lifecycle event but ignores all except ON_CREATE.
                                                                        ComponentActivity activity = (ComponentActivity) this.target;
                                                                        OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.payload;
                                                                        LifecycleEventObserver observer = (source, event) -> {
                                                                            if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                                                                                dispatcher.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
                                                                            }
                                                                        };
                                                                        activity.getLifecycle().addObserver(observer);
                                                                        return;
                                                                    }
                                                                    // Type 14 passes the target's field a, as a String,
                                                                    // and the payload list to method i of the target's
                                                                    // field b.
                                                                    f5.c_2 pendingCall = (f5.c_2) this.target;
                                                                    ((b5.h_2) pendingCall.b).i((String) pendingCall.a, (List) this.payload);
                                                                    return;
                                                                }
                                                                // Type 13 records the payload exception as a
                                                                // non-fatal event and attributes it to the thread
                                                                // that runs this action, not the thread that created
                                                                // it.
                                                                Z4.m_2 controller = ((Z4.q_2) this.target).g;
                                                                Thread thread = Thread.currentThread();
                                                                Exception exc = (Exception) this.payload;
                                                                controller.getClass();
                                                                long currentTimeMillis = System.currentTimeMillis();
                                                                Z4.s_2 exceptionHandler = controller.n;
                                                                // When the handler exists and its flag e is set, the
                                                                // exception is dropped without being recorded.
                                                                if (exceptionHandler != null) {
                                                                    AtomicBoolean atomicBoolean = exceptionHandler.e;
                                                                    if (atomicBoolean.get()) {
                                                                        return;
                                                                    }
                                                                }
                                                                // Integer division truncates to whole seconds; for
                                                                // example, 12,345 ms becomes 12.
                                                                long timestampSeconds = currentTimeMillis / 1000;
                                                                String sessionId = controller.e();
                                                                // With no open session, the exception is not
                                                                // persisted; only a warning is logged.
                                                                if (sessionId != null) {
                                                                    b5.c_2 event = new b5.c_2(sessionId, timestampSeconds, Collections.emptyMap());
                                                                    f1_2 coordinator = controller.m;
                                                                    coordinator.getClass();
                                                                    String message = "Persisting non-fatal event for session ".concat(sessionId);
                                                                    // Level 2 is Log.VERBOSE, so this message appears
                                                                    // only when verbose logging is enabled for the tag.
                                                                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                                                                        Log.v("FirebaseCrashlytics", message, null);
                                                                    }
                                                                    // The exception is handed to the coordinator with
                                                                    // the type "error" and false as the last flag.
                                                                    coordinator.e(exc, thread, "error", event, false);
                                                                    return;
                                                                }
                                                                Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                                                                return;
                                                            }
                                                            ((Z4.m_2) this.target).c((String) this.payload, false);
                                                            return;
                                                        }
                                                        // Type 11 computes the callable's value and
                                                        // completes the payload future through its "set" or
                                                        // "setException" method, called by reflection. A
                                                        // checked exception from call() goes to setException
                                                        // instead of escaping. An Error is not caught here
                                                        // and leaves through the outer handler.
                                                        Callable callable = (Callable) this.target;
                                                        Object future = this.payload;
                                                        try {
                                                            hidden(future, "set", callable.call());
                                                            return;
                                                        } catch (Exception ex) {
                                                            hidden(future, "setException", ex);
                                                            return;
                                                        }
                                                    }
                                                    // Type 10 is a thread body: it applies the factory's
                                                    // "priority" and, if present, its StrictMode
                                                    // "policy" to the current thread, then runs the
                                                    // payload. These settings affect only the thread
                                                    // that executes this action. A null priority would
                                                    // fail when it is unboxed.
                                                    Object threadFactory = this.target;
                                                    android.os.Process.setThreadPriority((Integer) hidden(threadFactory, "priority"));
                                                    StrictMode.ThreadPolicy threadPolicy = (StrictMode.ThreadPolicy) hidden(threadFactory, "policy");
                                                    if (threadPolicy != null) {
                                                        StrictMode.setThreadPolicy(threadPolicy);
                                                    }
                                                    ((Runnable) this.payload).run();
                                                    return;
                                                }
                                                // Type 9 connects a scrollbar to a PDF viewer. The
                                                // drag ranges of the handle listeners use the
                                                // viewer's width and height at this moment, which
                                                // are 0 if the viewer has not been laid out yet.
                                                // ScrollBarAction codes 0 to 3 select the direction
                                                // for each bar and axis.
                                                PdfScrollBar pdfScrollBar = (PdfScrollBar) this.target;
                                                PdfViewer pdfViewer = (PdfViewer) this.payload;
                                                HorizontalHandleTouchListener horizontalListener = new HorizontalHandleTouchListener(pdfScrollBar, pdfScrollBar, pdfViewer.getWidth(), new ScrollBarAction(pdfViewer, pdfScrollBar, 0), new ScrollBarAction(pdfScrollBar, pdfViewer, 1));
                                                VerticalHandleTouchListener verticalListener = new VerticalHandleTouchListener(pdfScrollBar, pdfScrollBar, pdfViewer.getHeight(), 0, new ScrollBarAction(pdfViewer, pdfScrollBar, 2), new ScrollBarAction(pdfScrollBar, pdfViewer, 3));
                                                // The load callback is registered, and it is also
                                                // invoked at once if the viewer has already loaded,
                                                // so a load that finished before this point is not
                                                // missed.
                                                LoadCallback loadCallback = new LoadCallback(4);
                                                pdfViewer.loadListeners.add(loadCallback);
                                                if (pdfViewer.loaded) {
                                                    loadCallback.onLoaded(pdfViewer);
                                                }
                                                pdfScrollBar.horizontalBar.findViewById(R.id.scrollHandle).setOnTouchListener(horizontalListener);
                                                pdfScrollBar.verticalBar.findViewById(R.id.scrollHandle).setOnTouchListener(verticalListener);
                                                // The sync listener gets both handle listeners, so
                                                // viewer scrolling can keep the handles in step. It
                                                // is added after the handles receive their touch
                                                // listeners.
                                                ScrollSyncListener scrollSyncListener = new ScrollSyncListener(pdfScrollBar, pdfViewer, verticalListener, horizontalListener);
                                                pdfViewer.scrollListeners.add(scrollSyncListener);
                                                return;
                                            }
                                            // Type 8: under the set's lock, a null b means
                                            // providers are still queued in a. Otherwise the
                                            // provider's value is resolved now and added to b.
                                            // LazySet's sets are private in firebase-components.
                                            Object lazySet = this.target;
                                            Provider provider = (Provider) this.payload;
                                            synchronized (lazySet) {
                                                // Both reads of actualSet happen inside the
                                                // synchronized block, so the choice between queueing
                                                // the provider and resolving it is made under a
                                                // single lock hold.
                                                if (hidden(lazySet, "actualSet") == null) {
                                                    ((Set) hidden(lazySet, "providers")).add(provider);
                                                } else {
                                                    ((Set) hidden(lazySet, "actualSet")).add(provider.get());
                                                }
                                            }
                                            return;
                                        }
                                        // Type 7: a second provide() throws, because b no longer
                                        // equals T4.n_2.d.
                                        // OptionalProvider's fields are private in firebase-components.
                                        Object optionalProvider = this.target;
                                        Provider provider = (Provider) this.payload;
                                        if (hidden(optionalProvider, "delegate") != LibraryAccess.staticField("com.google.firebase.components.OptionalProvider", "EMPTY_PROVIDER")) {
                                            throw new IllegalStateException("provide() can be called only once.");
                                        }
                                        Deferred.DeferredHandler handler;
                                        // Reading and clearing the handler and setting the
                                        // delegate happen together under the lock. handle() is
                                        // then called outside the lock, so the handler does not
                                        // run while the lock is held.
                                        synchronized (optionalProvider) {
                                            handler = (Deferred.DeferredHandler) hidden(optionalProvider, "handler");
                                            LibraryAccess.set(optionalProvider, "handler", null);
                                            LibraryAccess.set(optionalProvider, "delegate", provider);
                                        }
                                        handler.handle(provider);
                                        return;
                                    }
                                    // Type 6 hands the same byte array to every listener of the
                                    // viewer, in iteration order. Any listener that changes the
                                    // array changes what the later listeners see.
                                    MessageDispatcher messageDispatcher = (MessageDispatcher) this.target;
                                    byte[] data = (byte[]) this.payload;
                                    Iterator<MessageListener> iterator = messageDispatcher.viewer.getListeners$app_appProdRelease().iterator();
                                    while (iterator.hasNext()) {
                                        iterator.next().onPdfBytesLoaded(data);
                                    }
                                    return;
                                }
                                AppButton appButton = (AppButton) this.target;
                                // Centers the icon horizontally. The subtraction and the division
                                // use ints before the result becomes a float; for example, width
                                // 101 and icon 24 give 77 / 2 = 38.
                                float dimension = (appButton.getMeasuredWidth() - ((Drawable) this.payload).getIntrinsicWidth()) / 2;
                                appButton.setCompoundDrawablesWithIntrinsicBounds((Drawable) this.payload, (Drawable) null, (Drawable) null, (Drawable) null);
                                // The top padding is minus half the combined spacing; for example,
                                // top 10 and bottom 6 give -16 / 2 = -8. Right and bottom padding
                                // are reset to 0.
                                appButton.setPadding((int) dimension, (-(appButton.topSpacing + appButton.bottomSpacing)) / 2, 0, 0);
                                return;
                            }
                            // Type 4 matches type 18 with the roles swapped: the runnable is in
                            // target and the executor in payload. The finally block still advances
                            // the executor's queue if the runnable throws.
                            Runnable runnable = (Runnable) this.target;
                            TransactionExecutor executorGuard = (TransactionExecutor) this.payload;
                            try {
                                runnable.run();
                                return;
                            } finally {
                                executorGuard.scheduleNext();
                            }
                        }
                        ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.payload);
                        return;
                    }
                    // Type 2 shows the payload's "message" value in the activity's message text.
                    // JSONObject.get throws JSONException when the key is missing, and that
                    // checked exception leaves run() through sneakyThrow. Type 3, above, delivers
                    // the payload Typeface to the font callback.
                    JSONObject jSONObject = (JSONObject) this.payload;
                    Pdf2DocActivity activity = (Pdf2DocActivity) this.target;
                    String obj = jSONObject.get("message").toString();
                    Pdf2DocBinding binding = activity.getBinding();
                    binding.messageText.setText(obj);
                    return;
                }
                // Type 1 completes the TaskCompletionSource with the result of the target's b(),
                // or with the exception b() throws. Type 0, below, passes the payload Intent to
                // the target's method a.
                TaskCompletionSource completionSource = (TaskCompletionSource) this.payload;
                w_2 task = (w_2) this.target;
                try {
                    completionSource.setResult(task.b());
                } catch (Exception ex) {
                    completionSource.setException(ex);
                }
                return;
            }
            ((o_2) this.target).a((Intent) this.payload);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; it is declared to return RuntimeException only so that
            // this throw statement compiles.
            throw sneakyThrow(thrown);
        }
    }

    private final void notifyListeners() {
        // Processor's listener list and lock are private; onExecuted is the public way to reach them.
        ((Processor) this.target).onExecuted((String) this.payload, false);
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
        // cast is erased, so the original throwable, checked or not, propagates without a
        // ClassCastException.
        throw (T) thrown;
    }
}
