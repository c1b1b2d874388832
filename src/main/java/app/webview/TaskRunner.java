/*
 * Runs one of many small deferred actions chosen by a numeric task id, so one Runnable class can
 * be posted to handlers, views or executors. The actions cover camera focus and metering, ad
 * display, document preview and page saving, LiveData delivery, bottom sheet settling,
 * auto-scroll, camera job scheduling and reference cleanup. Each instance pairs an id with a
 * target object, and run() casts the target to the type its case expects, so a mismatched pair
 * fails with a ClassCastException. Many cases reach non-public library members by name through
 * LibraryAccess, so they rely on those members existing with the types the casts assume. Cases 16
 * and 24 post a runnable for the next animation frame to keep an animation going until it settles
 * or stops.
 */
package app.webview;

import androidx.core.widget.AutoScrollHelper;
import androidx.databinding.ViewDataBinding;

import camera.CameraTask;
import camera.FocusResetTask;
import camera.MeterTask;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.otaliastudios.cameraview.engine.Camera1Engine;
import com.otaliastudios.cameraview.engine.Camera2Engine;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.engine.orchestrator.CameraOrchestrator;
import com.otaliastudios.cameraview.gesture.Gesture;

import app.util.LibraryAccess;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.concurrent.locks.Lock;

import app.dashboard.MultiViewAdapter;



import app.gallery.ui.DocumentPagerAdapter;


import app.listeners2.AdContentCallback;
import app.listeners2.DeletePageConfirmListener;
import app.listeners2.PdfCreationTask;
import handlers.PreviewLoadTask;
import app.listeners2.RotatePdfTask;

import app.helper.BitmapCompressor;

import imagepreview.PreviewView;

import app.listeners.PageChangeListener;



import app.scan.listeners.AppSettings;

import taskhelper.CancelNotifier;




import android.graphics.PointF;
import android.hardware.Camera;
import android.location.Location;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.Z1_2;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.activities.LoadAdsActivity;
import com.ixletra.name_signature.activities.SavedDocumentPreview_Activity;
import com.ixletra.name_signature.activities.SavedEditDocument_Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.Arrays;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run(): ids 0 to 28 have their own case, and any other value falls to
     * the default reference-cleanup loop.
     */
    public final int taskId;
    /**
     * The object the chosen case acts on. Its runtime type must match that case's cast, for
     * example a CountDownLatch for id 28 or a View for id 8.
     */
    public final Object target;

    public TaskRunner(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public void run() {
        switch (taskId) {
            // Ids 0, 1 and 2 all run the target directly as a Runnable.
            case 0:
                ((Runnable) target).run();
                return;
            case 1:
                ((Runnable) target).run();
                return;
            case 2:
                ((Runnable) target).run();
                return;
            case 3:
                // Holds the notifier's own lock while it reads the listener and calls it. If the
                // listener is null, nothing is called.
                synchronized (((CancelNotifier) target).lock) {
                    OnCanceledListener listener = (OnCanceledListener) ((CancelNotifier) target).listener;
                    if (listener != null) {
                        listener.onCanceled();
                    }
                }
                return;
            case 4: {
                // Reports the end of a focus attempt with success false, passing back the gesture
                // and point stored in the task.
                CameraTask cameraTask = (CameraTask) target;
                // The engine's callback getter is protected in CameraView's engine.
                ((CameraEngine.Callback) LibraryAccess.hidden(cameraTask.engine, "getCallback")).dispatchOnFocusEnd((Gesture) cameraTask.gesture, false, (PointF) cameraTask.point);
                return;
            }
            case 5:
                // Camera1Engine keeps its camera and focus helper private.
                Camera engineCamera = (Camera) LibraryAccess.hidden(((FocusResetTask) target).task.engine, "mCamera");
                // Stops any autofocus in progress first, then reads the parameters fresh so the
                // reset starts from the camera's current state.
                engineCamera.cancelAutoFocus();
                Camera.Parameters parameters = engineCamera.getParameters();
                int maxNumFocusAreas = parameters.getMaxNumFocusAreas();
                int maxNumMeteringAreas = parameters.getMaxNumMeteringAreas();
                // Areas are cleared only when the device supports at least one. A maximum of 0
                // means the camera has no focus or metering areas to reset.
                if (maxNumFocusAreas > 0) {
                    parameters.setFocusAreas(null);
                }
                if (maxNumMeteringAreas > 0) {
                    parameters.setMeteringAreas(null);
                }
                // The engine writes its default focus settings into the same parameters object,
                // and everything reaches the camera in the single setParameters call below.
                LibraryAccess.hidden(((FocusResetTask) target).task.engine, "applyDefaultFocus", parameters);
                engineCamera.setParameters(parameters);
                return;
            case 6: {
                Camera1Engine camera1Controller = (Camera1Engine) target;
                // Parameters are read, changed and written back, so only location-related settings
                // differ from the camera's current state.
                // The engine's camera and location helper are private; the helper's second
                // argument, the previous location, is not needed.
                Camera camera1 = (Camera) LibraryAccess.hidden(camera1Controller, "mCamera");
                Camera.Parameters parameters2 = camera1.getParameters();
                LibraryAccess.hidden(camera1Controller, "applyLocation", parameters2, null);
                camera1.setParameters(parameters2);
                return;
            }
            case 7: {
                // The meter task wraps a CameraTask whose engine must be a Camera2Engine for the
                // cast below.
                CameraTask meterTask = (CameraTask) ((MeterTask) target).task;
                Camera2Engine camera2Controller = (Camera2Engine) meterTask.engine;
                // The two actions run in list order, starting with the reset action.
                // The engine's unlockAndResetMetering (private) starts that same sequence.
                LibraryAccess.hidden(camera2Controller, "unlockAndResetMetering");
                return;
            }
            case 8:
                View fadingView = (View) target;
                // 4 is View.INVISIBLE: the view is hidden but keeps its layout space, unlike GONE.
                fadingView.setVisibility(4);
                return;
            case 9: {
                ViewPager viewPager = (ViewPager) target;
                // Puts the pager's scroll state back to idle (0) and then repopulates its pages,
                // in that order.
                LibraryAccess.call(viewPager, "setScrollState", 0);
                LibraryAccess.call(viewPager, "populate");
                return;
            }
            case 10:
                PdfCreationTask pdfCreationTask = (PdfCreationTask) target;
                // Shows a short toast with the apply_blur_toast string, using the task's activity
                // as the context.
                Toast.makeText(pdfCreationTask.activity, pdfCreationTask.activity.getResources().getString(R.string.apply_blur_toast), Toast.LENGTH_SHORT).show();
                return;
            case 11: {
                final LoadAdsActivity loadAdsActivity = (LoadAdsActivity) target;
                // The flag is set before any check, so it is true even when the activity is
                // already destroyed or no ad is loaded.
                loadAdsActivity.adShown = true;
                int loadCount = LoadAdsActivity.$stable;
                Log.e("com.ixletra.name_signature.activities.LoadAdsActivity", "Timer: Interstitial");
                // Nothing is shown on a destroyed activity, and in that case it is not finished
                // either.
                if (!loadAdsActivity.isDestroyed()) {
                    InterstitialAd interstitialAd = loadAdsActivity.interstitialAd;
                    if (interstitialAd != null) {
                        // The content callback is attached to the activity before show() is
                        // called.
                        interstitialAd.setFullScreenContentCallback(new AdContentCallback(0, loadAdsActivity));
                        loadAdsActivity.interstitialAd.show(loadAdsActivity);
                        return;
                    } else {
                        Log.e("com.ixletra.name_signature.activities.LoadAdsActivity", "The interstitial ad wasn't ready yet.");
                        // With no loaded ad, the activity finishes at once instead of waiting.
                        loadAdsActivity.finish();
                        return;
                    }
                }
                return;
            }
            case 12:
                RotatePdfTask rotatePdfTask = (RotatePdfTask) target;
                // Sizes the progress bar to the page count so progress can advance one step per
                // page.
                rotatePdfTask.progressBar.setMax(rotatePdfTask.pageCount);
                return;
            case 13: {
                PreviewLoadTask previewLoadTask = (PreviewLoadTask) target;
                SavedDocumentPreview_Activity savedDocumentPreview_Activity = previewLoadTask.activity;
                // The adapter is built over the documents list held statically on the activity
                // class, which the counter below also reads for its total.
                savedDocumentPreview_Activity.pagerAdapter = new DocumentPagerAdapter(savedDocumentPreview_Activity, SavedDocumentPreview_Activity.documents);
                previewLoadTask.activity.viewPager.setAdapter(previewLoadTask.activity.pagerAdapter);
                previewLoadTask.activity.viewPager.setCurrentItem(previewLoadTask.activity.currentPosition);
                // The counter is 1-based: position 0 of 5 documents shows as "1 / 5".
                previewLoadTask.activity.pageCounter.setText((previewLoadTask.activity.currentPosition + 1) + " / " + SavedDocumentPreview_Activity.documents.size());
                previewLoadTask.activity.viewPager.addOnPageChangeListener(new PageChangeListener(1, this));
                // Orientation 0 is horizontal, and false keeps the layout in normal order, so
                // thumbnails scroll in a row.
                previewLoadTask.activity.thumbnailList.setLayoutManager(new LinearLayoutManager(previewLoadTask.activity, 0, false));
                MultiViewAdapter multiViewAdapter = new MultiViewAdapter(previewLoadTask.activity);
                previewLoadTask.activity.thumbnailList.setAdapter(multiViewAdapter);
                return;
            }
            case 14:
                DeletePageConfirmListener deletePageConfirmListener = (DeletePageConfirmListener) target;
                // Publishes the thumbnail and name of the page at currentPage. The index must be
                // within pages, or get() throws.
                AppSettings.currentBitmap = deletePageConfirmListener.activity.pages.get(deletePageConfirmListener.activity.currentPage).thumbnail;
                deletePageConfirmListener.activity.pageName = deletePageConfirmListener.activity.pages.get(deletePageConfirmListener.activity.currentPage).name;
                Log.e("SavedEditDocument", "onPageSelected: " + deletePageConfirmListener.activity.pageName);
                // Only in "Group" save mode is the thumbnail written to a file and its path
                // stored. Any other mode stops after the fields above are updated.
                if (AppSettings.saveMode.equals("Group")) {
                    // The bitmap is compressed to a byte array first, so the file receives a
                    // single write.
                    byte[] imageBytes = BitmapCompressor.toByteArray(AppSettings.currentBitmap);
                    // The file goes in the app-specific external documents directory.
                    File externalFilesDir = deletePageConfirmListener.activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                    File file = new File(externalFilesDir, Z1_2.n(".jpg", new StringBuilder()));
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        fileOutputStream.write(imageBytes);
                        fileOutputStream.close();
                    } catch (IOException ioException) {
                        // A failed write is only logged, and the path is still stored in the
                        // database below.
                        Log.w("SavedEditDocument", "Cannot write to " + file, ioException);
                    }
                    SavedEditDocument_Activity savedEditDocument_Activity = deletePageConfirmListener.activity;
                    // Stores the file path against this document's id.
                    savedEditDocument_Activity.dbHelper.updateImagePath(savedEditDocument_Activity.documentId, file.getPath());
                    return;
                }
                return;
            case 15:
                LiveData liveData = (LiveData) target;
                Object pendingValue;
                // Takes the pending value and puts the NOT_SET marker back under LiveData's data
                // lock, so a later post is seen as new. The value is then delivered with setValue
                // outside the lock.
                synchronized (LibraryAccess.hidden(liveData, "mDataLock")) {
                    pendingValue = LibraryAccess.hidden(liveData, "mPendingData");
                    LibraryAccess.set(liveData, "mPendingData", LibraryAccess.staticField(LiveData.class.getName(), "NOT_SET"));
                }
                LibraryAccess.call(liveData, "setValue", pendingValue);
                return;
            case 16: {
                Object settleRunnable = target;
                // The posted flag is cleared first, so the behavior can post this runnable again.
                LibraryAccess.set(settleRunnable, "isPosted", false);
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) LibraryAccess.hidden(settleRunnable, "this$0");
                ViewDragHelper dragHelper = (ViewDragHelper) LibraryAccess.hidden(bottomSheetBehavior, "viewDragHelper");
                // While the drag helper is still settling, the same runnable is posted again for
                // the next animation frame. Once settling ends and the state is 2
                // (STATE_SETTLING), the sheet moves to the stored target state.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    ((View) LibraryAccess.hidden(settleRunnable, "view")).postOnAnimation((Runnable) settleRunnable);
                    return;
                } else if ((Integer) LibraryAccess.hidden(bottomSheetBehavior, "state") == 2) {
                    LibraryAccess.hidden(bottomSheetBehavior, "setStateInternal", LibraryAccess.hidden(settleRunnable, "targetState"));
                    return;
                } else {
                    return;
                }
            }
            case 17: {
                PreviewView previewView = (PreviewView) target;
                // The pending flag is cleared before refresh(), so a change made during the
                // refresh can schedule another update.
                previewView.updatePending = false;
                previewView.refresh();
                return;
            }
            case 18:
                com.bumptech.glide.RequestManager requestManager = (com.bumptech.glide.RequestManager) target;
                // The manager adds itself to its lifecycle through its own private task.
                ((Runnable) LibraryAccess.hidden(requestManager, "addSelfToLifecycle")).run();
                return;
            case 19: {
                Thread.currentThread();
                ((zzb) target).zza();
                return;
            }
            case 20:
                // The availability helper and the context are private to the connection.
                ((GoogleApiAvailabilityLight) LibraryAccess.hidden(target, "zad")).cancelAvailabilityErrorNotifications((Context) LibraryAccess.hidden(target, "zac"));
                return;
            case 21:
                LibraryAccess.hidden(target, "zaj", target);
                return;
            case 22:
                LibraryAccess.hidden(LibraryAccess.hidden(target, "zah"), "zae", new ConnectionResult(4));
                return;
            case 23: {
                Object apiClient = target;
                // The finally block unlocks even if the call throws, or returns early.
                // The lock and the call are package-private in the composite client.
                Lock lock = (Lock) LibraryAccess.hidden(apiClient, "zaj", apiClient);
                lock.lock();
                try {
                    LibraryAccess.hidden(apiClient, "zap", apiClient);
                    return;
                } finally {
                    lock.unlock();
                }
            }
            case 24: {
                AutoScrollHelper autoScroller = (AutoScrollHelper) target;
                // Does nothing once the animation has stopped. mAnimating is cleared at the end of
                // this case when scrolling should end.
                if ((Boolean) LibraryAccess.hidden(autoScroller, "mAnimating")) {
                    // On the first frame after a start, resets the scroller's clock: start and
                    // delta time become now, the stop time becomes -1 (none yet), and the stop
                    // value becomes 0.5.
                    if ((Boolean) LibraryAccess.hidden(autoScroller, "mNeedsReset")) {
                        LibraryAccess.set(autoScroller, "mNeedsReset", false);
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        Object scroller = LibraryAccess.hidden(autoScroller, "mScroller");
                        LibraryAccess.set(scroller, "mStartTime", currentAnimationTimeMillis);
                        LibraryAccess.set(scroller, "mStopTime", -1L);
                        LibraryAccess.set(scroller, "mDeltaTime", currentAnimationTimeMillis);
                        LibraryAccess.set(scroller, "mStopValue", 0.5f);
                    }
                    Object activeScroller = LibraryAccess.hidden(autoScroller, "mScroller");
                    long stopTime = (Long) LibraryAccess.hidden(activeScroller, "mStopTime");
                    // Keeps animating while there is no stop time or the ramp-down after it has
                    // not yet passed, and only while shouldAnimate agrees. For example, with a
                    // stop time of 1000 and a ramp-down of 500, frames continue up to time 1500.
                    if ((stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= stopTime + ((long) (Integer) LibraryAccess.hidden(activeScroller, "mEffectiveRampDown"))) && (Boolean) LibraryAccess.call(autoScroller, "shouldAnimate")) {
                        // Once per animation, sends ACTION_CANCEL (3) to the target so that any
                        // touch in progress on it is cancelled before scrolling starts.
                        if ((Boolean) LibraryAccess.hidden(autoScroller, "mNeedsCancel")) {
                            LibraryAccess.set(autoScroller, "mNeedsCancel", false);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            View view = (View) LibraryAccess.hidden(autoScroller, "mTarget");
                            view.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        Object deltaScroller = LibraryAccess.hidden(autoScroller, "mScroller");
                        long lastTime = (Long) LibraryAccess.hidden(deltaScroller, "mDeltaTime");
                        // A delta time of 0 means the scroller was never started. The reset above
                        // sets it to the current time.
                        if (lastTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                        float value = (Float) LibraryAccess.call(deltaScroller, "getValueAt", currentAnimationTimeMillis2);
                        long elapsed = currentAnimationTimeMillis2 - lastTime;
                        LibraryAccess.set(deltaScroller, "mDeltaTime", currentAnimationTimeMillis2);
                        // The ramp is 4v minus 4v squared: it is 0 at v=0 and v=1 and peaks at 1
                        // when v=0.5. For example, v=0.25 gives 1 - 0.25 = 0.75.
                        float rampFactor = ((-4.0f) * value * value) + (4.0f * value);
                        // The distance is elapsed ms × ramp × target Y velocity, truncated to int.
                        // For example, 16 ms × 0.75 × 2.0 gives 24 pixels. Only vertical scrolling
                        // is applied.
                        int deltaY = (int) (((float) elapsed) * rampFactor * (Float) LibraryAccess.hidden(deltaScroller, "mTargetVelocityY"));
                        autoScroller.scrollTargetBy(0, deltaY);
                        View view2 = (View) LibraryAccess.hidden(autoScroller, "mTarget");
                        // Posts this runner again for the next animation frame, so scrolling
                        // continues until the condition above fails.
                        view2.postOnAnimation(this);
                        return;
                    }
                    LibraryAccess.set(autoScroller, "mAnimating", false);
                    return;
                }
                return;
            }
            case 25:
                CameraOrchestrator orchestrator = (CameraOrchestrator) target;
                Object dueJob;
                // Picks the first job whose start time has passed, and only when no job is
                // running. jobRunning is set under the lock, so a second call cannot start another
                // job at the same time.
                // The lock, the queue and the flag are protected fields.
                synchronized (LibraryAccess.hidden(orchestrator, "mJobsLock")) {
                    dueJob = null;
                    if (!(Boolean) LibraryAccess.hidden(orchestrator, "mJobRunning")) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Scans the queue in order and takes the first job that is due. Later due
                        // jobs wait for another call.
                        Iterator it = ((ArrayDeque) LibraryAccess.hidden(orchestrator, "mJobs")).iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                if ((Long) LibraryAccess.hidden(next, "startTime") <= currentTimeMillis) {
                                    dueJob = next;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        if (dueJob != null) {
                            // A job is marked running only when one was found, so an empty queue
                            // or one with no due job leaves the orchestrator idle.
                            LibraryAccess.set(orchestrator, "mJobRunning", true);
                        }
                    }
                }
                // The job runs on its worker: inline when already on that thread, else posted.
                if (dueJob != null) {
                    LibraryAccess.hidden(orchestrator, "execute", dueJob);
                    return;
                }
                return;
            case 26:
                LibraryAccess.hidden(target, "setDragState", 0);
                return;
            case 27: {
                ViewDataBinding binding = (ViewDataBinding) target;
                // The rebind task and its flags are private to ViewDataBinding; executing the
                // pending bindings does the deferred rebind.
                binding.executePendingBindings();
                return;
            }
            case 28:
                ((CountDownLatch) target).countDown();
                return;
            // Any id not listed above, including negative ids, runs this loop, which never
            // returns.
            default: {
                Object referenceWatcher = target;
                // Releases each reference as the garbage collector enqueues it
                while (true) {
                    try {
                        while (true) {
                            LibraryAccess.hidden(referenceWatcher, "cleanupActiveReference", ((ReferenceQueue) LibraryAccess.hidden(referenceWatcher, "resourceReferenceQueue")).remove());
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }
    }

    /**
     * Always creates an id-6 runner, the camera location update, for the given engine.
     */
    public TaskRunner(Camera1Engine target, Location location) {
        this.taskId = 6;
        this.target = target;
    }
}
