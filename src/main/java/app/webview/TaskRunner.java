package app.webview;

import actions.ActionSequence;

import autoscroll.AutoScroller;
import autoscroll.ClampedScroller;

import binding.BindingBase;

import bottomsheet.SettleRunnable;

import camera.Camera1Controller;
import camera.Camera2Controller;
import camera.CameraController;
import camera.CameraTask;
import camera.FocusResetTask;
import camera.MeterTask;
import camera.ResetAction;

import app.ads.chain.AdSourceSet;

import app.dashboard.MultiViewAdapter;

import dispatch.DispatchRunnable;

import draghelper.DragHelper;

import app.gallery.ui.DocumentPagerAdapter;

import gesture.Gesture;

import app.listeners2.AdContentCallback;
import app.listeners2.DeletePageConfirmListener;
import app.listeners2.PdfCreationTask;
import handlers.PreviewLoadTask;
import app.listeners2.RotatePdfTask;

import app.helper.BitmapCompressor;
import helper.ReferenceWatcher;

import imagepreview.PreviewView;

import app.listeners.PageChangeListener;

import orchestrator.JobOrchestrator;
import orchestrator.ScheduledJob;

import refs.TrackedReference;

import app.scan.listeners.AppSettings;

import taskhelper.CancelNotifier;

import viewcompat.ViewCompatCache;

import widget.FadingView;

import worker.WorkerHandler;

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

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zact;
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

/**
 * One Runnable that dispatches on taskId to a fixed action on target, so many small callbacks
 * share one class. The taskId chosen must match the runtime type of target, or the cast in run()
 * throws ClassCastException.
 */
public final class TaskRunner implements Runnable {
    public final int taskId;
    public final Object target;

    public TaskRunner(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public void run() {
        // Every case returns right after its action. Any id above 28 falls to the default case,
        // which never returns.
        switch (taskId) {
            case 0:
                ((DeferredRunnable) target).run();
                return;
            case 1:
                ((QueuedRunnable) target).run();
                return;
            case 2:
                ((DeferredRunnable) target).run();
                return;
            case 3:
                // The listener is read and invoked under the notifier's lock, so clearing it under
                // the same lock cannot race with the callback.
                synchronized (((CancelNotifier) target).lock) {
                    OnCanceledListener listener = (OnCanceledListener) ((CancelNotifier) target).listener;
                    if (listener != null) {
                        listener.onCanceled();
                    }
                }
                return;
            case 4: {
                CameraTask cameraTask = (CameraTask) target;
                ((Camera1Controller) cameraTask.engine).callback.onFocusEnd((Gesture) cameraTask.gesture, false, (PointF) cameraTask.point);
                return;
            }
            // Autofocus is cancelled before the parameters are read. Focus and metering areas are
            // cleared only when the device reports support (max > 0), since the camera may reject
            // those calls otherwise.
            case 5:
                ((Camera1Controller) ((FocusResetTask) target).task.engine).camera.cancelAutoFocus();
                Camera.Parameters parameters = ((Camera1Controller) ((FocusResetTask) target).task.engine).camera.getParameters();
                int maxNumFocusAreas = parameters.getMaxNumFocusAreas();
                int maxNumMeteringAreas = parameters.getMaxNumMeteringAreas();
                if (maxNumFocusAreas > 0) {
                    parameters.setFocusAreas(null);
                }
                if (maxNumMeteringAreas > 0) {
                    parameters.setMeteringAreas(null);
                }
                ((Camera1Controller) ((FocusResetTask) target).task.engine).applyDefaultFocus(parameters);
                ((Camera1Controller) ((FocusResetTask) target).task.engine).camera.setParameters(parameters);
                return;
            case 6: {
                Camera1Controller camera1Controller = (Camera1Controller) target;
                // Parameters are read, changed and written back, so only location-related settings
                // differ from the camera's current state.
                Camera.Parameters parameters2 = camera1Controller.camera.getParameters();
                camera1Controller.applyLocation(parameters2);
                camera1Controller.camera.setParameters(parameters2);
                return;
            }
            case 7: {
                CameraTask meterTask = (CameraTask) ((MeterTask) target).task;
                int engineState = Camera2Controller.engineState;
                Camera2Controller camera2Controller = (Camera2Controller) meterTask.engine;
                // The two actions run in list order, starting with the reset action.
                new ActionSequence(Arrays.asList(new ResetAction(0, camera2Controller), new AdSourceSet(1)))
                        .start(camera2Controller);
                return;
            }
            case 8:
                FadingView fadingView = (FadingView) target;
                // Value 4 is View.INVISIBLE, so the view stays in layout while hidden.
                fadingView.setVisibility(4);
                return;
            case 9: {
                ViewPager viewPager = (ViewPager) target;
                // Scroll state 0 is idle. It is set before populate() so the pager lays out its
                // pages as settled.
                viewPager.setScrollState(0);
                viewPager.populate();
                return;
            }
            case 10:
                PdfCreationTask pdfCreationTask = (PdfCreationTask) target;
                Toast.makeText(pdfCreationTask.activity, pdfCreationTask.activity.getResources().getString(R.string.apply_blur_toast), Toast.LENGTH_SHORT).show();
                return;
            case 11: {
                final LoadAdsActivity loadAdsActivity = (LoadAdsActivity) target;
                // The flag is set before the destroyed check, so it stays set even when no ad is
                // shown.
                loadAdsActivity.adShown = true;
                int loadCount = LoadAdsActivity.loadCount;
                Log.e("com.ixletra.name_signature.activities.LoadAdsActivity", "Timer: Interstitial");
                // A destroyed activity can no longer host a full-screen ad, so nothing is done
                // then. If the ad is not loaded yet, the activity finishes instead of waiting.
                if (!loadAdsActivity.isDestroyed()) {
                    InterstitialAd interstitialAd = loadAdsActivity.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.setFullScreenContentCallback(new AdContentCallback(0, loadAdsActivity));
                        loadAdsActivity.interstitialAd.show(loadAdsActivity);
                        return;
                    } else {
                        Log.e("com.ixletra.name_signature.activities.LoadAdsActivity", "The interstitial ad wasn't ready yet.");
                        loadAdsActivity.finish();
                        return;
                    }
                }
                return;
            }
            case 12:
                RotatePdfTask rotatePdfTask = (RotatePdfTask) target;
                rotatePdfTask.progressBar.setMax(rotatePdfTask.pageCount);
                return;
            case 13: {
                PreviewLoadTask previewLoadTask = (PreviewLoadTask) target;
                SavedDocumentPreview_Activity savedDocumentPreview_Activity = previewLoadTask.activity;
                // The adapter must be set before setCurrentItem, or the position has no pages to
                // select.
                savedDocumentPreview_Activity.pagerAdapter = new DocumentPagerAdapter(savedDocumentPreview_Activity, SavedDocumentPreview_Activity.documents);
                previewLoadTask.activity.viewPager.setAdapter(previewLoadTask.activity.pagerAdapter);
                previewLoadTask.activity.viewPager.setCurrentItem(previewLoadTask.activity.currentPosition);
                // The counter is 1-based: position 0 of 5 documents shows "1 / 5".
                previewLoadTask.activity.pageCounter.setText((previewLoadTask.activity.currentPosition + 1) + " / " + SavedDocumentPreview_Activity.documents.size());
                previewLoadTask.activity.viewPager.addOnPageChangeListener(new PageChangeListener(1, this));
                // Orientation 0 is horizontal, so thumbnails scroll sideways.
                previewLoadTask.activity.thumbnailList.setLayoutManager(new LinearLayoutManager(0));
                MultiViewAdapter multiViewAdapter = new MultiViewAdapter(previewLoadTask.activity);
                previewLoadTask.activity.thumbnailList.setAdapter(multiViewAdapter);
                return;
            }
            case 14:
                DeletePageConfirmListener deletePageConfirmListener = (DeletePageConfirmListener) target;
                AppSettings.currentImage = deletePageConfirmListener.activity.pages.get(deletePageConfirmListener.activity.currentPage).thumbnail;
                deletePageConfirmListener.activity.pageName = deletePageConfirmListener.activity.pages.get(deletePageConfirmListener.activity.currentPage).name;
                Log.e("SavedEditDocument", "onPageSelected: " + deletePageConfirmListener.activity.pageName);
                // In "Group" mode only, the current page image is written to a file in the
                // documents directory and its path is stored in the database.
                if (AppSettings.mode.equals("Group")) {
                    byte[] imageBytes = BitmapCompressor.toByteArray(AppSettings.currentImage);
                    File externalFilesDir = deletePageConfirmListener.activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                    File file = new File(externalFilesDir, Z1_2.n(".jpg", new StringBuilder()));
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        fileOutputStream.write(imageBytes);
                        fileOutputStream.close();
                    } catch (IOException ioException) {
                        // A failed write is only logged. The path is still stored afterwards, even
                        // though the file may be missing or incomplete.
                        Log.w("SavedEditDocument", "Cannot write to " + file, ioException);
                    }
                    SavedEditDocument_Activity savedEditDocument_Activity = deletePageConfirmListener.activity;
                    savedEditDocument_Activity.dbHelper.updateImagePath(savedEditDocument_Activity.documentId, file.getPath());
                    return;
                }
                return;
            case 15:
                LiveData liveData = (LiveData) target;
                Object pendingValue;
                // The pending value is taken and reset to NOT_SET under the lock, so a value
                // posted later queues a new dispatch instead of being lost. setValue runs outside
                // the lock.
                synchronized (liveData.mDataLock) {
                    pendingValue = liveData.mPendingData;
                    liveData.mPendingData = LiveData.NOT_SET;
                }
                liveData.setValue(pendingValue);
                return;
            case 16: {
                SettleRunnable settleRunnable = (SettleRunnable) target;
                // Cleared first so another settle can be posted while this one finishes.
                settleRunnable.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleRunnable.behavior;
                DragHelper dragHelper = bottomSheetBehavior.M;
                // While the drag helper is still moving, this reschedules itself. When motion has
                // ended and the state is 2, the target state is applied.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleRunnable.settleToState(settleRunnable.targetState);
                    return;
                } else if (bottomSheetBehavior.L == 2) {
                    bottomSheetBehavior.L(settleRunnable.targetState);
                    return;
                } else {
                    return;
                }
            }
            case 17: {
                PreviewView previewView = (PreviewView) target;
                // Cleared before refresh so an update requested during refresh schedules a new
                // one.
                previewView.updatePending = false;
                previewView.refresh();
                return;
            }
            case 18:
                com.bumptech.glide.k requestManager = (com.bumptech.glide.k) target;
                requestManager.o.g(requestManager);
                return;
            case 19: {
                Thread.currentThread();
                ((zzb) target).zza();
                return;
            }
            case 20:
                ((zaaw) target).d.cancelAvailabilityErrorNotifications(((zaaw) target).c);
                return;
            case 21:
                ((zabq) target).f();
                return;
            case 22:
                ((zact) target).s.zae(new ConnectionResult(4));
                return;
            case 23: {
                com.google.android.gms.common.api.internal.b_2 apiClient = (com.google.android.gms.common.api.internal.b_2) target;
                // The finally block unlocks even if the call throws, or returns early.
                apiClient.y.lock();
                try {
                    com.google.android.gms.common.api.internal.b_2.d(apiClient);
                    return;
                } finally {
                    apiClient.y.unlock();
                }
            }
            case 24: {
                AutoScroller autoScroller = (AutoScroller) target;
                // Each frame scrolls the list, then reposts itself with postOnAnimation. The loop
                // ends once the ramp-down period has passed or shouldAnimate() is false.
                if (autoScroller.animating) {
                    // The first frame after a reset restarts the ramp from now with no stop time,
                    // so the stop check below passes.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        ClampedScroller scroller = autoScroller.scroller;
                        scroller.startTime = currentAnimationTimeMillis;
                        scroller.stopTime = -1L;
                        scroller.deltaTime = currentAnimationTimeMillis;
                        scroller.stopValue = 0.5f;
                    }
                    ClampedScroller activeScroller = autoScroller.scroller;
                    long stopTime = activeScroller.stopTime;
                    if ((stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= stopTime + ((long) activeScroller.rampDownDuration)) && autoScroller.shouldAnimate()) {
                        // Sends a single cancel event (action 3) to the target view, so that
                        // scrolling under the finger does not register as a tap or drag.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            View view = autoScroller.targetView;
                            view.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        ClampedScroller deltaScroller = autoScroller.scroller;
                        long lastTime = deltaScroller.deltaTime;
                        // A deltaTime of 0 means the scroller was never started, so no elapsed
                        // time can be measured.
                        if (lastTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                        float value = deltaScroller.getValueAt(currentAnimationTimeMillis2);
                        long elapsed = currentAnimationTimeMillis2 - lastTime;
                        deltaScroller.deltaTime = currentAnimationTimeMillis2;
                        // The factor is 4v(1-v): 0 at v=0 and v=1, peaking at 1 at v=0.5. For
                        // example, v=0.25 gives 0.75.
                        float rampFactor = ((-4.0f) * value * value) + (4.0f * value);
                        // Scroll distance is elapsed ms × factor × velocity. For example, 16 ms ×
                        // 0.75 × 2 gives 24 px.
                        int deltaY = (int) (((float) elapsed) * rampFactor * deltaScroller.targetVelocity);
                        autoScroller.listView.scrollListBy(deltaY);
                        View view2 = autoScroller.targetView;
                        WeakHashMap<View, String> viewMap = ViewCompatCache.viewMap;
                        view2.postOnAnimation(this);
                        return;
                    }
                    autoScroller.animating = false;
                    return;
                }
                return;
            }
            case 25:
                JobOrchestrator orchestrator = (JobOrchestrator) target;
                ScheduledJob dueJob;
                // Picks the first job whose start time has passed, and only when no job is
                // running. jobRunning is set under the lock, so a second call cannot start another
                // job at the same time.
                synchronized (orchestrator.lock) {
                    dueJob = null;
                    if (!orchestrator.jobRunning) {
                        long currentTimeMillis = System.currentTimeMillis();
                        Iterator<ScheduledJob> it = orchestrator.jobs.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                ScheduledJob next = it.next();
                                if (next.startTime <= currentTimeMillis) {
                                    dueJob = next;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        if (dueJob != null) {
                            orchestrator.jobRunning = true;
                        }
                    }
                }
                if (dueJob != null) {
                    JobOrchestrator orchestrator2 = (JobOrchestrator) target;
                    WorkerHandler workerHandler = ((CameraController) orchestrator2.callback.engine).workerHandler;
                    DispatchRunnable jobRunnable = new DispatchRunnable(orchestrator2, dueJob, workerHandler, 12);
                    // Run inline when already on the worker thread, otherwise post to it
                    if (Thread.currentThread() == workerHandler.thread) {
                        jobRunnable.run();
                        return;
                    }
                    workerHandler.handler.post(jobRunnable);
                    return;
                }
                return;
            case 26:
                ((DragHelper) target).setDragState(0);
                return;
            case 27:
                BindingBase binding = (BindingBase) target;
                // The lock here is this runner, not the binding, so it only excludes other code
                // synchronizing on the same runner.
                synchronized (this) {
                    binding.pendingRebind = false;
                }
                // Empties the shared reference queue without handling the entries.
                while (BindingBase.REFERENCE_QUEUE.poll() != null) {
                }
                // A detached root defers the rebind. The listener is removed before it is added so
                // it is never registered twice.
                if (!binding.root.isAttachedToWindow()) {
                    binding.root.removeOnAttachStateChangeListener(BindingBase.ATTACH_LISTENER);
                    binding.root.addOnAttachStateChangeListener(BindingBase.ATTACH_LISTENER);
                    return;
                }
                // A rebind requested during executeBindings is deferred instead of re-entering.
                if (binding.executingBindings) {
                    binding.requestRebind();
                    return;
                }
                if (!binding.hasPendingBindings()) {
                    return;
                }
                binding.executingBindings = true;
                binding.executeBindings();
                binding.executingBindings = false;
                return;
            case 28:
                ((CountDownLatch) target).countDown();
                return;
            default: {
                ReferenceWatcher referenceWatcher = (ReferenceWatcher) target;
                // Releases each reference as the garbage collector enqueues it
                while (true) {
                    try {
                        while (true) {
                            referenceWatcher.release((TrackedReference) ((ReferenceQueue) referenceWatcher.queue).remove());
                        }
                    } catch (InterruptedException e) {
                        // The interrupt flag is restored, but the outer loop keeps waiting, so
                        // this thread never ends.
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }
    }

    /**
     * The location argument is not stored. This always runs case 6 on the controller.
     */
    public TaskRunner(Camera1Controller target, Location location) {
        this.taskId = 6;
        this.target = target;
    }
}
