package app.dispatch2;

import app.messaging.ComponentContainer;

import app.signature.ui.CameraScanTask;
import app.signature.ui.DialogActionPair;

import app.dialog.AlertDialogBuilder;
import app.dialog.AlertDialog2;

import app.recycler.ItemAnimatorBase;
import app.recycler.AdapterItemChange;
import app.recycler.AdapterUpdater;

import app.logging.PlayLogger;

import app.support.MultiHandler;
import app.support.CameraLogger;
import app.support.CbcBlockCipher;

import app.camera.CameraFpsOption;
import app.camera.CameraRangeOption;
import app.camera.CameraSizeOption;
import app.camera.Camera1Controller;
import app.camera.Camera2Controller;
import app.camera.CameraController;
import app.camera.CameraFrame;

import app.coroutines.AppDispatchers;
import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineDispatchers;
import app.coroutines.CoroutineScopes;

import app.helper.BitmapCompressor;
import app.helper.EditorSetup;
import app.helper.MediaQuery;
import app.helper.ToStringNode;

import app.pdf.PdfViewHolder;
import app.pdf.RenderedPage;

import app.font.FontCallback;

import app.ui.ClickHolder;

import app.util.ObjectPool;
import app.util.ResultConsumer;

import app.callback.PageErrorListener;

import app.lifecycle.ActivityLifecycleHandler;
import app.lifecycle.ActivityRecreator;

import app.task.TaskContinuation;
import app.task.ListenerHandler;
import app.task.TaskSource;
import app.task.CleanupReference;

import app.startup.StartupTask;

import app.gallery.ImageListSource;
import app.gallery.ImageListResult;
import app.gallery.ImageItem;
import app.gallery.ImageRepository;

import app.concurrent.HeaderHolder;

import app.tasks.DocumentTask;

import app.scan.listeners.AppSettings;

import app.solrimex.TypedHolder;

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
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.F_2;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.exception.PageRenderingException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.Z1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.zzav;
import com.google.android.gms.internal.mlkit_vision_barcode.zzaw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzba;
import com.google.android.gms.internal.mlkit_vision_barcode.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzet;
import com.google.android.gms.internal.mlkit_vision_barcode.zzex;
import com.google.android.gms.internal.mlkit_vision_barcode.zzey;
import com.google.android.gms.measurement.internal.N_2;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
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
    public final int kind;
    public Object payload;
    public final Object target;

    public DispatchRunnable(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Runs the completion listener while holding the handler's continuation object as its lock. A
     * listener that is null at that point is skipped, so a listener cleared under the same lock is
     * never called.
     */
    private final void notifyComplete() {
        synchronized (((ListenerHandler) this.target).continuation) {
            OnCompleteListener onCompleteListener = (OnCompleteListener) ((ListenerHandler) this.target).listener;
            if (onCompleteListener != null) {
                onCompleteListener.onComplete((Task) this.payload);
            }
        }
    }

    /**
     * Reports the payload task's exception to the failure listener under the same lock.
     * Preconditions.checkNotNull requires the task to hold an exception, so this should only be
     * queued for a task that has failed.
     */
    private final void notifyFailure() {
        synchronized (((ListenerHandler) this.target).continuation) {
            OnFailureListener onFailureListener = (OnFailureListener) ((ListenerHandler) this.target).listener;
            if (onFailureListener != null) {
                onFailureListener.onFailure(Preconditions.checkNotNull(((Task) this.payload).getException()));
            }
        }
    }

    /**
     * Passes the payload task's result to the success listener under the continuation lock.
     * getResult is read here, on the executor thread, not when the runnable is queued.
     */
    private final void notifySuccess() {
        synchronized (((ListenerHandler) this.target).continuation) {
            OnSuccessListener onSuccessListener = (OnSuccessListener) ((ListenerHandler) this.target).listener;
            if (onSuccessListener != null) {
                onSuccessListener.onSuccess(((Task) this.payload).getResult());
            }
        }
    }

    /**
     * Handles one captured photo for each registered DialogActionPair. Index 0 launches a
     * CameraScanTask on the main scope. Any other index is treated as a Scanner_Activity, and its
     * branch is picked from AppSettings.selectedOption and sideMode.
     */
    private final void handleCapturedPhoto() {
        TypedHolder holder = new TypedHolder((CbcBlockCipher) this.payload);
        for (DialogActionPair pair : (CopyOnWriteArrayList<DialogActionPair>) ((CameraView) ((MultiHandler) this.target).second).E) {
             switch (pair.index) {
                 case 0:  CoroutineDispatchers dispatcher = AppDispatchers.defaultDispatcher;
                     CoroutineLauncher.launch(CoroutineLauncher.createScope(CoroutineScopes.main), null, null, new CameraScanTask((SignCameraScannerActivity) pair.listener, holder, null), 3);
                     break;
                 default:
                     Scanner_Activity scanner = (Scanner_Activity) pair.listener;
                     if (scanner.cropOnly) {
                         // In each branch the JPEG is written to disk before decoding, because
                         // getExifRotation reads the rotation from the saved file's path, not from
                         // the byte array.
                         File pictureDir = scanner.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                         File imageFile = new File(pictureDir, Z1_2.n(".jpg", new StringBuilder()));

                         try {
                             FileOutputStream outStream = new FileOutputStream(imageFile);
                             byte[] data = (byte[]) holder.data;
                             outStream.write(data);
                             outStream.close();

                             Bitmap rawBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                             // The target size is half of each side. For a 4000x3000 capture the
                             // target is 2000x1500, and the result is then rotated by the EXIF
                             // angle.
                             Bitmap fittedBitmap = Scanner_Activity.fitBitmapToCanvas(rawBitmap, rawBitmap.getWidth() / 2, rawBitmap.getHeight() / 2);
                             int exifRotation = Scanner_Activity.getExifRotation(imageFile.getPath());
                             Matrix matrix = new Matrix();
                             matrix.postRotate(exifRotation);
                             AppSettings.pendingBitmap = Bitmap.createBitmap(fittedBitmap, 0, 0, fittedBitmap.getWidth(), fittedBitmap.getHeight(), matrix, true);
                             scanner.progressBar.setVisibility(View.GONE);

                             Intent intent = new Intent(scanner, CropDocument_Activity.class);
                             intent.putExtra("cropOnly", true);
                             // FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result target
                             // on to the crop screen. This activity then finishes.
                             intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                             scanner.startActivity(intent);
                             scanner.finish();
                             break;
                         } catch (IOException e) {
                            Log.w("Scanner_Activity", "Cannot write to " + imageFile, e);
                             break;
                         }
                     }
                     if (AppSettings.selectedOption.equals(scanner.getString(2131951863)) || (AppSettings.selectedOption.equals(scanner.getString(2131951988)) && AppSettings.sideMode.equals("Single"))) {
                         File pictureDir = scanner.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                         File imageFile = new File(pictureDir, Z1_2.n(".jpg", new StringBuilder()));

                         try {
                             FileOutputStream outStream = new FileOutputStream(imageFile);
                             byte[] data = (byte[]) holder.data;
                             outStream.write(data);
                             outStream.close();

                             Bitmap rawBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                             Bitmap fittedBitmap = Scanner_Activity.fitBitmapToCanvas(rawBitmap, rawBitmap.getWidth() / 2, rawBitmap.getHeight() / 2);
                             int exifRotation = Scanner_Activity.getExifRotation(imageFile.getPath());
                             Matrix matrix = new Matrix();
                             matrix.postRotate(exifRotation);
                             scanner.progressBar.setVisibility(View.GONE);
                             AppSettings.pendingBitmap = Bitmap.createBitmap(fittedBitmap, 0, 0, fittedBitmap.getWidth(), fittedBitmap.getHeight(), matrix, true);
                             Intent intent = new Intent(scanner, CropDocument_Activity.class);
                             scanner.startActivity(intent);
                             scanner.finish();
                             break;
                         } catch (IOException e) {
                             Log.w("Scanner_Activity", "Cannot write to " + imageFile, e);
                             break;
                         }
                     }
                     if (AppSettings.selectedOption.equals(scanner.getString(2131951988)) && AppSettings.sideMode.equals("Double")) {
                         // Double-sided mode: the first capture goes to index 0 and sets
                         // hasBackSide. The next capture goes to index 1. Neither step finishes
                         // the activity, so both sides stay in the same screen.
                         if (!scanner.hasBackSide) {
                             File pictureDir = scanner.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                             File imageFile = new File(pictureDir, Z1_2.n(".jpg", new StringBuilder()));

                             try {
                                 FileOutputStream outStream = new FileOutputStream(imageFile);
                                 byte[] data = (byte[]) holder.data;
                                 outStream.write(data);
                                 outStream.close();

                                 Bitmap rawBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                                 Bitmap fittedBitmap = Scanner_Activity.fitBitmapToCanvas(rawBitmap, rawBitmap.getWidth() / 2, rawBitmap.getHeight() / 2);
                                 int exifRotation = Scanner_Activity.getExifRotation(imageFile.getPath());
                                 Matrix matrix = new Matrix();
                                 matrix.postRotate(exifRotation);
                                 AppSettings.sideBitmap = Bitmap.createBitmap(fittedBitmap, 0, 0, fittedBitmap.getWidth(), fittedBitmap.getHeight(), matrix, true);
                                 Scanner_Activity.capturedImages.add(0, AppSettings.sideBitmap);
                                 scanner.captureOptionsLayout.setVisibility(View.GONE);
                                 scanner.progressBar.setVisibility(View.GONE);
                                 scanner.cropOptionsLayout.setVisibility(View.VISIBLE);
                                 scanner.hasBackSide = true;
                                 scanner.sideLabel.setText("Back Side");
                                 scanner.cropView.setImageToCrop(AppSettings.sideBitmap);
                             } catch (IOException e) { /* silent */ }
                         } else {
                             File pictureDir = scanner.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                             File imageFile = new File(pictureDir, Z1_2.n(".jpg", new StringBuilder()));

                             try {
                                 FileOutputStream outStream = new FileOutputStream(imageFile);
                                 byte[] data = (byte[]) holder.data;
                                 outStream.write(data);
                                 outStream.close();

                                 Bitmap rawBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                                 Bitmap fittedBitmap = Scanner_Activity.fitBitmapToCanvas(rawBitmap, rawBitmap.getWidth() / 2, rawBitmap.getHeight() / 2);
                                 int exifRotation = Scanner_Activity.getExifRotation(imageFile.getPath());
                                 Matrix matrix = new Matrix();
                                 matrix.postRotate(exifRotation);
                                 AppSettings.sideBitmap = Bitmap.createBitmap(fittedBitmap, 0, 0, fittedBitmap.getWidth(), fittedBitmap.getHeight(), matrix, true);
                                 Scanner_Activity.capturedImages.add(1, AppSettings.sideBitmap);
                                 scanner.captureOptionsLayout.setVisibility(View.GONE);
                                 scanner.progressBar.setVisibility(View.GONE);
                                 scanner.cropOptionsLayout.setVisibility(View.VISIBLE);
                                 scanner.cropView.setImageToCrop(AppSettings.sideBitmap);
                             } catch (IOException e) { /* silent */ }
                         }
                         break;
                     } else if (AppSettings.selectedOption.equals(scanner.getString(2131951696))) {
                         File pictureDir = scanner.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                         File imageFile = new File(pictureDir, Z1_2.n(".jpg", new StringBuilder()));
                         try {
                             FileOutputStream outStream = new FileOutputStream(imageFile);
                             byte[] data = (byte[]) holder.data;
                             outStream.write(data);
                             outStream.close();

                             Bitmap rawBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                             Bitmap fittedBitmap = Scanner_Activity.fitBitmapToCanvas(rawBitmap, rawBitmap.getWidth() / 2, rawBitmap.getHeight() / 2);
                             int exifRotation = Scanner_Activity.getExifRotation(imageFile.getPath());
                             Matrix matrix = new Matrix();
                             matrix.postRotate(exifRotation);
                             AppSettings.fullBitmap = Bitmap.createBitmap(fittedBitmap, 0, 0, fittedBitmap.getWidth(), fittedBitmap.getHeight(), matrix, true);
                             Scanner_Activity.imageListA.clear();
                             Scanner_Activity.imageListB.clear();
                             // Top and bottom halves of the full capture
                             Scanner_Activity.imageListA.add(Bitmap.createBitmap(AppSettings.fullBitmap, 0, 0, AppSettings.fullBitmap.getWidth(), AppSettings.fullBitmap.getHeight()/2));
                             Scanner_Activity.imageListA.add(Bitmap.createBitmap(AppSettings.fullBitmap, 0, AppSettings.fullBitmap.getHeight()/2, AppSettings.fullBitmap.getWidth(), AppSettings.fullBitmap.getHeight()/2));
                            new DocumentTask(scanner).execute(new Bitmap[]{AppSettings.fullBitmap});
                             break;
                         } catch (IOException e) {
                             Log.w("Scanner_Activity", "Cannot write to " + imageFile, e);
                            break;
                         }
                     }
                     if (AppSettings.selectedOption.equals(scanner.getString(2131952271)))  {
                         File pictureDir = scanner.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                         File imageFile = new File(pictureDir, Z1_2.n(".jpg", new StringBuilder()));
                         try {
                             FileOutputStream outStream = new FileOutputStream(imageFile);
                             byte[] data = (byte[]) holder.data;
                             outStream.write(data);
                             outStream.close();

                             Bitmap rawBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                             Bitmap fittedBitmap = Scanner_Activity.fitBitmapToCanvas(rawBitmap, rawBitmap.getWidth() / 2, rawBitmap.getHeight() / 2);
                             int exifRotation = Scanner_Activity.getExifRotation(imageFile.getPath());
                             Matrix matrix = new Matrix();
                             matrix.postRotate(exifRotation);
                             AppSettings.pendingBitmap = Bitmap.createBitmap(fittedBitmap, 0, 0, fittedBitmap.getWidth(), fittedBitmap.getHeight(), matrix, true);

                             // The rotated bitmap is saved to a Uri before the crop activity
                             // starts, so the crop screen can use scanner.imageUri.
                             scanner.imageUri = BitmapCompressor.saveToUri(scanner.getApplicationContext(), AppSettings.pendingBitmap);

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
     * Wraps drainQueue. If an Error escapes, the worker state is reset to 1 (IDLE) under the queue
     * lock before rethrowing, so a later submission can start a new worker instead of seeing
     * RUNNING forever.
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
     * Runs queued tasks one at a time until the queue is empty. On the first pass the state goes
     * to 4 (RUNNING) and runCount is incremented. If another worker already holds state 4, this
     * call exits at once.
     */
    public void drainQueue() {
        boolean containerizingMe = false;
        boolean wasInterrupted = false;
        try {
            while (true) {
                synchronized (((HeaderHolder) this.target).queue) {
                    if (!containerizingMe) {
                        HeaderHolder holder = (HeaderHolder) this.target;
                        if (holder.state == 4) {
                            break;
                        }
                        holder.runCount++;
                        holder.state = 4;
                        containerizingMe = true;
                    }
                    // The polled task is kept in payload while it runs, so toString can report it.
                    // It is cleared in finally.
                    this.payload = (Runnable) ((HeaderHolder) this.target).queue.poll();
                    if (this.payload == null) {
                        ((HeaderHolder) this.target).state = 1;
                        break;
                    }
                }
                // The interrupt flag is cleared before each task, so one task's interrupt does not
                // leak into the next. The flag is set again once the loop ends, whether normally
                // or by throwing.
                wasInterrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    // Only RuntimeExceptions are logged and swallowed. Errors propagate to
                    // runSafely.
                    HeaderHolder.logger.log(Level.SEVERE, "Exception while executing runnable " + this.payload, e);
                } finally {
                    this.payload = null;
                }
            }
        } catch (Throwable th2) {
            if (wasInterrupted) {
                Thread.currentThread().interrupt();
            }
            throw th2;
        }
        if (wasInterrupted) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // ExecutionException is unwrapped, so the completion sees the underlying cause.
                // b() is called only when consume returns normally.
                N_2 completion = (N_2) this.target;
                StartupRequest request = (StartupRequest) this.payload;
                try {
                    StartupTask.consume(request);
                } catch (ExecutionException e) {
                    completion.a(e.getCause());
                    break;
                } catch (RuntimeException | Error e) {
                    completion.a(e);
                    break;
                }
                completion.b();
                break;
                case 1:
                    ((ActivityLifecycleHandler) this.payload).owner = this.target;
                    break;
            case 2:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((ActivityLifecycleHandler) this.target);
                break;
            case 3:
                try {
                    // Uses the reason-taking stop method when it resolved, and otherwise the older
                    // two-argument form. In both cases the activity is stopped as not finishing.
                    Method method = ActivityRecreator.performStopWithReason;

                    Object target = this.target;
                    boolean isFinishing = false;

                    if (method != null) {

                        method.invoke(payload, new Object[]{target, Boolean.valueOf(isFinishing), "AppCompat recreation"});
                    } else {

                        ActivityRecreator.performStopLegacy.invoke(payload, new Object[]{target, Boolean.valueOf(isFinishing)});
                    }

                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Any other RuntimeException is swallowed here, and other throwables
                    // are logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable e) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                }
                break;
            case 4:
                Future future = (zzet) payload;
                // A failure reported by zzey.zza goes straight to the callback, without calling
                // get.
                Throwable failure = zzey.zza((zzex) future);

                zzeh callback = (zzeh) this.target;

                if (failure != null) {
                    callback.zza(failure);
                } else {
                    Object value;
                    try {
                        // The future must already be done. Otherwise the IllegalStateException is
                        // caught below and passed to the callback as a failure.
                        if (future.isDone()) {
                            boolean wasInterrupted = false;
                            try {
                                // get is retried across interrupts because a done future returns
                                // without blocking. The interrupt is restored afterwards.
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
                        // Unwraps ExecutionException, so the callback receives the task's own
                        // failure.
                        callback.zza(exception.getCause());
                        break;
                    } catch (Throwable t) {
                        callback.zza(t);
                        break;
                    }
                    callback.zzb(value);
                }
                break;
            case 5:
                AdapterUpdater adapterUpdater = (AdapterUpdater) this.target;
                RecyclerView recyclerView = adapterUpdater.recyclerView;

                // Gives up silently if the RecyclerView is gone, if the flag E is off, if the
                // change was cancelled, or if the holder no longer has an adapter position.
                if (recyclerView != null && recyclerView.E) {
                    AdapterItemChange change = (AdapterItemChange) this.payload;

                    if (!change.cancelled && change.holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        ItemAnimatorBase animator = recyclerView.getItemAnimator();

                        if (animator == null || !animator.isRunning()) {
                            // Dispatch only once every pending change has started
                            ArrayList<AdapterItemChange> pendingChanges = adapterUpdater.pendingChanges;
                            int size = pendingChanges.size();
                            boolean shouldStart = true;

                            for (int i = 0; i < size; i++) {
                                if (!pendingChanges.get(i).started) {
                                    shouldStart = false;
                                    break;
                                }
                            }

                            if (shouldStart) {
                                adapterUpdater.changeHandler.dispatchChange(change.holder);
                                break;
                            }
                        }
                        // Animator running or a change still pending: try again later
                        recyclerView.post(this);
                    }
                }
                break;
            case 6:
                final AlertDialog2 dialog = (AlertDialog2) this.payload;
                dialog.editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) ((AlertDialogBuilder) this.target).context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(dialog.editText, InputMethodManager.SHOW_IMPLICIT);
                }
                break;
            case 7:
                MediaQuery query = (MediaQuery) this.target;
                // Images are queried newest first by date_added.
                Cursor cursor = ((Context) query.context).getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, (String[]) query.projection, null, null, "date_added DESC");

                PlayLogger album = (PlayLogger) payload;
                ImageListSource sourceType = ImageListSource.instance;
                ImageRepository repo = (ImageRepository) album.value;

                if (cursor == null) {
                    F_2 results = repo.results;
                    ArrayList emptyItems = new ArrayList<>();
                    results.g(new ImageListResult(sourceType, emptyItems));
                } else {
                    int colIdIndex = cursor.getColumnIndex("_id");
                    int colNameIndex = cursor.getColumnIndex("_display_name");
                    int colPathIndex = cursor.getColumnIndex("_data");
                    int colBucketIdIndex = cursor.getColumnIndex("bucket_id");
                    int colBucketNameIndex = cursor.getColumnIndex("bucket_display_name");
                    ArrayList<ImageItem> items = new ArrayList<>();
                    if (cursor.moveToFirst()) {
                   do {
                       // A thread interrupt during the scan publishes an empty list instead of a
                       // partial one.
                       if (Thread.interrupted()) {
                           F_2 results = repo.results;
                           ArrayList emptyItems = new ArrayList<>();
                           results.g(new ImageListResult(sourceType, emptyItems));
                           return;
                       }

                       long id = cursor.getLong(colIdIndex);
                       String displayName = cursor.getString(colNameIndex);
                       String data = cursor.getString(colPathIndex);
                       long bucketId = cursor.getLong(colBucketIdIndex);
                       String bucketName = cursor.getString(colBucketNameIndex);
                       File file = null;
                       if (data != null && data.length() != 0) {
                           try {
                               file = new File(data);
                           } catch (Exception e) {
                               file = null;
                           }
                       }

                       // Rows are kept only if the file exists on disk and the name, path and
                       // bucket name are all non-null. The item Uri is built from the row id.
                       if (file != null && file.exists() && displayName != null && data != null && bucketName != null) {
                           Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                           items.add(new ImageItem(id, displayName, contentUri, data, bucketId, bucketName));
                       }

                   } while (cursor.moveToNext());
                    }
                    cursor.close();
                    F_2 results = repo.results;
                    results.g(new ImageListResult(sourceType, items));
                    // Clears any interrupt that arrived after the last row check, so it does not
                    // carry over to the next task on this thread.
                    Thread.interrupted();
                }
                break;
            case 8:
                FontCallback fontCallback = (FontCallback) ((PlayLogger) this.payload).value;
                if (fontCallback != null) {
                    fontCallback.onFontLoaded((Typeface) this.target);
                }
                break;
                case 9:
                    ((ResultConsumer) this.payload).accept(this.target);
                break;
                case 10:
                    ((ClickHolder) this.payload).listener.onClick((View) this.target);
                break;
                case 11:
                    PDFView pdfView = ((PdfViewHolder) this.target).pdfView;
                    RenderedPage renderedPage = (RenderedPage) this.payload;

                    // State 2 moves to 3 only once, on the first rendered page after that state.
                    if (pdfView.b0 == 2) {
                        pdfView.b0 = 3;
                        ComponentContainer callbacks = pdfView.C;
                        int pageCount = pdfView.s.c;
                       callbacks.getClass();
                    }

                    if (renderedPage.cacheable) {
                        EditorSetup cacheManager = pdfView.p;
                        ArrayList touchPoints;
                        touchPoints = (ArrayList) cacheManager.pages;
                        synchronized (touchPoints) {
                            // Manage cache size
                            while (((ArrayList) cacheManager.pages).size() >= 8) {
                                ((RenderedPage) ((ArrayList) cacheManager.pages).remove(0)).bitmap.recycle();
                            }


                            ArrayList pagesList2;
                            pagesList2 = (ArrayList) cacheManager.pages;
                            Iterator<RenderedPage> iterator = pagesList2.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    pagesList2.add(renderedPage);
                                    break;
                                }

                                RenderedPage existingPage = iterator.next();
                                // If an equal page is already cached, the new page's bitmap is
                                // recycled and the cached copy stays. The cache never holds two
                                // equal pages.
                                if (existingPage.equals(renderedPage)) {
                                    renderedPage.bitmap.recycle();
                                    break;
                                }
                            }
                        }
                    } else {
                        // Non-cacheable page
                        EditorSetup cacheManager2 = pdfView.p;
                        cacheManager2.drawPage(renderedPage);
                    }

                    pdfView.invalidate();
                break;
                case 12:
                    PdfViewHolder pdfViewHolder = (PdfViewHolder) this.target;
                    PageRenderingException rawError = (PageRenderingException) this.payload;
                    rawError.getCause();

                         ComponentContainer errorProcessor = pdfViewHolder.pdfView.C;
                         PageRenderingException error = rawError;
                         PageErrorListener listener = (PageErrorListener) errorProcessor.pageErrorListener;
                         int pageIndex = error.m;

                        // Notifies the page error listener with the failing page index if one is
                        // set. Otherwise the error is only logged.
                        if (listener != null) {
                            listener.onPageError(pageIndex);
                    } else {
                            Log.e("PDFView", "Cannot open page " + pageIndex, error.getCause());
                    }
                break;
            case 13: {
                Task rawTaskResult = (Task) payload;
                TaskContinuation taskContinuation = (TaskContinuation) this.target;
                // A cancelled source task cancels the continuation's result without running the
                // continuation.
                if (rawTaskResult.isCanceled()) {
                    taskContinuation.source.setCanceled();
                } else {
                        Object continuationResult;
                        try{
                            continuationResult = taskContinuation.continuation.then(rawTaskResult);
                        } catch (RuntimeExecutionException e) {

                            // RuntimeExecutionException wraps a failure thrown by getResult. Its
                            // cause is unwrapped when it is an Exception, so the source gets the
                            // original error.
                            if (e.getCause() instanceof Exception) {
                                taskContinuation.source.setException((Exception) e.getCause());
                            } else {
                                taskContinuation.source.setException(e);
                        }
                            break;
                        } catch (Exception e) {
                        taskContinuation.source.setException(e);
                        break;
                    }
                        taskContinuation.source.setResult(continuationResult);
                }
                break;
            }
            case 14: {
                TaskContinuation taskContinuation = (TaskContinuation) this.target;
                Task rawTaskResult2 = (Task) payload;

                Task continuationTask;
                try {
                        continuationTask = (Task) taskContinuation.continuation.then(rawTaskResult2);
                } catch (RuntimeExecutionException e) {
                        if (e.getCause() instanceof Exception) {
                        taskContinuation.source.setException((Exception) e.getCause());
                        break;
                    }
                    taskContinuation.source.setException(e);
                    break;
                } catch (Exception e) {
                        taskContinuation.source.setException(e);
                        break;
                    }

                    // A continuation returning null is treated as a failure. A non-null task is
                    // chained: its success, failure or cancel is forwarded to the same
                    // TaskContinuation.
                    if (continuationTask == null) {
                            taskContinuation.onFailure(new NullPointerException("Continuation returned null"));
                    } else {
                        Executor runExecutor = TaskExecutors.a;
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
                    ListenerHandler continuationHandler = (ListenerHandler) this.target;
                    Task rawTaskResult = (Task) payload;

                    Task continuationTask;
                    try {
                        SuccessContinuation continuation;
                        continuation = (SuccessContinuation) continuationHandler.continuation;
                        // getResult rethrows a failed task's error as a RuntimeExecutionException.
                        // A cancelled task surfaces as a CancellationException, which is routed to
                        // onCanceled.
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

                        // A SuccessContinuation must return a task. Null becomes a
                        // NullPointerException failure.
                        if (continuationTask == null) {
                            continuationHandler.onFailure(new NullPointerException("Continuation returned null"));
                        } else {
                        Executor runExecutor = TaskExecutors.a;

                        continuationTask.addOnSuccessListener(runExecutor, continuationHandler);
                        continuationTask.addOnFailureListener(runExecutor, continuationHandler);
                        continuationTask.addOnCanceledListener(runExecutor, continuationHandler);
                        }
                break;
                }
            case 19:
                TaskSource source = (TaskSource) this.payload;
                try {
                    Callable<?> callable = (Callable<?>) this.target;


                    // setException accepts only an Exception, so Errors and other throwables are
                    // wrapped in a RuntimeException.
                    source.setResult(callable.call());
                } catch (Exception e) {
                    source.setException(e);
                } catch (Throwable t) {
                    source.setException(new RuntimeException(t));
                }
                break;
                case 20:
                    MultiHandler handler = (MultiHandler) this.target;
                    CameraLogger logger = (CameraLogger) handler.first;
                    CameraFrame rawFrame = (CameraFrame) this.payload;
                    logger.log(0, "dispatchFrame: executing. Passing", rawFrame.describe(), "to processors.");

                    // A non-null entry fails its cast; a null entry fails when called and is logged
                    for (Object processorObject : ((CameraView) handler.second).F) {
                        if (processorObject != null) {
                            throw new ClassCastException();
                        }
                        try {
                            throw null;
                        } catch (Exception e) {
                            ((CameraLogger) handler.first).log(2, "Frame processor crashed:", e);
                        }
                    }
                    // The frame is released after all processors have been visited.
                    rawFrame.release();
                break;
            case 21:
                handleCapturedPhoto();
                break;
            case 22:
                runSafely();
                break;
            case 23:
                Camera1Controller controllerFps = (Camera1Controller) this.target;
                Camera.Parameters paramsFps = controllerFps.camera.getParameters();
                // setParameters is applied only when the option actually changed the parameters,
                // which avoids a camera reconfiguration when nothing changed.
                if (controllerFps.applyFpsOption(paramsFps, (CameraFpsOption) payload)) {
                    controllerFps.camera.setParameters(paramsFps);
                }
                break;
            case 24:
                Camera1Controller controllerSize = (Camera1Controller) this.target;
                Camera.Parameters paramsSize = controllerSize.camera.getParameters();
                if (controllerSize.applySizeOption(paramsSize, (CameraSizeOption) payload)) {
                    controllerSize.camera.setParameters(paramsSize);
                }
                break;
            case 25:
                Camera1Controller controllerRange = (Camera1Controller) target;
                Camera.Parameters paramsRange = controllerRange.camera.getParameters();
                if (controllerRange.applyRangeOption(paramsRange, (CameraRangeOption) payload)) {
                    controllerRange.camera.setParameters(paramsRange);
                }
                break;
            case 26:
                Camera2Controller controllerSize2 = (Camera2Controller) target;
                // The repeating request is rebuilt only when the option changed the request
                // builder.
                if (controllerSize2.applySizeOption(controllerSize2.requestBuilder, (CameraSizeOption) payload)) {
                    controllerSize2.updateRepeatingRequest();
                }
                break;
            case 27:
                Camera2Controller controllerRange2 = (Camera2Controller) target;
                if (controllerRange2.applyRangeOption(controllerRange2.requestBuilder, (CameraRangeOption) payload)) {
                    controllerRange2.updateRepeatingRequest();
                }
                break;
            case 28:
                Throwable throwable = (Throwable) payload;
                if (throwable instanceof CameraException) {
                    CameraException cameraException = (CameraException) throwable;
                    // For CameraException codes 1, 2 and 3 the controller is destroyed without the
                    // flag. The exception is still passed to the callback afterwards.
                    if (cameraException.m == 1 || cameraException.m == 2 || cameraException.m == 3) {
                        CameraController.LOGGER.log(3, "EXCEPTION:", "Got CameraException. Since it is unrecoverable, executing destroy(false).");
                        ((CameraController) target).destroy(0,false);
                    }
                    CameraController.LOGGER.log(3, "EXCEPTION:", "Got CameraException. Dispatching to callback.");
                    ((CameraController) target).callback.onError(cameraException);
            } else {
                // Any non-camera throwable destroys the controller with the flag set and is then
                // rethrown. Unchecked exceptions are rethrown as is, and everything else is
                // wrapped in a RuntimeException.
                CameraController.LOGGER.log(3, "EXCEPTION:", "Unexpected error! Executing destroy(true).");
                    ((CameraController) target).destroy(0,true);
                CameraController.LOGGER.log(3, "EXCEPTION:", "Unexpected error! Throwing.");
                if (throwable instanceof RuntimeException) {
                    throw ((RuntimeException) throwable);
                    }
                throw new RuntimeException(throwable);
                }
                break;
            default:

                ReferenceQueue references = (ReferenceQueue) payload;
                // Blocks on the reference queue until the tracked set is empty. References no
                // longer in their registry are skipped. Interrupts do not stop the wait.
                while (!((Set) this.target).isEmpty()) {
                    try {
                        CleanupReference next = (CleanupReference) references.remove();
                        if (!next.registry.remove(next)) {
                            continue;
                        }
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
        int i = this.kind;
        if (i == 0) {
            ObjectPool stringHelper = new ObjectPool(DispatchRunnable.class.getSimpleName());
            ToStringNode holder = new ToStringNode(4, false);
            ((ToStringNode) stringHelper.tail).next = holder;
            stringHelper.tail = holder;
            holder.value = (N_2) this.target;
            return stringHelper.toString();
        } else if (i == 4) {
            zzav helper = zzaw.zza(this);
            helper.zza((zzeh) this.target);
            return helper.toString();
        } else if (i == 22) {
            // For kind 22, a running task is shown while one is executing. Otherwise the worker
            // state code is shown: 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING.
            Runnable delegate = (Runnable) this.payload;
            if (delegate != null) {
                StringBuilder sb = new StringBuilder("SequentialExecutorWorker{running=");
                sb.append(delegate);
                sb.append("}");
                return sb.toString();
            }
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
     * The flag is ignored. This overload only reorders the arguments.
     */
    public DispatchRunnable(Object target, Object payload, int kind, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Queue worker (kind 22). payload starts null and holds only the task currently running.
     */
    public DispatchRunnable(HeaderHolder holder) {
        this.kind = 22;
        this.target = holder;
    }

    /**
     * Builds the kind 5 runnable, which re-posts itself until the change can be dispatched.
     */
    public DispatchRunnable(AdapterUpdater updater, AdapterItemChange change, int unused) {
        this.kind = 5;
        this.target = updater;
        this.payload = change;
    }
}
