/*
 * Packs many unrelated small jobs into one Runnable. run() switches on type and casts target and
 * payload to whatever that case needs, so each type must be created with arguments of the matching
 * classes or a ClassCastException follows. Several cases reach private members of library classes
 * by name through the LibraryAccess helpers, and take the library's own lock where it keeps one.
 * The cases complete TaskCompletionSource objects, hand future outcomes to callbacks, forward work
 * to dispatchers, queues and schedulers, or put the original image back on screen after an image
 * job fails. toString adds detail only for types 11 and 12.
 */
package app.task;

import app.fetch.FetchResult;

import app.coroutine.CoroutineDispatcher;
import app.coroutine.CoroutineJob;

import app.listener.ViewListener;
import app.listeners3.FilterRunnable;
import app.listeners3.ImageProcessTask;
import app.pdf.callbacks.CallbackDispatcher;
import app.process.ProcessHost;
import app.request.ProcessRequest;
import app.scope.ScopeDispatcher;
import app.state.SessionState;
import app.view.ViewHost;
import app.view.ViewProvider;

import static app.util.LibraryAccess.hidden;

import app.util.LibraryAccess;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzn;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzaoy;
import com.google.android.gms.internal.ads.zzapm;
import com.google.android.gms.internal.ads.zzayz;
import com.google.android.gms.internal.ads.zzaza;
import com.google.android.gms.internal.ads.zzazj;
import com.google.android.gms.internal.ads.zzbcl;
import com.google.android.gms.internal.ads.zzbrw;
import com.google.android.gms.internal.ads.zzcaw;
import com.google.android.gms.internal.ads.zzcax;
import com.google.android.gms.internal.ads.zzflr;
import com.google.android.gms.internal.ads.zzfuh;
import com.google.android.gms.internal.ads.zzfuj;
import com.google.android.gms.internal.ads.zzgcd;
import com.google.android.gms.internal.ads.zzgch;
import com.google.android.gms.internal.ads.zzgdl;
import com.google.android.gms.internal.ads.zzgdm;
import com.google.android.gms.internal.mlkit_common.zzrr;
import com.google.android.gms.internal.play_billing.zzba;
import com.google.android.gms.internal.play_billing.zzbc;
import com.google.android.gms.internal.play_billing.zzbf;
import com.google.android.gms.internal.play_billing.zzej;
import com.google.android.gms.internal.play_billing.zzeu;
import com.google.android.gms.internal.play_billing.zzfi;
import com.google.android.gms.internal.play_billing.zzfj;
import androidx.work.Logger;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.greedy.GreedyScheduler;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.SerialExecutor;

import com.android.volley.Request;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.ModelResource;
import com.google.mlkit.common.sdkinternal.TaskQueue;
import com.ixletra.name_signature.documentscanner.CropDocument_Activity;
import com.ixletra.name_signature.documentscanner.Scanner_Activity;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.LimitedDispatcher;

import session.SessionCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** A runnable whose work is chosen by {@code type}; {@code target} and {@code payload} hold its arguments. */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run() and toString(). Values 0 to 28 each have their own case, and any
     * other value, negative ones included, runs the default SerialExecutor branch.
     */
    public final int type;
    /**
     * Not final because type 14 overwrites it with each task taken from the LimitedDispatcher. An
     * instance that is dispatched again therefore resumes with that task.
     */
    public Object target;
    public final Object payload;

    public DispatchRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Sets the same three fields as the other constructor, with payload taken first and type
     * third.
     */
    public DispatchRunnable(Object payload, Object target, int type, boolean flag) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    // ModelResource's own private field: its subclasses reuse the same obfuscated names for their
    // static fields, so the lookup starts at ModelResource rather than at the runtime class.
    private static Object modelResourceField(ModelResource resource, String name) {
        // A missing field or refused access becomes an IllegalStateException whose message is the
        // field name and whose cause is the reflective error.
        try {
            java.lang.reflect.Field field = ModelResource.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(resource);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

    /**
     * Decrements the AtomicInteger held in zza, and checkState rejects a count below zero. Only
     * the call that reaches zero runs release under the resource's monitor and then clears zzb.
     * With a count of 2, the first call only completes the task and the second also releases.
     * Every call that passes the check ends by completing the payload with null after zzrr.zza().
     */
    private final void finishTask() {
        ModelResource counter = (ModelResource) this.target;
        int decrementAndGet = ((AtomicInteger) modelResourceField(counter, "zza")).decrementAndGet();
        Preconditions.checkState(decrementAndGet >= 0);
        if (decrementAndGet == 0) {
            synchronized (counter) {
                LibraryAccess.call(counter, "release");
            }
            ((AtomicBoolean) modelResourceField(counter, "zzb")).set(false);
        }
        zzrr.zza();
        ((TaskCompletionSource) this.payload).setResult(null);
    }

    /**
     * Looks up the WorkSpec whose id is target in the WorkManager database. An unknown id or a
     * spec without constraints returns without changing anything.
     */
    private final void registerWork() {
        // WorkManager's SystemForegroundDispatcher: a started work spec with constraints is tracked.
        SystemForegroundDispatcher registry = (SystemForegroundDispatcher) this.payload;
        WorkManagerImpl workManager = (WorkManagerImpl) hidden(registry, "mWorkManagerImpl");
        WorkSpec workRecord = workManager.getWorkDatabase().workSpecDao().getWorkSpec((String) this.target);
        if (workRecord == null || !workRecord.hasConstraints()) {
        return;
        }
        // All three updates happen under the dispatcher's mLock, so the map, the tracked set and
        // the tracker change together. The tracker receives the whole set again, and adding a spec
        // that is already in the set leaves the set unchanged.
        synchronized (hidden(registry, "mLock")) {
        ((Map) hidden(registry, "mWorkSpecById")).put((String) this.target, workRecord);
        Set tracked = (Set) hidden(registry, "mTrackedWorkSpecs");
        tracked.add(workRecord);
        ((WorkConstraintsTracker) hidden(registry, "mConstraintsTracker")).replace(tracked);
        }
    }

    @Override
    public final void run() {
        boolean wasFree = true;
        Object value;
        int interrupted;
        Throwable failure;
        switch (this.type) {
            case 0:
                Object callResult;
                // An MlKitException from the callable reaches the payload unchanged, and any other
                // Exception is wrapped as an INTERNAL MlKitException. An Error is not caught, so
                // it leaves run() and the TaskCompletionSource stays incomplete.
                try {
                    callResult = ((Callable) this.target).call();
                } catch (MlKitException e) {
                    ((TaskCompletionSource) this.payload).setException(e);
                    return;
                } catch (Exception e) {
                    ((TaskCompletionSource) this.payload).setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", MlKitException.INTERNAL, e));
                    return;
                }
                ((TaskCompletionSource) this.payload).setResult(callResult);
                return;
            case 1:
                finishTask();
                return;
            case 2:
                // ML Kit's TaskQueue: zzd holds the running thread, zzc runs the next task.
                TaskQueue guard = (TaskQueue) this.target;
                Thread currentThread = Thread.currentThread();
                // getAndSet claims the zzd slot for this thread. If another thread already held
                // it, checkState throws before the payload runs and the slot keeps this thread.
                if (((AtomicReference) hidden(guard, "zzd")).getAndSet(currentThread) != null) {
                    wasFree = false;
                }
                Preconditions.checkState(wasFree);
                Runnable runnable = (Runnable) this.payload;
                try {
                    runnable.run();
                } catch (Throwable e) {
                    // When the payload throws, the slot is still cleared and zzc still called. A
                    // failure in that cleanup is attached as suppressed to the original throwable,
                    // which is then rethrown.
                    try {
                        ((AtomicReference) hidden(guard, "zzd")).set(null);
                        LibraryAccess.call(guard, "zzc");
                    } catch (Throwable e2) {
                        e.addSuppressed(e2);
                    }
                    throw e;
                }
                ((AtomicReference) hidden(guard, "zzd")).set(null);
                LibraryAccess.call(guard, "zzc");
                return;
            case 3:
                ((CoroutineDispatcher) this.payload).dispatch((CoroutineJob) this.target);
                return;
            case 4:
                ((CoroutineDispatcher) this.target).dispatch((ScopeDispatcher) this.payload);
                return;
            case 5:
                // put blocks while mNetworkQueue has no room. If the thread is interrupted, the
                // request is not queued and the interrupt flag is set again so code further up can
                // see it.
                try {
                    ((BlockingQueue) hidden(this.payload, "mNetworkQueue")).put((Request) this.target);
                    return;
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            case 6:
                // Same pattern as case 5, for field n of zzaoy.
                try {
                    ((zzaoy) this.payload).n.put((zzapm) this.target);
                    return;
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            case 7:
                zzazj fetchTask = (zzazj) this.payload;
                String expectedTag = fetchTask.y;
                zzayz content;
                Context context;
                // The content object and the context are both built before the view is touched. A
                // failure here is logged, reported through zzv.zzp().zzw and ends the run, as in
                // the two later catch blocks.
                try {
                    content = new zzayz(fetchTask.r, fetchTask.s, fetchTask.t, fetchTask.u, fetchTask.v, fetchTask.w, fetchTask.x, fetchTask.A);
                    context = zzv.zzb().zzb();
                } catch (Exception e) {
                    zzo.zzh("Exception in fetchContentOnUIThread", e);
                    zzv.zzp().zzw(e, "ContentFetchTask.fetchContent");
                    return;
                }
                View view = (View) this.target;
                int updated;
                int status;
                try {
                    // With a context and a non-empty fetchTask.y, the view is skipped when its tag
                    // equals that string. The tag is read under the id resource whose name comes
                    // from the zzbcl.zzah flag.
                    if (context != null && !TextUtils.isEmpty(expectedTag)) {
                        Resources resources = context.getResources();
                        String tagKeyName = (String) zzbe.zzc().zza(zzbcl.zzah);
                        int identifier = resources.getIdentifier(tagKeyName, "id", context.getPackageName());
                        String tag = (String) view.getTag(identifier);
                        if (tag != null && tag.equals(expectedTag)) {
                            return;
                        }
                    }
                    FetchResult fetchResult = fetchTask.a(view, content);
                    content.zzj();
                    updated = fetchResult.updated;
                    status = fetchResult.status;
                } catch (Exception e) {
                    zzo.zzh("Exception in fetchContentOnUIThread", e);
                    zzv.zzp().zzw(e, "ContentFetchTask.fetchContent");
                    return;
                }
                // Nothing is stored when fetchTask.a reports both updated and status as 0.
                if (updated == 0 && status == 0) {
                    return;
                }
                zzaza contentCache = fetchTask.p;
                try {
                    // A non-zero status stores the content without condition. Otherwise content.k
                    // must be non-zero, and the content is stored only when contentCache.zzc
                    // returns false. For example, status 0, updated 1, k 3 and zzc true stores
                    // nothing, while status 1 stores whatever zzc would say.
                    boolean alwaysStore;
                    if (status != 0) {
                        alwaysStore = true;
                    } else if (content.k != 0) {
                        alwaysStore = false;
                    } else {
                        return;
                    }
                    if (alwaysStore || !contentCache.zzc(content)) {
                        contentCache.zza(content);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    zzo.zzh("Exception in fetchContentOnUIThread", e);
                    zzv.zzp().zzw(e, "ContentFetchTask.fetchContent");
                    return;
                }
            case 8:
                AdOverlayInfoParcel adOverlayInfoParcel = (AdOverlayInfoParcel) this.target;
                zzv.zzj();
                zzn.zza(((zzbrw) this.payload).a, adOverlayInfoParcel, true, null);
                return;
            case 9:
                HashMap cachedMap = zzcaw.C;
                // Metadata is gathered only when the zzbcl.zzbY flag is true and payload.m is set.
                // The zzcax listener further down is notified in either case.
                if (((Boolean) zzbe.zzc().zza(zzbcl.zzbY)).booleanValue() && ((zzcaw) this.payload).m != null) {
                    MediaPlayer mediaPlayer = (MediaPlayer) this.target;
                    if (mediaPlayer != null) {
                        MediaPlayer.TrackInfo[] trackInfo = null;
                        try {
                            // A RuntimeException from getTrackInfo is reported and leaves
                            // trackInfo null, so no metadata event is sent.
                            trackInfo = mediaPlayer.getTrackInfo();
                        } catch (RuntimeException e) {
                            zzv.zzp().zzw(e, "AdMediaPlayerView.reportMetadata");
                        }
                        if (trackInfo != null) {
                            HashMap metadata = new HashMap();
                            for (int index = 0; index < trackInfo.length; index++) {
                                MediaPlayer.TrackInfo track = trackInfo[index];
                                if (track != null) {
                                    int trackType = track.getTrackType();
                                    // Track type 1 is MediaPlayer's video track type and 2 its
                                    // audio type. Other types, null tracks and null formats add
                                    // nothing to the map.
                                    if (trackType == 1) {
                                        MediaFormat format = track.getFormat();
                                        if (format != null) {
                                            if (format.containsKey("frame-rate")) {
                                                // A frame-rate entry can be stored as a float or an
                                                // integer. getFloat throws ClassCastException on an
                                                // integer entry, and the catch then reads it with
                                                // getInteger.
                                                try {
                                                    metadata.put("frameRate", String.valueOf(format.getFloat("frame-rate")));
                                                } catch (ClassCastException e) {
                                                    metadata.put("frameRate", String.valueOf(format.getInteger("frame-rate")));
                                                }
                                            }
                                            if (format.containsKey("bitrate")) {
                                                ((zzcaw) this.payload).B = Integer.valueOf(format.getInteger("bitrate"));
                                                metadata.put("bitRate", String.valueOf(((zzcaw) this.payload).B));
                                            }
                                            if (format.containsKey("width") && format.containsKey("height")) {
                                                // Both keys must be present, and a track of width
                                                // 1920 and height 1080 gives "1920x1080".
                                                metadata.put("resolution", format.getInteger("width") + "x" + format.getInteger("height"));
                                            }
                                            if (format.containsKey("mime")) {
                                                metadata.put("videoMime", format.getString("mime"));
                                            }
                                            // codecs-string is read only on API level 30 and
                                            // above, for video here and for audio below.
                                            if (Build.VERSION.SDK_INT >= 30 && format.containsKey("codecs-string")) {
                                                metadata.put("videoCodec", format.getString("codecs-string"));
                                            }
                                        }
                                    } else if (trackType == 2) {
                                        MediaFormat audioFormat = track.getFormat();
                                        if (audioFormat != null) {
                                            if (audioFormat.containsKey("mime")) {
                                                metadata.put("audioMime", audioFormat.getString("mime"));
                                            }
                                            if (Build.VERSION.SDK_INT >= 30 && audioFormat.containsKey("codecs-string")) {
                                                metadata.put("audioCodec", audioFormat.getString("codecs-string"));
                                            }
                                        }
                                    }
                                }
                            }
                            // An empty map, as when no track had a readable format, sends no
                            // onMetadataEvent.
                            if (!metadata.isEmpty()) {
                                ((zzcaw) this.payload).m.zzd("onMetadataEvent", metadata);
                            }
                        }
                    }
                }
                zzcax playerListener = ((zzcaw) this.payload).z;
                if (playerListener != null) {
                    playerListener.zzf();
                    return;
                }
                return;
            case 10:
                WebView webView = (WebView) this.target;
                String text = (String) this.payload;
                zzflr.zzk(webView, text);
                return;
            case 11:
                java.util.concurrent.Future result = (java.util.concurrent.Future) this.target;
                zzgcd futureCallback = (zzgcd) this.payload;
                // When result is a zzgdl and zzgdm.zza returns a throwable, that throwable goes
                // straight to zza and the value is never read. Otherwise zzgch.zzp obtains the
                // value. An ExecutionException is unwrapped to its cause, any other throwable is
                // passed on unchanged, and only a successful read reaches zzb.
                if ((result instanceof zzgdl) && (failure = zzgdm.zza((zzgdl) result)) != null) {
                    futureCallback.zza(failure);
                    return;
                }
                try {
                    value = zzgch.zzp(result);
                } catch (ExecutionException e) {
                    futureCallback.zza(e.getCause());
                    return;
                } catch (Throwable e) {
                    futureCallback.zza(e);
                    return;
                }
                futureCallback.zzb(value);
                return;
            case 12:
                zzeu future = (zzeu) this.target;
                zzej resultCallback = (zzej) this.payload;
                if ((future instanceof zzfi) && (failure = zzfj.zza((zzfi) future)) != null) {
                    resultCallback.zza(failure);
                    return;
                }
                try {
                    // The future must already be done. If it is not, the IllegalStateException is
                    // thrown inside the try and reaches resultCallback.zza like any other failure.
                    if (future.isDone()) {
                        interrupted = 0;
                        while (true) {
                            // get is retried after an InterruptedException, and the interrupt is
                            // restored once a value arrives or before a failure is rethrown. For
                            // example, one interrupt followed by a value yields the value with the
                            // thread's interrupt flag set.
                            try {
                                value = future.get();
                                break;
                            } catch (InterruptedException e) {
                                interrupted = 1;
                            } catch (Throwable e) {
                                if (interrupted != 0) {
                                    Thread.currentThread().interrupt();
                                }
                                throw e;
                            }
                        }
                        if (interrupted != 0) {
                            Thread.currentThread().interrupt();
                        }
                    } else {
                        throw new IllegalStateException(zzbf.zza("Future was expected to be done: %s", future));
                    }
                } catch (ExecutionException e) {
                    // An ExecutionException means the future itself failed, so its cause goes to
                    // the callback rather than the wrapper.
                    resultCallback.zza(e.getCause());
                    return;
                } catch (Throwable e) {
                    resultCallback.zza(e);
                    return;
                }
                resultCallback.zzb(value);
                return;
            case 13:
                CallbackDispatcher completeListener = (CallbackDispatcher) this.target;
                Task task = (Task) this.payload;
                completeListener.onComplete(task);
                return;
            case 14:
                // Runs target, then keeps taking tasks from the LimitedDispatcher until
                // obtainTaskOrDeallocateWorker returns null. A task that throws is passed to the
                // coroutine exception handler, and the loop carries on.
                int dispatchCount = 0;
                while (true) {
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable e) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
                    }
                    LimitedDispatcher dispatcher = (LimitedDispatcher) this.payload;
                    Runnable nextTask = (Runnable) LibraryAccess.call(dispatcher, "obtainTaskOrDeallocateWorker");
                    if (nextTask == null) {
                        break;
                    }
                    this.target = nextTask;
                    dispatchCount++;
                    // After 16 tasks in a row, hand this runnable back to the owner when it accepts.
                    if (dispatchCount >= 16) {
                        // dispatchCount is never reset, so once it reaches 16 the owner is asked
                        // again after every later task, and the loop goes on here whenever it
                        // declines. The task just obtained is already in target, so it is the
                        // first to run when the owner runs this instance again.
                        kotlinx.coroutines.CoroutineDispatcher owner = (kotlinx.coroutines.CoroutineDispatcher) hidden(dispatcher, "dispatcher");
                        if (owner.isDispatchNeeded(dispatcher)) {
                            owner.dispatch(dispatcher, this);
                            return;
                        }
                    }
                }
                return;
            case 15:
                ((StickerView) this.payload).addSticker((Sticker) this.target);
                return;
            case 16:
                // Logs the spec id at debug level, then schedules the spec through the scheduler
                // read from payload's mGreedyScheduler field.
                Logger.get().debug("DelayedWorkTracker", "Scheduling work " + ((WorkSpec) this.target).id);
                ((GreedyScheduler) hidden(this.payload, "mGreedyScheduler")).schedule((WorkSpec) this.target);
                return;
            case 17:
                // Glide's GlideExecutor.DefaultThreadFactory.
                Object config = this.payload;
                // With preventNetworkOperations set, StrictMode's penaltyDeath ends the process on
                // any network access from this thread.
                if ((Boolean) hidden(config, "preventNetworkOperations")) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.target).run();
                    return;
                } catch (Throwable e) {
                    ((GlideExecutor.UncaughtThrowableStrategy) hidden(config, "uncaughtThrowableStrategy")).handle(e);
                    // A throwable from the task is handed to the uncaughtThrowableStrategy and is
                    // not rethrown. It is also logged when ERROR logging is enabled for the
                    // GlideExecutor tag.
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", e);
                        return;
                    }
                    return;
                }
            case 18:
                // The provided view is removed only when its parent is a ViewGroup. The payload is
                // completed with null whether or not the view had a parent.
                View providedView = ((ViewProvider) this.target).getView();
                ViewParent parent = providedView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(providedView);
                }
                ((TaskCompletionSource) this.payload).setResult(null);
                return;
            case 19:
                ViewHost host = (ViewHost) this.payload;
                // The listener is added before it is called. It receives the session id, when a
                // session state exists, before onSession.
                host.listeners.add((ViewListener) this.target);
                SessionState state = host.sessionState;
                if (state != null) {
                    ((ViewListener) this.target).onSessionId(state.info.id);
                }
                ((ViewListener) this.target).onSession(host.session);
                return;
            case 20:
                ViewHost callbackHost = (ViewHost) this.payload;
                SessionState currentState = callbackHost.sessionState;
                SessionCallback callback = (SessionCallback) this.target;
                // Without a session state the callback is not stored but is still sent to each
                // listener. Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added
                // during the loop are not called.
                if (currentState != null) {
                    currentState.callback = callback;
                }
                for (ViewListener listener : (CopyOnWriteArraySet<ViewListener>) callbackHost.listeners) {
                    listener.onSession(callback);
                }
                return;
            case 21:
                ((ProcessHost) this.payload).launcher.launch((ProcessRequest) this.target);
                return;
            case 22:
                registerWork();
                return;
            case 23:
                // Cases 23 to 25 put the CropDocument_Activity back after a filter fails. The
                // cropped bitmap is reset to the original and shown in imageView, the throwable in
                // target is printed, and dismissProgress is called. Case 25 accepts any Throwable,
                // while 23 and 24 cast target to OutOfMemoryError.
                FilterRunnable filterRunnable2 = (FilterRunnable) this.payload;
                CropDocument_Activity activity = filterRunnable2.activity;
                activity.croppedBitmap = activity.originalBitmap;
                activity.imageView.setImageBitmap(activity.croppedBitmap);
                ((OutOfMemoryError) this.target).printStackTrace();
                filterRunnable2.activity.dismissProgress();
                return;
            case 24:
                FilterRunnable filterRunnable = (FilterRunnable) this.payload;
                CropDocument_Activity activity2 = filterRunnable.activity;
                activity2.croppedBitmap = activity2.originalBitmap;
                activity2.imageView.setImageBitmap(activity2.croppedBitmap);
                ((OutOfMemoryError) this.target).printStackTrace();
                filterRunnable.activity.dismissProgress();
                return;
            case 25:
                FilterRunnable filterRunnable3 = (FilterRunnable) this.payload;
                CropDocument_Activity activity3 = filterRunnable3.activity;
                activity3.croppedBitmap = activity3.originalBitmap;
                activity3.imageView.setImageBitmap(activity3.croppedBitmap);
                ((Throwable) this.target).printStackTrace();
                filterRunnable3.activity.dismissProgress();
                return;
            case 26:
                Object imageProcessTask = this.payload;
                // Cases 26 to 28 do the same for Scanner_Activity, showing the original bitmap in
                // photoView.
                Scanner_Activity activity4 = ((ImageProcessTask) imageProcessTask).activity;
                activity4.croppedBitmap = activity4.originalBitmap;
                activity4.photoView.setImageBitmap(activity4.croppedBitmap);
                ((OutOfMemoryError) this.target).printStackTrace();
                ((ImageProcessTask) imageProcessTask).activity.dismissProgress();
                return;
            case 27:
                Object imageProcessTask2 = this.payload;
                Scanner_Activity activity5 = ((ImageProcessTask) imageProcessTask2).activity;
                activity5.croppedBitmap = activity5.originalBitmap;
                activity5.photoView.setImageBitmap(activity5.croppedBitmap);
                ((OutOfMemoryError) this.target).printStackTrace();
                ((ImageProcessTask) imageProcessTask2).activity.dismissProgress();
                return;
            case 28:
                Object imageProcessTask3 = this.payload;
                Scanner_Activity activity6 = ((ImageProcessTask) imageProcessTask3).activity;
                activity6.croppedBitmap = activity6.originalBitmap;
                activity6.photoView.setImageBitmap(activity6.croppedBitmap);
                ((OutOfMemoryError) this.target).printStackTrace();
                ((ImageProcessTask) imageProcessTask3).activity.dismissProgress();
                return;
            default:
                // The finally block runs whether the payload returns or throws. A failing task
                // therefore still leads to scheduleNext being called under mLock.
                try {
                    ((Runnable) this.payload).run();
                    return;
                } finally {
                    // WorkManager's SerialExecutor: the next task starts under its lock.
                    SerialExecutor objectPool = (SerialExecutor) this.target;
                    synchronized (hidden(objectPool, "mLock")) {
                    LibraryAccess.call(objectPool, "scheduleNext");
                    }
                }
        }
    }

    @Override
    public String toString() {
        // Types 11 and 12 build their text through the helpers from zzfuj.zza and zzbc.zza with
        // the callback added. Every other type uses Object.toString.
        switch (this.type) {
            case 11:
                zzgcd futureCallback = (zzgcd) this.payload;
                zzfuh helper = zzfuj.zza(this);
                helper.zza(futureCallback);
                return helper.toString();
            case 12:
                zzba stringHelper =zzbc.zza(this);
                stringHelper.zza((zzej) this.payload);
                return stringHelper.toString();
            default:
                return super.toString();
        }
    }
}
