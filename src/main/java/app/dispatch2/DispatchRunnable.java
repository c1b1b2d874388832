/*
 * Runs one of several small callback, UI, camera, PDF, gallery and queue jobs on whatever thread
 * or executor it is posted to, choosing the job from the integer kind fixed at construction. Each
 * job reads its inputs from two untyped slots, payload and target, and casts them to the types
 * that kind expects, so whoever builds an instance must pair the kind with matching objects or
 * run() fails with ClassCastException. Many jobs reach private fields and methods of library
 * objects by name through LibraryAccess and hidden, so renamed library members break them at run
 * time. Kind 22 drains a serial task queue held in a HeaderHolder, using payload as the slot for
 * the task being run, and toString reports that worker's state.
 */
package app.dispatch2;

import app.messaging.ComponentContainer;

import app.signature.ui.CameraScanTaskKt;
import app.signature.ui.DialogActionPair;


import static app.util.LibraryAccess.hidden;

import torrorio.PlayLogger;

import app.support.MultiHandler;
import app.util.LibraryAccess;


import app.helper.BitmapCompressor;
import app.helper.MediaQuery;

import app.ui.ClickHolder;

import app.task.CleanupReference;

import app.startup.StartupTask;

import app.gallery.ImageListSource;
import app.gallery.ImageListResult;
import app.gallery.ImageRepository;

import app.concurrent.HeaderHolder;

import app.tasks.DocumentTask;

import app.scan.listeners.AppSettings;

import com.otaliastudios.cameraview.PictureResult;

import android.app.Application;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.provider.FontsContractCompat;
import androidx.core.util.Consumer;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.barteksc.pdfviewer.listener.Callbacks;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.model.PagePart;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.frame.Frame;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.exception.PageRenderingException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.Z1_2;
import com.google.android.gms.measurement.internal.N_2;
import com.google.android.gms.internal.mlkit_vision_barcode.zzav;
import com.google.android.gms.internal.mlkit_vision_barcode.zzaw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzba;
import com.google.android.gms.internal.mlkit_vision_barcode.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzet;
import com.google.android.gms.internal.mlkit_vision_barcode.zzex;
import com.google.android.gms.internal.mlkit_vision_barcode.zzey;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraView;
import com.ixletra.name_signature.documentscanner.CropDocument_Activity;
import com.ixletra.name_signature.documentscanner.Scanner_Activity;
import com.ixletra.name_signature.scansign.SignCameraScannerActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.logging.Level;

// Runnable whose work is selected by kind
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run() and the text built by toString(). Kinds 0 to 28 have their own
     * branches; any other value falls to the reference-cleanup loop in the default branch.
     */
    public final int kind;
    /**
     * Left non-final because drainQueue stores each polled task here while it runs and clears it
     * afterwards; toString for kind 22 reads it to report the running task.
     */
    public Object payload;
    /**
     * The object the job acts on or reports to; its expected type differs for every kind, and it
     * is never reassigned after construction.
     */
    public final Object target;
    // The swipe direction handed on by kind 5.
    private int swipeDir;

    /**
     * General constructor for most kinds. swipeDir keeps its default of 0 here, so kind 5 should
     * be built with the three-argument ItemTouchHelper constructor instead.
     */
    public DispatchRunnable(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Reads the lock object from the target's zzb field and the listener from its zzc field, then
     * calls the listener inside that lock, so the read and the callback cannot interleave with
     * other code synchronizing on the same object. A null listener makes this a no-op.
     */
    private final void notifyComplete() {
        synchronized (hidden(this.target, "zzb")) {
            OnCompleteListener onCompleteListener = (OnCompleteListener) hidden(this.target, "zzc");
            if (onCompleteListener != null) {
                onCompleteListener.onComplete((Task) this.payload);
            }
        }
    }

    /**
     * Same locking as notifyComplete, but hands over the payload task's exception.
     * Preconditions.checkNotNull throws NullPointerException when the task carries no exception,
     * so this should only run for a failed task.
     */
    private final void notifyFailure() {
        synchronized (hidden(this.target, "zzb")) {
            OnFailureListener onFailureListener = (OnFailureListener) hidden(this.target, "zzc");
            if (onFailureListener != null) {
                onFailureListener.onFailure(Preconditions.checkNotNull(((Task) this.payload).getException()));
            }
        }
    }

    /**
     * Same locking as notifyComplete, but passes the task's result. Play services' Task.getResult
     * throws if the task is unfinished or failed, so this should only run for a successful task.
     */
    private final void notifySuccess() {
        synchronized (hidden(this.target, "zzb")) {
            OnSuccessListener onSuccessListener = (OnSuccessListener) hidden(this.target, "zzc");
            if (onSuccessListener != null) {
                onSuccessListener.onSuccess(((Task) this.payload).getResult());
            }
        }
    }

    /**
     * Handles one captured photo for each registered DialogActionPair. Index 0 launches a
     * CameraScanTask on the main scope. Any other index is treated as a Scanner_Activity, and its
     * branch is picked from AppSettings.selectedTab and sideMode.
     */
    private final void handleCapturedPhoto() {
        // The JPEG bytes are read once and reused by every branch below, each of which writes them
        // to a file and decodes them again.
        byte[] capturedData = ((PictureResult) this.payload).getData();
        // A singleton list, so the loop body runs exactly once for the single pair held in target;
        // a break inside the switch leaves only the switch.
        for (DialogActionPair pair : java.util.Collections.singletonList((DialogActionPair) this.target)) {
             // Index 0 means the listener is a SignCameraScannerActivity; any other index casts
             // the listener to Scanner_Activity, which throws ClassCastException if it is some
             // other type.
             switch (pair.index) {
                 case 0:
                     // The picture is handed to cameraScanTask on the main scope.
                     SignCameraScannerActivity signActivity = (SignCameraScannerActivity) pair.listener;
                     PictureResult picture = (PictureResult) this.payload;
                     // Adapts the suspend function to the Function2 that BuildersKt.launch
                     // expects; the scope argument is ignored and only the continuation is passed
                     // through.
                     Function2 scanTask = (scope, continuation) -> CameraScanTaskKt.cameraScanTask(signActivity, picture, (Continuation) continuation);
                     // launch returns at once, so this runnable finishes before the scan task runs
                     // on the main dispatcher.
                     BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scanTask);
                     break;
                 default:
                     Scanner_Activity scanner = (Scanner_Activity) pair.listener;
                     // Crop-only mode takes precedence over every tab check: both its success and
                     // its IOException path break out of the switch, so no later branch runs.
                     if (scanner.cropOnly) {
                         File pictureDir = scanner.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                         File imageFile = new File(pictureDir, Z1_2.n(".jpg", new StringBuilder()));

                         try {
                             // The bytes go to disk before decoding because getExifRotation reads
                             // the rotation from the file path, and BitmapFactory does not apply
                             // the EXIF orientation to the decoded bitmap.
                             FileOutputStream outStream = new FileOutputStream(imageFile);
                             byte[] data = capturedData;
                             outStream.write(data);
                             outStream.close();

                             Bitmap rawBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                             // The requested bounds are half of each dimension: a 4000 by 3000
                             // capture asks fitBitmapToCanvas for 2000 by 1500.
                             Bitmap fittedBitmap = Scanner_Activity.fitBitmapToCanvas(rawBitmap, rawBitmap.getWidth() / 2, rawBitmap.getHeight() / 2);
                             int exifRotation = Scanner_Activity.getExifRotation(imageFile.getPath());
                             Matrix matrix = new Matrix();
                             // Rotating by the EXIF angle with createBitmap swaps the dimensions
                             // for 90 or 270 degrees, so a 2000 by 1500 bitmap becomes 1500 by
                             // 2000; the filter flag smooths the resampling.
                             matrix.postRotate(exifRotation);
                             AppSettings.currentBitmap = Bitmap.createBitmap(fittedBitmap, 0, 0, fittedBitmap.getWidth(), fittedBitmap.getHeight(), matrix, true);
                             scanner.progressBar.setVisibility(View.GONE);

                             Intent intent = new Intent(scanner, CropDocument_Activity.class);
                             intent.putExtra("cropOnly", true);
                             // FLAG_ACTIVITY_FORWARD_RESULT makes the crop activity return its
                             // result to whoever started the scanner, which is needed because the
                             // scanner finishes on the next lines.
                             intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                             scanner.startActivity(intent);
                             // The scanner closes itself; the cropped image travels only through
                             // the static AppSettings.currentBitmap, not through the intent.
                             scanner.finish();
                             break;
                         } catch (IOException e) {
                            Log.w("Scanner_Activity", "Cannot write to " + imageFile, e);
                             break;
                         }
                     }
                     // Single-page capture: either the first tab, or the second tab in Single side
                     // mode. Same decode and rotate pipeline as crop-only mode, but the crop
                     // activity starts without the cropOnly extra or the forward-result flag.
                     if (AppSettings.selectedTab.equals(scanner.getString(2131951863)) || (AppSettings.selectedTab.equals(scanner.getString(2131951988)) && AppSettings.sideMode.equals("Single"))) {
                         File pictureDir = scanner.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                         File imageFile = new File(pictureDir, Z1_2.n(".jpg", new StringBuilder()));

                         try {
                             FileOutputStream outStream = new FileOutputStream(imageFile);
                             byte[] data = capturedData;
                             outStream.write(data);
                             outStream.close();

                             Bitmap rawBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                             Bitmap fittedBitmap = Scanner_Activity.fitBitmapToCanvas(rawBitmap, rawBitmap.getWidth() / 2, rawBitmap.getHeight() / 2);
                             int exifRotation = Scanner_Activity.getExifRotation(imageFile.getPath());
                             Matrix matrix = new Matrix();
                             matrix.postRotate(exifRotation);
                             scanner.progressBar.setVisibility(View.GONE);
                             AppSettings.currentBitmap = Bitmap.createBitmap(fittedBitmap, 0, 0, fittedBitmap.getWidth(), fittedBitmap.getHeight(), matrix, true);
                             Intent intent = new Intent(scanner, CropDocument_Activity.class);
                             scanner.startActivity(intent);
                             scanner.finish();
                             break;
                         } catch (IOException e) {
                             Log.w("Scanner_Activity", "Cannot write to " + imageFile, e);
                             break;
                         }
                     }
                     // Two-sided capture runs twice: the first photo becomes the front side and
                     // arms hasBackSide, the second becomes the back side. Neither pass leaves the
                     // scanner; both show the crop view in place, and an IOException leaves the
                     // layouts and progress bar as they were.
                     if (AppSettings.selectedTab.equals(scanner.getString(2131951988)) && AppSettings.sideMode.equals("Double")) {
                         if (!scanner.hasBackSide) {
                             File pictureDir = scanner.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                             File imageFile = new File(pictureDir, Z1_2.n(".jpg", new StringBuilder()));

                             try {
                                 FileOutputStream outStream = new FileOutputStream(imageFile);
                                 byte[] data = capturedData;
                                 outStream.write(data);
                                 outStream.close();

                                 Bitmap rawBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                                 Bitmap fittedBitmap = Scanner_Activity.fitBitmapToCanvas(rawBitmap, rawBitmap.getWidth() / 2, rawBitmap.getHeight() / 2);
                                 int exifRotation = Scanner_Activity.getExifRotation(imageFile.getPath());
                                 Matrix matrix = new Matrix();
                                 matrix.postRotate(exifRotation);
                                 AppSettings.sideBitmap = Bitmap.createBitmap(fittedBitmap, 0, 0, fittedBitmap.getWidth(), fittedBitmap.getHeight(), matrix, true);
                                 // Inserting at index 0 puts the front side first even if the list
                                 // already holds bitmaps, which shift one place to the right.
                                 Scanner_Activity.capturedImages.add(0, AppSettings.sideBitmap);
                                 scanner.captureOptionsLayout.setVisibility(View.GONE);
                                 scanner.progressBar.setVisibility(View.GONE);
                                 scanner.cropOptionsLayout.setVisibility(View.VISIBLE);
                                 // Flips the state so the next capture takes the else branch, and
                                 // relabels the screen for the back side.
                                 scanner.hasBackSide = true;
                                 scanner.sideLabel.setText("Back Side");
                                 scanner.cropView.setImageToCrop(AppSettings.sideBitmap);
                             } catch (IOException e) { /* silent */ }
                         } else {
                             File pictureDir = scanner.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                             File imageFile = new File(pictureDir, Z1_2.n(".jpg", new StringBuilder()));

                             try {
                                 FileOutputStream outStream = new FileOutputStream(imageFile);
                                 byte[] data = capturedData;
                                 outStream.write(data);
                                 outStream.close();

                                 Bitmap rawBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                                 Bitmap fittedBitmap = Scanner_Activity.fitBitmapToCanvas(rawBitmap, rawBitmap.getWidth() / 2, rawBitmap.getHeight() / 2);
                                 int exifRotation = Scanner_Activity.getExifRotation(imageFile.getPath());
                                 Matrix matrix = new Matrix();
                                 matrix.postRotate(exifRotation);
                                 AppSettings.sideBitmap = Bitmap.createBitmap(fittedBitmap, 0, 0, fittedBitmap.getWidth(), fittedBitmap.getHeight(), matrix, true);
                                 // Index 1 expects the front-side bitmap from the first pass to
                                 // occupy index 0 already; on an empty list, a standard List.add
                                 // at index 1 throws IndexOutOfBoundsException.
                                 Scanner_Activity.capturedImages.add(1, AppSettings.sideBitmap);
                                 scanner.captureOptionsLayout.setVisibility(View.GONE);
                                 scanner.progressBar.setVisibility(View.GONE);
                                 scanner.cropOptionsLayout.setVisibility(View.VISIBLE);
                                 scanner.cropView.setImageToCrop(AppSettings.sideBitmap);
                             } catch (IOException e) { /* silent */ }
                         }
                         // Leaves the switch after either pass, so neither the split-page branch
                         // nor the last tab branch runs.
                         break;
                     } else if (AppSettings.selectedTab.equals(scanner.getString(2131951696))) {
                         File pictureDir = scanner.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                         File imageFile = new File(pictureDir, Z1_2.n(".jpg", new StringBuilder()));
                         try {
                             FileOutputStream outStream = new FileOutputStream(imageFile);
                             byte[] data = capturedData;
                             outStream.write(data);
                             outStream.close();

                             Bitmap rawBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                             Bitmap fittedBitmap = Scanner_Activity.fitBitmapToCanvas(rawBitmap, rawBitmap.getWidth() / 2, rawBitmap.getHeight() / 2);
                             int exifRotation = Scanner_Activity.getExifRotation(imageFile.getPath());
                             Matrix matrix = new Matrix();
                             matrix.postRotate(exifRotation);
                             AppSettings.fullBitmap = Bitmap.createBitmap(fittedBitmap, 0, 0, fittedBitmap.getWidth(), fittedBitmap.getHeight(), matrix, true);
                             // Both lists are emptied so that halves from an earlier capture do
                             // not remain in them.
                             Scanner_Activity.imageListA.clear();
                             Scanner_Activity.imageListB.clear();
                             // Top and bottom halves of the full capture
                             Scanner_Activity.imageListA.add(Bitmap.createBitmap(AppSettings.fullBitmap, 0, 0, AppSettings.fullBitmap.getWidth(), AppSettings.fullBitmap.getHeight()/2));
                             Scanner_Activity.imageListA.add(Bitmap.createBitmap(AppSettings.fullBitmap, 0, AppSettings.fullBitmap.getHeight()/2, AppSettings.fullBitmap.getWidth(), AppSettings.fullBitmap.getHeight()/2));
                            // The DocumentTask gets the whole rotated bitmap as its only argument;
                            // the halves are reached only through the static list.
                            new DocumentTask(scanner).execute(new Bitmap[]{AppSettings.fullBitmap});
                             break;
                         } catch (IOException e) {
                             Log.w("Scanner_Activity", "Cannot write to " + imageFile, e);
                            break;
                         }
                     }
                     // Reached only when no earlier branch broke out, for example when the tab
                     // matches none of the previous strings. It also stores the bitmap through
                     // BitmapCompressor and keeps the returned Uri on the scanner before opening
                     // the crop activity.
                     if (AppSettings.selectedTab.equals(scanner.getString(2131952271)))  {
                         File pictureDir = scanner.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                         File imageFile = new File(pictureDir, Z1_2.n(".jpg", new StringBuilder()));
                         try {
                             FileOutputStream outStream = new FileOutputStream(imageFile);
                             byte[] data = capturedData;
                             outStream.write(data);
                             outStream.close();

                             Bitmap rawBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                             Bitmap fittedBitmap = Scanner_Activity.fitBitmapToCanvas(rawBitmap, rawBitmap.getWidth() / 2, rawBitmap.getHeight() / 2);
                             int exifRotation = Scanner_Activity.getExifRotation(imageFile.getPath());
                             Matrix matrix = new Matrix();
                             matrix.postRotate(exifRotation);
                             AppSettings.currentBitmap = Bitmap.createBitmap(fittedBitmap, 0, 0, fittedBitmap.getWidth(), fittedBitmap.getHeight(), matrix, true);

                             // The Uri for the compressed copy is kept on the scanner;
                             // AppSettings.currentBitmap still holds the in-memory bitmap for the
                             // crop screen.
                             scanner.imageUri = BitmapCompressor.saveToUri(scanner.getApplicationContext(), AppSettings.currentBitmap);

                             Uri.fromFile(scanner.createImageFile());
                             scanner.progressBar.setVisibility(View.GONE);

                             Intent intent = new Intent(scanner, CropDocument_Activity.class);
                             scanner.startActivity(intent);
                             scanner.finish();
                         } catch (IOException e) {
                             Log.w("Scanner_Activity", "Cannot write to " + imageFile, e);
                         }
                     }
             }
        }
    }


    /**
     * Kind 22's entry point. If an Error escapes the drain loop, the holder is put back to state 1
     * (IDLE) under the queue lock before rethrowing; left at 4 (RUNNING), every later drainQueue
     * call would stop at its first check and the queue would never be drained again.
     */
    private final void runSafely() {
        try {
            drainQueue();
        } catch (Error th) {
            synchronized (((HeaderHolder) this.target).queue) {
                ((HeaderHolder) this.target).state = 1;
            }
            throw th;
        }
    }

    /**
     * Serial-executor worker loop. On entry it claims the queue by moving the state to 4 and
     * counting the run; if the state is already 4, another worker owns the queue and this call
     * returns at once. It then polls and runs one task per pass until the queue is empty.
     */
    public void drainQueue() {
        // Becomes true once this call has claimed the queue, so the ownership check and the
        // runCount increment happen only on the first pass.
        boolean containerizingMe = false;
        boolean wasInterrupted = false;
        try {
            while (true) {
                // The state check, the claim and each poll share the queue lock; tasks run outside
                // it, so other threads can keep enqueuing while a task runs.
                synchronized (((HeaderHolder) this.target).queue) {
                    if (!containerizingMe) {
                        HeaderHolder holder = (HeaderHolder) this.target;
                        if (holder.state == 4) {
                            break;
                        }
                        // Counts how many times a worker has taken ownership, one increment per
                        // claim rather than per task.
                        holder.runCount++;
                        holder.state = 4;
                        containerizingMe = true;
                    }
                    // An empty poll ends the run and drops the state back to 1 under the same
                    // lock, so a task enqueued afterwards sees the queue as idle.
                    this.payload = (Runnable) ((HeaderHolder) this.target).queue.poll();
                    if (this.payload == null) {
                        ((HeaderHolder) this.target).state = 1;
                        break;
                    }
                }
                // Clears the interrupt flag before each task so an interrupt does not leak into
                // the next task, while remembering that one happened so it can be restored when
                // the loop ends.
                wasInterrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    // A RuntimeException from one task is logged and the loop goes on to the next
                    // task; an Error is not caught here and leaves through the outer handler.
                    HeaderHolder.logger.log(Level.SEVERE, "Exception while executing runnable " + this.payload, e);
                } finally {
                    // Cleared after every task so toString reports the worker state rather than a
                    // finished task.
                    this.payload = null;
                }
            }
        } catch (Throwable th2) {
            if (wasInterrupted) {
                Thread.currentThread().interrupt();
            }
            throw th2;
        }
        // Re-asserts any interrupt swallowed between tasks once draining ends normally, mirroring
        // the exceptional path above.
        if (wasInterrupted) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void run() {
        // Each case casts payload and target to the types that kind expects, and most cases end
        // with break, so only one job runs per call.
        switch (this.kind) {
            case 0:
                // ExecutionException is unwrapped, so the completion sees the underlying cause.
                // b() is called only when consume returns normally.
                // Guava-style future callback: consume reads the finished future's value.
                N_2 completion = (N_2) this.target;
                Future request = (Future) this.payload;
                Object value0;
                try {
                    value0 = StartupTask.consume(request);
                } catch (ExecutionException e) {
                    completion.a(e.getCause());
                    break;
                } catch (RuntimeException | Error e) {
                    completion.a(e);
                    break;
                }
                completion.b(value0);
                break;
                case 1:
                    // androidx.core's ActivityRecreator: the recreating activity is recorded on its
                    // package-private lifecycle callbacks.
                    LibraryAccess.set(this.payload, "currentlyRecreatingActivity", this.target);
                    break;
            // Unregisters the lifecycle callbacks in target from the Application in payload.
            case 2:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this.target);
                break;
            case 3:
                try {
                    // Prefers the three-parameter performStopActivity captured in
                    // ActivityRecreator's static field, passing a reason string, and falls back to
                    // the two-parameter variant when that field is null. Both calls use
                    // isFinishing false with the activity thread in payload and the token in
                    // target.
                    Method method = (Method) LibraryAccess.staticField("androidx.core.app.ActivityRecreator", "performStopActivity3ParamsMethod");

                    Object target = this.target;
                    boolean isFinishing = false;

                    if (method != null) {

                        method.invoke(payload, new Object[]{target, Boolean.valueOf(isFinishing), "AppCompat recreation"});
                    } else {

                        ((Method) LibraryAccess.staticField("androidx.core.app.ActivityRecreator", "performStopActivity2ParamsMethod")).invoke(payload, new Object[]{target, Boolean.valueOf(isFinishing)});
                    }

                } catch (RuntimeException e) {
                    // Only an exception whose class is exactly RuntimeException with a message
                    // starting "Unable to stop" is rethrown; any other RuntimeException, including
                    // a NullPointerException when both method fields are null, is dropped without
                    // logging.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable e) {
                    // Exceptions thrown inside the invoked method arrive wrapped in
                    // InvocationTargetException, which is not a RuntimeException, so they are
                    // logged here and not rethrown.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                }
                break;
            case 4:
                Future future = (zzet) payload;
                // A non-null Throwable from zzey.zza goes straight to the callback's zza, and the
                // future's value is never read.
                Throwable failure = zzey.zza((zzex) future);

                zzeh callback = (zzeh) this.target;

                if (failure != null) {
                    callback.zza(failure);
                } else {
                    Object value;
                    try {
                        // The future must already be done; otherwise the IllegalStateException
                        // thrown below is caught by the Throwable handler and delivered to
                        // callback.zza like any other failure.
                        if (future.isDone()) {
                            boolean wasInterrupted = false;
                            try {
                                // get() is retried after every InterruptedException until it
                                // returns, and the interrupt flag is restored afterwards, so a
                                // done future always yields its value or its ExecutionException.
                                while (true) {
                                    try {
                                        value = future.get();
                                        break;
                                    } catch (InterruptedException e) {
                                        wasInterrupted = true;
                                    }
                                }
                            } finally {
                                if (wasInterrupted) {
                                    Thread.currentThread().interrupt();
                                }
                            }
                        } else {

                            throw new IllegalStateException(zzba.zzb("Future was expected to be done: %s", future));
                        }
                    } catch (ExecutionException exception) {
                        // The ExecutionException is unwrapped so the callback receives the cause
                        // raised by the computation.
                        callback.zza(exception.getCause());
                        break;
                    } catch (Throwable t) {
                        callback.zza(t);
                        break;
                    }
                    // Called outside the try, so an exception thrown by zzb itself propagates out
                    // of run() instead of being fed back to zza.
                    callback.zzb(value);
                }
                break;
            case 5:
                ItemTouchHelper adapterUpdater = (ItemTouchHelper) this.target;
                // The swipe is dropped without retrying when the RecyclerView is gone or detached,
                // when the recover animation was overridden, or when the view holder no longer has
                // an adapter position.
                RecyclerView recyclerView = (RecyclerView) hidden(adapterUpdater, "mRecyclerView");

                if (recyclerView != null && (Boolean) hidden(recyclerView, "mIsAttached")) {
                    Object change = this.payload;

                    if (!(Boolean) hidden(change, "mOverridden") && ((RecyclerView.ViewHolder) hidden(change, "mViewHolder")).getAdapterPosition() != RecyclerView.NO_POSITION) {
                        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();

                        // Waits for both the item animator and every recover animation: with two
                        // recover animations where one still has mEnded false, shouldStart stays
                        // false and the runnable is posted again.
                        if (animator == null || !animator.isRunning()) {
                            // Dispatch only once every pending change has started
                            List pendingChanges = (List) hidden(adapterUpdater, "mRecoverAnimations");
                            // The list is read while running on the RecyclerView's thread, so no
                            // lock is taken around the size and the scan.
                            int size = pendingChanges.size();
                            boolean shouldStart = true;

                            for (int i = 0; i < size; i++) {
                                if (!(Boolean) hidden(pendingChanges.get(i), "mEnded")) {
                                    shouldStart = false;
                                    break;
                                }
                            }

                            // onSwiped runs at most once per successful check; breaking here skips
                            // the repost below.
                            if (shouldStart) {
                                ((ItemTouchHelper.Callback) hidden(adapterUpdater, "mCallback")).onSwiped((RecyclerView.ViewHolder) hidden(change, "mViewHolder"), this.swipeDir);
                                break;
                            }
                        }
                        // Animator running or a change still pending: try again later
                        recyclerView.post(this);
                    }
                }
                // Reached after a repost or when a precondition failed; in the repost case this
                // same instance runs again on a later pass of the view's message queue.
                break;
            case 6:
                // material-dialogs: focus the input and show the keyboard.
                final MaterialDialog dialog = (MaterialDialog) this.payload;
                dialog.getInputEditText().requestFocus();
                // The input method service is looked up from the builder's context; when it is
                // unavailable, the field still gets focus but no keyboard is shown.
                InputMethodManager imm = (InputMethodManager) ((MaterialDialog.Builder) this.target).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(dialog.getInputEditText(), InputMethodManager.SHOW_IMPLICIT);
                }
                break;
            case 7:
                MediaQuery query = (MediaQuery) this.target;
                // Queries all external images, newest first by date_added, with the projection
                // supplied by the MediaQuery. The resolver may return null, which is handled
                // below.
                Cursor cursor = ((Context) query.context).getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, (String[]) query.projection, null, null, "date_added DESC");

                PlayLogger album = (PlayLogger) payload;
                ImageListSource sourceType = ImageListSource.instance;
                ImageRepository repo = (ImageRepository) album.target;

                // A null cursor still produces a result: an empty list is posted so observers of
                // repo.results are not left waiting.
                if (cursor == null) {
                    MutableLiveData results = repo.results;
                    ArrayList emptyItems = new ArrayList<>();
                    results.postValue(new ImageListResult(sourceType, emptyItems));
                } else {
                    // getColumnIndex returns -1 for a column missing from the projection, and
                    // reading index -1 then throws, so the projection must include all five
                    // columns.
                    int colIdIndex = cursor.getColumnIndex("_id");
                    int colNameIndex = cursor.getColumnIndex("_display_name");
                    int colPathIndex = cursor.getColumnIndex("_data");
                    int colBucketIdIndex = cursor.getColumnIndex("bucket_id");
                    int colBucketNameIndex = cursor.getColumnIndex("bucket_display_name");
                    ArrayList<Image> items = new ArrayList<>();
                    if (cursor.moveToFirst()) {
                   do {
                       // An interrupt checked at each row cancels the scan: an empty list is
                       // posted in place of a partial one and the method returns at once.
                       if (Thread.interrupted()) {
                           MutableLiveData results = repo.results;
                           ArrayList emptyItems = new ArrayList<>();
                           results.postValue(new ImageListResult(sourceType, emptyItems));
                           return;
                       }

                       long id = cursor.getLong(colIdIndex);
                       String displayName = cursor.getString(colNameIndex);
                       String data = cursor.getString(colPathIndex);
                       long bucketId = cursor.getLong(colBucketIdIndex);
                       String bucketName = cursor.getString(colBucketNameIndex);
                       File file = null;
                       // A null or empty path yields no File, so such rows are skipped by the
                       // existence check below.
                       if (data != null && data.length() != 0) {
                           try {
                               file = new File(data);
                           } catch (Exception e) {
                               file = null;
                           }
                       }

                       // A row is kept only if its file still exists on disk and its name, path
                       // and bucket name are all non-null.
                       if (file != null && file.exists() && displayName != null && data != null && bucketName != null) {
                           // The content Uri is the external images collection with the row id
                           // appended, so id 42 becomes that collection Uri followed by "/42".
                           Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                           items.add(new Image(id, displayName, contentUri, data, bucketId, bucketName));
                       }

                   } while (cursor.moveToNext());
                    }
                    // The full list goes out through postValue, which is usable off the main
                    // thread and delivers the value on the main thread.
                    cursor.close();
                    MutableLiveData results = repo.results;
                    results.postValue(new ImageListResult(sourceType, items));
                    // Clears any interrupt that arrived after the last row check, so it does not
                    // carry over into the next job run on this thread.
                    Thread.interrupted();
                }
                break;
            case 8:
                // The font callback is read from the PlayLogger's target field; if it is null the
                // retrieved typeface is dropped.
                FontsContractCompat.FontRequestCallback fontCallback = (FontsContractCompat.FontRequestCallback) ((PlayLogger) this.payload).target;
                if (fontCallback != null) {
                    fontCallback.onTypefaceRetrieved((Typeface) this.target);
                }
                break;
                // Hands target to the Consumer in payload.
                case 9:
                    ((Consumer) this.payload).accept(this.target);
                break;
                // Forwards a click on the view in target to the listener held by the ClickHolder
                // in payload.
                case 10:
                    ((ClickHolder) this.payload).listener.onClick((View) this.target);
                break;
                case 11:
                    // Delivers a page rendered off the main thread into PDFView's caches. The
                    // view's private state, cache manager and callbacks are reached through hidden
                    // and set.
                    PDFView pdfView = (PDFView) hidden(this.target, "pdfView");
                    PagePart renderedPage = (PagePart) this.payload;

                    // When the view's state enum is at ordinal 1, it moves to the SHOWN constant
                    // of the same enum type before the page is stored.
                    if (((Enum) hidden(pdfView, "state")).ordinal() == 1) {
                        LibraryAccess.set(pdfView, "state", Enum.valueOf(((Enum) hidden(pdfView, "state")).getDeclaringClass(), "SHOWN"));
                        Callbacks callbacks = (Callbacks) hidden(pdfView, "callbacks");
                        int pageCount = (Integer) hidden(hidden(pdfView, "pdfFile"), "pagesCount");
                       callbacks.getClass();
                    }

                    // Thumbnails go to a capped list: while it holds 8 or more entries the oldest
                    // is removed and its bitmap recycled, so a full list of 8 drops to 7 and the
                    // new page brings it back to 8.
                    if (renderedPage.isThumbnail()) {
                        Object cacheManager = hidden(pdfView, "cacheManager");
                        ArrayList touchPoints;
                        touchPoints = (ArrayList) hidden(cacheManager, "thumbnails");
                        // All reads and writes of the thumbnail list happen under the list's own
                        // monitor, shared with other code that locks the same list.
                        synchronized (touchPoints) {
                            // Manage cache size
                            while (((ArrayList) hidden(cacheManager, "thumbnails")).size() >= 8) {
                                ((PagePart) ((ArrayList) hidden(cacheManager, "thumbnails")).remove(0)).getRenderedBitmap().recycle();
                            }


                            ArrayList pagesList2;
                            pagesList2 = (ArrayList) hidden(cacheManager, "thumbnails");
                            // A page equal to one already cached is not added again, and its fresh
                            // bitmap is recycled at once, so the cache never holds two equal
                            // pages.
                            Iterator<PagePart> iterator = pagesList2.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    pagesList2.add(renderedPage);
                                    break;
                                }

                                PagePart existingPage = iterator.next();
                                if (existingPage.equals(renderedPage)) {
                                    renderedPage.getRenderedBitmap().recycle();
                                    break;
                                }
                            }
                        }
                    } else {
                        // Non-cacheable page
                        Object cacheManager2 = hidden(pdfView, "cacheManager");
                        // Any page that is not a thumbnail goes through the cache manager's own
                        // cachePart method.
                        hidden(cacheManager2, "cachePart", renderedPage);
                    }

                    // Requests a redraw so the new page appears.
                    pdfView.invalidate();
                break;
                case 12:
                    Object pdfViewHolder = this.target;
                    PageRenderingException rawError = (PageRenderingException) this.payload;
                    rawError.getCause();

                         // The error goes to the PDFView's OnPageErrorListener if one is
                         // registered; otherwise it is only logged with the failing page index.
                         Callbacks errorProcessor = (Callbacks) hidden(hidden(pdfViewHolder, "pdfView"), "callbacks");
                         PageRenderingException error = rawError;
                         OnPageErrorListener listener = (OnPageErrorListener) hidden(errorProcessor, "onPageErrorListener");
                         int pageIndex = error.getPage();

                        if (listener != null) {
                            listener.onPageError(pageIndex, error.getCause());
                    } else {
                            Log.e("PDFView", "Cannot open page " + pageIndex, error.getCause());
                    }
                break;
            case 13: {
                Task rawTaskResult = (Task) payload;
                Object taskContinuation = this.target;
                // A canceled source task is passed on as cancellation through zzc's zzc, and the
                // continuation is not called.
                if (rawTaskResult.isCanceled()) {
                    LibraryAccess.call(hidden(taskContinuation, "zzc"), "zzc");
                } else {
                        Object continuationResult;
                        try{
                            // The continuation receives the whole task; its return value is passed
                            // to zzc's zzb only when then() returns normally.
                            continuationResult = ((com.google.android.gms.tasks.Continuation) hidden(taskContinuation, "zzb")).then(rawTaskResult);
                        } catch (RuntimeExecutionException e) {

                            // A RuntimeExecutionException is unwrapped when its cause is an
                            // Exception, so the failure carries the original error; otherwise the
                            // wrapper itself is passed on.
                            if (e.getCause() instanceof Exception) {
                                LibraryAccess.call(hidden(taskContinuation, "zzc"), "zza", (Exception) e.getCause());
                            } else {
                                LibraryAccess.call(hidden(taskContinuation, "zzc"), "zza", e);
                        }
                            break;
                        } catch (Exception e) {
                        LibraryAccess.call(hidden(taskContinuation, "zzc"), "zza", e);
                        break;
                    }
                        // Reached only when then() returned, because every catch above breaks out
                        // of the case.
                        LibraryAccess.call(hidden(taskContinuation, "zzc"), "zzb", continuationResult);
                }
                break;
            }
            case 14: {
                // The target is one object that acts as failure, success and cancellation
                // listener, so it can be attached to the task the continuation returns.
                var taskContinuation = (OnFailureListener & OnSuccessListener & OnCanceledListener) this.target;
                Task rawTaskResult2 = (Task) payload;

                Task continuationTask;
                try {
                        // The continuation returns a Task rather than a value, and its outcome is
                        // forwarded later through the listeners attached below.
                        continuationTask = (Task) ((com.google.android.gms.tasks.Continuation) hidden(taskContinuation, "zzb")).then(rawTaskResult2);
                } catch (RuntimeExecutionException e) {
                        if (e.getCause() instanceof Exception) {
                        LibraryAccess.call(hidden(taskContinuation, "zzc"), "zza", (Exception) e.getCause());
                        break;
                    }
                    LibraryAccess.call(hidden(taskContinuation, "zzc"), "zza", e);
                    break;
                } catch (Exception e) {
                        LibraryAccess.call(hidden(taskContinuation, "zzc"), "zza", e);
                        break;
                    }

                    // A null returned Task cannot be chained, so it is reported as a
                    // NullPointerException failure.
                    if (continuationTask == null) {
                            taskContinuation.onFailure(new NullPointerException("Continuation returned null"));
                    } else {
                        // The executor is read from a static field of Play services'
                        // TaskExecutors, and all three listeners run on it.
                        Executor runExecutor = (Executor) LibraryAccess.staticField(TaskExecutors.class.getName(), "zza");
                        // The continuation object listens for every outcome of the returned task
                        // and so passes success, failure or cancellation on to its own result.
                        continuationTask.addOnSuccessListener(runExecutor, taskContinuation);
                        continuationTask.addOnFailureListener(runExecutor, taskContinuation);
                        continuationTask.addOnCanceledListener(runExecutor, taskContinuation);
                    }
                break;
            }
                case 15:
                    notifyComplete();
                break;
                case 16:
                    notifyFailure();
                break;
                case 17:
                    notifySuccess();
                break;
                case 18: {
                    var continuationHandler = (OnFailureListener & OnSuccessListener & OnCanceledListener) this.target;
                    Task rawTaskResult = (Task) payload;

                    Task continuationTask;
                    try {
                        SuccessContinuation continuation;
                        // A SuccessContinuation gets the source task's result, not the task
                        // itself.
                        continuation = (SuccessContinuation) hidden(continuationHandler, "zzb");
                        // getResult throws RuntimeExecutionException when the source task failed,
                        // so a failed source reaches the failure handlers below without calling
                        // then().
                        continuationTask = continuation.then(rawTaskResult.getResult());
                    } catch (RuntimeExecutionException e) {
                        if (e.getCause() instanceof Exception) {
                            continuationHandler.onFailure((Exception) e.getCause());
                        } else {
                            continuationHandler.onFailure(e);
                        }
                        break;
                    } catch (CancellationException e) {
                        continuationHandler.onCanceled();
                        break;
                    } catch (Exception e) {
                        continuationHandler.onFailure(e);
                        break;
                    }

                        // Same chaining as kind 14: a null Task fails with a NullPointerException,
                        // otherwise the handler listens on the returned task.
                        if (continuationTask == null) {
                            continuationHandler.onFailure(new NullPointerException("Continuation returned null"));
                        } else {
                        // Uses the same static executor from TaskExecutors as kind 14.
                        Executor runExecutor = (Executor) LibraryAccess.staticField(TaskExecutors.class.getName(), "zza");

                        continuationTask.addOnSuccessListener(runExecutor, continuationHandler);
                        continuationTask.addOnFailureListener(runExecutor, continuationHandler);
                        continuationTask.addOnCanceledListener(runExecutor, continuationHandler);
                        }
                break;
                }
            case 19:
                Object source = this.payload;
                try {
                    // Runs the Callable on the current thread and reports the outcome to the
                    // object in payload.
                    Callable<?> callable = (Callable<?>) this.target;


                    // zzb receives the value only when call() returns; any Exception goes to zza
                    // instead.
                    LibraryAccess.call(source, "zzb", callable.call());
                } catch (Exception e) {
                    LibraryAccess.call(source, "zza", e);
                } catch (Throwable t) {
                    // Anything that is not an Exception, such as an Error, is wrapped in a
                    // RuntimeException, so zza always receives an Exception.
                    LibraryAccess.call(source, "zza", new RuntimeException(t));
                }
                break;
                case 20:
                    // CameraView's frame dispatch: every frame processor gets the frame, then it is
                    // released.
                    MultiHandler handler = (MultiHandler) this.target;
                    // The logger comes from the handler's first slot; the processor list is read
                    // from its second slot.
                    CameraLogger logger = (CameraLogger) handler.first;
                    Frame rawFrame = (Frame) this.payload;
                    logger.v("dispatchFrame: executing. Passing", rawFrame.getTime(), "to processors.");

                    // A non-null entry fails its cast; a null entry fails when called and is logged
                    for (Object processorObject : (List) hidden(handler.second, "mFrameProcessors")) {
                        if (processorObject != null) {
                            throw new ClassCastException();
                        }
                        try {
                            throw null;
                        } catch (Exception e) {
                            ((CameraLogger) handler.first).w("Frame processor crashed:", e);
                        }
                    }
                    rawFrame.release();
                break;
            case 21:
                handleCapturedPhoto();
                break;
            case 22:
                runSafely();
                break;
            case 23:
                // CameraView's Camera1Engine/Camera2Engine option steps; their camera, request
                // builder and apply methods are private.
                Camera cameraFps = (Camera) hidden(this.target, "mCamera");
                Camera.Parameters paramsFps = cameraFps.getParameters();
                // Camera.getParameters returns a copy, so the flash change takes effect only
                // through setParameters, which is skipped when applyFlash reports no change.
                if ((Boolean) hidden(this.target, "applyFlash", paramsFps, payload)) {
                    cameraFps.setParameters(paramsFps);
                }
                break;
            case 24:
                Camera cameraSize = (Camera) hidden(this.target, "mCamera");
                // Same read, apply and write cycle as kind 23, for white balance.
                Camera.Parameters paramsSize = cameraSize.getParameters();
                if ((Boolean) hidden(this.target, "applyWhiteBalance", paramsSize, payload)) {
                    cameraSize.setParameters(paramsSize);
                }
                break;
            case 25:
                Camera cameraRange = (Camera) hidden(this.target, "mCamera");
                // Same read, apply and write cycle as kind 23, for HDR.
                Camera.Parameters paramsRange = cameraRange.getParameters();
                if ((Boolean) hidden(this.target, "applyHdr", paramsRange, payload)) {
                    cameraRange.setParameters(paramsRange);
                }
                break;
            case 26:
                // Camera2 counterpart: white balance is written into the repeating request
                // builder, which is resubmitted only when the apply method reports a change.
                CaptureRequest.Builder builderSize = (CaptureRequest.Builder) hidden(target, "mRepeatingRequestBuilder");
                if ((Boolean) hidden(target, "applyWhiteBalance", builderSize, payload)) {
                    LibraryAccess.call(target, "applyRepeatingRequestBuilder");
                }
                break;
            case 27:
                // Same as kind 26, but for HDR.
                CaptureRequest.Builder builderRange = (CaptureRequest.Builder) hidden(target, "mRepeatingRequestBuilder");
                if ((Boolean) hidden(target, "applyHdr", builderRange, payload)) {
                    LibraryAccess.call(target, "applyRepeatingRequestBuilder");
                }
                break;
            case 28:
                // CameraView's CameraEngine crash handler.
                Throwable throwable = (Throwable) payload;
                // Decides between an orderly shutdown and a crash: a CameraException is always
                // dispatched to the engine callback, while any other Throwable destroys the engine
                // and is rethrown.
                CameraEngine engine = (CameraEngine) target;
                CameraLogger engineLog = (CameraLogger) hidden(engine, "LOG");
                if (throwable instanceof CameraException) {
                    CameraException cameraException = (CameraException) throwable;
                    // For reasons 1, 2 and 3 the engine is destroyed with false before the
                    // exception is still dispatched to the callback.
                    if (cameraException.getReason() == 1 || cameraException.getReason() == 2 || cameraException.getReason() == 3) {
                        engineLog.e("EXCEPTION:", "Got CameraException. Since it is unrecoverable, executing destroy(false).");
                        engine.destroy(false);
                    }
                    engineLog.e("EXCEPTION:", "Got CameraException. Dispatching to callback.");
                    ((CameraEngine.Callback) hidden(engine, "mCallback")).dispatchError(cameraException);
            } else {
                // Any other throwable destroys the engine with true, then is rethrown as is when
                // it is a RuntimeException, or wrapped in a RuntimeException otherwise.
                engineLog.e("EXCEPTION:", "Unexpected error! Executing destroy(true).");
                engine.destroy(true);
                engineLog.e("EXCEPTION:", "Unexpected error! Throwing.");
                if (throwable instanceof RuntimeException) {
                    throw ((RuntimeException) throwable);
                    }
                throw new RuntimeException(throwable);
                }
                // Reached only on the CameraException path; the other path always throws.
                break;
            default:

                // Cleanup loop for references queued after their referents are collected. It
                // blocks on the queue until the set in target is empty, and the set is checked
                // only between removals, so a blocked remove() waits for the next reference.
                ReferenceQueue references = (ReferenceQueue) payload;
                while (!((Set) this.target).isEmpty()) {
                    try {
                        // remove() blocks without a timeout; an interrupt lands in the catch below
                        // and the loop keeps going.
                        CleanupReference next = (CleanupReference) references.remove();
                        // A reference that is no longer in its registry has already been handled,
                        // so it is skipped.
                        if (!next.registry.remove(next)) {
                            continue;
                        }
                        // Clears the reference once it has left the registry, so a reference is
                        // cleared at most once.
                        next.clear();
                        next.resource.getClass();
                    } catch (InterruptedException e) {
                        // keep waiting while references remain
                    }
                }
                break;
            }
    }

    @Override
    public String toString() {
        // Only kinds 0, 4 and 22 build their own text; every other kind uses Object.toString.
        int i = this.kind;
        if (i == 0) {
            return DispatchRunnable.class.getSimpleName() + "{" + this.target + "}";
        } else if (i == 4) {
            // Kind 4 reports the callback in target through the zzaw helper.
            zzav helper = zzaw.zza(this);
            helper.zza((zzeh) this.target);
            return helper.toString();
        } else if (i == 22) {
            // While drainQueue is running a task, payload holds it and the text names that task.
            Runnable delegate = (Runnable) this.payload;
            if (delegate != null) {
                StringBuilder sb = new StringBuilder("SequentialExecutorWorker{running=");
                sb.append(delegate);
                sb.append("}");
                return sb.toString();
            }
            // When idle, the text shows the holder's state: 1 IDLE, 2 QUEUING, 3 QUEUED, 4
            // RUNNING, and "null" for any other value.
            StringBuilder sb2 = new StringBuilder("SequentialExecutorWorker{state=");
            int state = ((HeaderHolder) this.target).state;
            String str;
            if (state == 1) {
                str = "IDLE";
            } else if (state == 2) {
                str = "QUEUING";
            } else if (state == 3) {
                str = "QUEUED";
            } else if (state == 4) {
                str = "RUNNING";
            } else {
                str = "null";
            }
            sb2.append(str);
            sb2.append("}");
            return sb2.toString();
        }
        return super.toString();
    }

    /**
     * Fills the same three slots as the first constructor, with target first; the boolean is not
     * stored.
     */
    public DispatchRunnable(Object target, Object payload, int kind, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds the kind 22 queue worker; payload stays null until drainQueue polls a task.
     */
    public DispatchRunnable(HeaderHolder holder) {
        this.kind = 22;
        this.target = holder;
    }

    /**
     * Builds the kind 5 swipe job and is the only constructor that sets swipeDir, which is later
     * passed to onSwiped.
     */
    public DispatchRunnable(ItemTouchHelper updater, Object change, int swipeDir) {
        this.kind = 5;
        this.target = updater;
        this.payload = change;
        this.swipeDir = swipeDir;
    }
}
