/*
 * Serves as many unrelated callback and helper roles in one class, such as keyed lock release, a
 * per-lifecycle Glide request-manager cache, a transport backend registry read from manifest
 * metadata, a size-capped pair of command lists, gradient stops, camera view event dispatch, ad
 * mediation callbacks and permission prompts. Each instance plays one role, set by the constructor
 * used and the kind tag. Methods cast first and second to whatever that role's constructor stored,
 * so calling a method on an instance built for another role throws at the cast. toString,
 * onFailure, onSuccess, zza and zzb choose their branch by kind rather than by the slots' types.
 */
package app.support;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import androidx.preference.PreferenceGroupAdapter;
import prefs.ImageProcessor;

import app.dispatch2.DispatchRunnable;
import app.listeners.EditableElement;
import app.listeners.PageViewer;
import app.listeners.SuggestionTextView;
import app.memory.MemoryLimits;
import app.permissions.PermissionCallback;
import app.seekbar.SeekBarChangeListener;

import com.ixletra.name_signature.signdocument.dataStorage.DocumentElement;

import com.bumptech.glide.manager.RequestManagerRetriever;

import app.dravazo.Command;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaCodec;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.NativeAdMapper;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.ads.U5_2;
import com.google.android.gms.internal.ads.s4_2;
import com.google.android.gms.internal.ads.zzaqh;
import com.google.android.gms.internal.ads.zzbpk;
import com.google.android.gms.internal.ads.zzbpv;
import com.google.android.gms.internal.ads.zzbqf;
import com.google.android.gms.internal.ads.zzbqj;
import com.google.android.gms.internal.ads.zzbqx;
import com.google.android.gms.internal.ads.zzbzw;
import com.google.android.gms.internal.ads.zzcqz;
import com.google.android.gms.internal.ads.zzcri;
import com.google.android.gms.internal.ads.zzcro;
import com.google.android.gms.internal.ads.zzduj;
import com.google.android.gms.internal.ads.zzdvs;
import com.google.android.gms.internal.ads.zzfer;
import com.google.android.gms.internal.ads.zzfes;
import com.google.android.gms.internal.ads.zzgcd;
import com.google.android.gms.internal.location.zzda;
import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import com.nguyenhoanglam.imagepicker.widget.SnackBarView;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraView;


import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.engine.offset.Reference;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.size.Size;

import app.util.LibraryAccess;

import java.util.List;
import java.util.concurrent.Executor;

public final class MultiHandler
    implements
        SeekBarChangeListener,
        RemoteCall,
        PermissionCallback,
        zzaqh,
        MediationAdLoadCallback,
        zzgcd,
        com.google.android.gms.internal.measurement.e_2,
        callbacks.Callback,
        ResourceEncoder,
        CustomEventBannerListener,
        ImageProcessor {

  /**
   * Chooses the branch in toString, onFailure, onSuccess, zza and zzb. In two constructors it also
   * chooses what first and second start with.
   */
  public final int kind;
  /**
   * An untyped slot whose meaning depends on the role, like second below. Each method casts it to
   * the type that role stored.
   */
  public Object first;
  public Object second;

  public MultiHandler(int kind, Object secondValue, Object firstValue) {
    this.kind = kind;
    this.second = secondValue;
    this.first = firstValue;
  }

  /**
   * Kind 11 gets two AtomicIntegers. Kind 23 gets the lock map and LockPool(29) that releaseLock
   * uses. Any other kind gets two empty lists, the shape addWithinLimit expects.
   */
  public MultiHandler(int kind) {
    this.kind = kind;
    switch (kind) {
      case 11:
        this.first = new AtomicInteger();
        this.second = new AtomicInteger();
        break;
      case 23:
        this.first = new HashMap<Object, Object>();
        this.second = new pool.LockPool(29);
        break;
      default:
        this.first = new ArrayList();
        this.second = new ArrayList();
    }
  }

  /**
   * Kind 21 puts the context in first and leaves second null, so getBackendFactory loads its
   * registry on first use. Other kinds keep the context in second for zza_3, with first null until
   * the cache File is made.
   */
  public MultiHandler(Context context, int kind) {
    this.kind = kind;
    switch (kind) {
      case 21:
        this.second = null;
        this.first = context;
        break;
      default:
        this.second = context;
        this.first = null;
    }
  }

  private final void onIgnoredError(Throwable error) {}

  /**
   * Lowers the entry's holder count under this object's monitor. When the count reaches zero, the
   * entry leaves the map and goes back to the pool. A key with no entry fails the null check, and
   * releasing more times than acquired throws IllegalStateException.
   */
  public void releaseLock(String safeKey) {
        locks.LockEntry lock;
        synchronized ((MultiHandler) this) {
            Object entryObj = ((HashMap) this.first).get(safeKey);
            Preconditions.checkNotNull(entryObj, "Argument must not be null");
            lock = (locks.LockEntry) entryObj;
            int count = lock.interestedThreads;
            if (count < 1) {
                throw new IllegalStateException(
                        "Cannot release a lock that is not held, safeKey: " + safeKey +
                                ", interestedThreads: " + lock.interestedThreads);
            }
            count = count - 1;
            lock.interestedThreads = count;
            // Example: a count of 2 becomes 1 and the entry stays mapped for the other holder. A
            // count of 1 becomes 0, and the entry is removed and pooled.
            if (count == 0) {
                locks.LockEntry removed = (locks.LockEntry) ((HashMap) this.first).remove(safeKey);
                // The removal uses the same key as the lookup, so a different object here means
                // the map changed under this key while this lock was held.
                if (!removed.equals(lock)) {
                    throw new IllegalStateException(
                            "Removed the wrong lock, expected to remove: " + lock +
                                    ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                ((pool.LockPool) this.second).release(removed);
            }
        }
        // The unlock runs after the synchronized block, so this object's monitor is never held
        // while the entry's lock is released.
        lock.lock.unlock();
    }

  /**
   * Returns one RequestManager per Lifecycle, cached in the plain HashMap in first. Both
   * main-thread assertions must pass first, because the map has no synchronisation of its own. A
   * cached manager is returned as is, without onStart.
   */
  public com.bumptech.glide.RequestManager getRequestManager(Context context, com.bumptech.glide.Glide glide, Lifecycle lifecycle, FragmentManager listenerNode, boolean isRequestManagerContext) {
        Util.assertMainThread();
        Util.assertMainThread();
        HashMap map = (HashMap) this.first;
        com.bumptech.glide.RequestManager requestManager = (com.bumptech.glide.RequestManager) map.get(lifecycle);
        if (requestManager != null) {
            return requestManager;
        }

        // The new manager gets a tracker bound to this lifecycle and a tree node over the fragment
        // manager. The factory in second is only dereferenced, so a null factory throws before
        // anything is built.
        manager.RequestTracker requestTracker = new manager.RequestTracker(lifecycle);
        factory.ChildFactory requestManagerTreeNode = new factory.ChildFactory(this, listenerNode);
        ((RequestManagerRetriever.RequestManagerFactory) this.second).getClass();
        com.bumptech.glide.RequestManager newRequestManager =
                new com.bumptech.glide.RequestManager(glide, requestTracker, requestManagerTreeNode, context);
        // The manager is cached before the cleanup listener is added, so a later repeat call for
        // this lifecycle reuses it instead of building another.
        map.put(lifecycle, newRequestManager);
        requestTracker.addListener(new manager.LifecycleCleanup(this, lifecycle));
        if (isRequestManagerContext) {
            newRequestManager.onStart();
        }
        return newRequestManager;
    }

  /**
   * Maps a backend name to a factory class name taken from the TransportBackendDiscovery service's
   * manifest metadata, then instantiates that class by reflection. A missing mapping or any
   * reflection failure returns null and, where reflection fails, logs a warning.
   */
  public CctBackendFactory getBackendFactory(String str) {
        BaseBundle bundle;
        // A null second means the registry is not loaded yet. Afterwards second holds a map, empty
        // if the metadata could not be read, so the package lookup runs once per instance.
        if ((Map) this.second == null) {
            Context ctx = (Context) this.first;
            try {
                PackageManager pm = ctx.getPackageManager();
                if (pm == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    // 128 is PackageManager.GET_META_DATA, without which metaData would not be
                    // filled in.
                    ServiceInfo si = pm.getServiceInfo(
                            new ComponentName(ctx, TransportBackendDiscovery.class), 128);
                    if (si == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    } else {
                        bundle = si.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                this.second = Collections.EMPTY_MAP;
            } else {
                HashMap hash = new HashMap();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // Example: key "backend:a.B" with value "cct, x ," maps "cct" and "x" to
                    // "a.B". substring(8) drops the 8-character prefix, and blank parts from
                    // split(-1) are skipped.
                    if ((value instanceof String) && key.startsWith("backend:")) {
                        for (String part : ((String) value).split(",", -1)) {
                            String trimmed = part.trim();
                            if (!trimmed.isEmpty()) {
                                hash.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                this.second = hash;
            }
        }
        String clsName = (String) ((Map) this.second).get(str);
        if (clsName == null) {
            return null;
        }
        try {
            // asSubclass throws ClassCastException, which is not caught here, when the named class
            // is not a CctBackendFactory.
            Class<?> cls = Class.forName(clsName);
            return cls.asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + clsName + " is not found.", e);
            return null;
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + clsName + ".", e);
            return null;
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + clsName + ".", e);
            return null;
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate " + clsName, e);
            return null;
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate " + clsName, e);
            return null;
        }
    }

  /**
   * Lazily creates the "volley" File under the app cache directory and caches it in first. Only
   * the path object is built; nothing is created on disk here.
   */
  @Override
  public File zza_3() {
        if (((File) this.first) == null) {
            this.first = new File(((Context) this.second).getCacheDir(), "volley");
        }
        return (File) this.first;
    }

  /**
   * Adds command to arrayList once the total getSize of both lists plus the command fits
   * MemoryLimits.cacheLimit. Until then it evicts the oldest entry of the longer list each round,
   * taking from first on a tie. Only first and second are summed, so arrayList's entries count
   * only if it is one of them.
   */
  public void addWithinLimit(ArrayList arrayList, Command command) {
        while (true) {
            ArrayList old1 = (ArrayList) this.first;
            long old1Size = 0;
            for (Command item : (ArrayList<Command>) old1) {
                old1Size += (long) item.getSize();
            }
            ArrayList old2 = (ArrayList) this.second;
            for (Command item : (ArrayList<Command>) old2) {
                old1Size += (long) item.getSize();
            }
            // Example: limit 100, first holds three items of 20 and second one item of 30, command
            // 20. 90 + 20 = 110 is over the limit, so first's oldest is dropped, giving 70 + 20 =
            // 90, and the command is added.
            if (old1Size + (long) command.getSize() <= MemoryLimits.cacheLimit) {
                arrayList.add(command);
                return;
            }
            // Both lists empty and still over the limit means the command alone is too big. It is
            // dropped instead of looping forever.
            if (old1.size() == 0 && old2.size() == 0) {
                return;
            }
            if (old1.size() >= old2.size()) {
                old1.remove(0);
            } else {
                old2.remove(0);
            }
        }
    }

  /**
   * Only kind 9 has a custom form, which shows whether first is set and how many entries the
   * LinkedHashMap in second holds. Other kinds fall back to Object's form.
   */
  @Override
  public String toString() {
        switch (kind) {
            case 9:
                // first is fontbox's package-private LangSysTable; only its presence is printed.
                Object g = this.first;
                return String.format("ScriptTable[hasDefault=%s,langSysRecordsCount=%d]", new Object[]{Boolean.valueOf(g != null), Integer.valueOf(((LinkedHashMap) this.second).size())});
            default:
                return super.toString();
        }
    }

  /**
   * Kind 28 pairs an empty lifecycle-to-manager map with the factory, the state getRequestManager
   * needs.
   */
  public MultiHandler(RequestManagerRetriever.RequestManagerFactory adHelper) {
        kind = 28;
        this.first = new HashMap<>();
        this.second = adHelper;
    }

    /**
     * Only the matcher is kept; str is not stored, and second stays null.
     */
    public MultiHandler(Matcher matcher, String str) {
        kind = 10;
        this.first = matcher;
    }

  public MultiHandler(MediaCodec.CryptoInfo cryptoInfo) {
        kind = 19;
        this.first = cryptoInfo;
        this.second = s4_2.b();
    }

  /**
   * Kind 5 copies parallel color and stop-position lists into arrays, so color i belongs to
   * position i. The second list must be at least as long as the first, and a null element fails on
   * unboxing.
   */
  public MultiHandler(ArrayList arrayList, ArrayList arrayList2) {
        kind = 5;
        int _size = arrayList.size();
        this.first = new int[_size];
        this.second = new float[_size];
        for (int index = 0; index < _size; index++) {
            int color = (Integer) arrayList.get(index);
            float position = (Float) arrayList2.get(index);
            ((int[]) this.first)[index] = color;
            ((float[]) this.second)[index] = position;
        }
    }

  /**
   * Three colors get stops 0, 0.5 and 1, which puts the center color at the midpoint.
   */
  public MultiHandler(int startColor, int centerColor, int endColor) {
        kind = 5;
        this.first = new int[]{startColor, centerColor, endColor};
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }

  /**
   * Two colors span the whole range with stops at 0 and 1.
   */
  public MultiHandler(int startColor, int endColor) {
        kind = 5;
        this.first = new int[]{startColor, endColor};
        this.second = new float[]{0.0f, 1.0f};
    }

  public MultiHandler(Object obj, Object obj2, int kind, boolean flag) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

  /**
   * Both slots stay null, so any method that casts and dereferences them fails on this instance.
   */
  public MultiHandler(int kind, boolean flag) {
        this.kind = kind;
    }

  /**
   * Kind 0 serves camera events. Second is the view whose private fields the dispatch methods
   * reach through LibraryAccess.hidden, and first is a logger tagged with this class's simple
   * name.
   */
  public MultiHandler(CameraView cameraView) {
        kind = 0;
        this.second = cameraView;
        this.first = CameraLogger.create(MultiHandler.class.getSimpleName());
    }

  /**
   * First must hold the GeofencingRequest and second the PendingIntent that this remote call
   * forwards to the location client.
   */
  @Override
  public void accept(Object client, Object completionSource) throws RemoteException {
    zzda locationClient = (zzda) client;
    TaskCompletionSource source = (TaskCompletionSource) completionSource;
    // The served client completes the source itself, without a status callback in between.
    locationClient.zzq((GeofencingRequest) this.first, (PendingIntent) this.second, source);
  }

  /**
   * Returns TRANSFORMED whatever the options, so Glide treats the encoded data as the transformed
   * resource.
   */
  @Override
  public EncodeStrategy getEncodeStrategy(Options options) {
    return EncodeStrategy.TRANSFORMED;
  }

  /**
   * Wraps the drawable's bitmap in a BitmapResource backed by the pool in first and delegates to
   * the encoder in second. The result is the delegate's success flag.
   */
  @Override
  public boolean encode(Object data, java.io.File file, Options options) {
        BitmapDrawable bitmapDrawable = (BitmapDrawable) ((Resource) data).get();
        Bitmap bitmap = bitmapDrawable.getBitmap();
        return ((ResourceEncoder) this.second).encode(new BitmapResource(bitmap, (BitmapPool) this.first), file, options);
    }

  /**
   * Logging happens on the calling thread, but the error reaches listeners later through the UI
   * handler, so delivery is not synchronous.
   */
  public void dispatchError(CameraException cameraException) {
    Object[] args = new Object[2];
    args[0] = "dispatchError";
    args[1] = cameraException;
    ((CameraLogger) this.first).i(args);
    // The view's UI handler is private in CameraView.
    ((Handler) LibraryAccess.hidden(this.second, "mUiHandler")).post(new ClearTextController(this, cameraException, 2));
  }

  /**
   * The processors list is read twice, once for the log and once for the emptiness check.
   */
  public void dispatchFrame(Frame frame) {
        ((CameraLogger) this.first).v("dispatchFrame:", frame.getTime(), "processors:", ((List) LibraryAccess.hidden(this.second, "mFrameProcessors")).size());

    // With no frame processors the frame is released at once, since nothing would consume it.
    // Otherwise it is not released here but handed to the processing executor.
    if (((List) LibraryAccess.hidden(this.second, "mFrameProcessors")).isEmpty()) {
      frame.release();
      return;
    }
    ((Executor) LibraryAccess.hidden(this.second, "mFrameProcessingExecutor")).execute(new DispatchRunnable(this, frame, 20, false));
  }

  /**
   * Logs on the calling thread and posts the focus result, success flag and point to the UI
   * handler, so listeners see it asynchronously.
   */
  public void dispatchFocusEnd(Gesture focusResult, boolean z, PointF pointF) {
    Object[] args = new Object[4];
    args[0] = "dispatchOnFocusEnd";
    args[1] = focusResult;
    args[2] = z;
    args[3] = pointF;
    ((CameraLogger) this.first).i(args);
    ((Handler) LibraryAccess.hidden(this.second, "mUiHandler")).post(new FocusEndRunnable(this, z, focusResult, pointF));
  }

  /**
   * A null preview size from the engine is treated as an illegal state. Only a size that differs
   * from the view's last recorded one posts a layout request to the UI thread.
   */
  public void onCameraPreviewStreamSizeChanged() {
    CameraView cameraView = (CameraView) this.second;
    Size previewSize = ((CameraEngine) LibraryAccess.hidden(cameraView, "mCameraEngine")).getPreviewStreamSize(Reference.VIEW);
    if (previewSize == null) {
      throw new RuntimeException("Preview stream size should not be null here.");
    }
    // equals is called on the new size, so a null last size counts as a change.
    boolean equals = previewSize.equals(LibraryAccess.hidden(cameraView, "mLastPreviewStreamSize"));
    CameraLogger logger = (CameraLogger) this.first;
    if (equals) {
      logger.i("onCameraPreviewStreamSizeChanged:", "swallowing because the preview size has not changed.", previewSize);
      return;
    }
    logger.i("onCameraPreviewStreamSizeChanged: posting a requestLayout call.", "Preview stream size:", previewSize);
    ((Handler) LibraryAccess.hidden(cameraView, "mUiHandler")).post(new ClearTextController(this, 5, (byte) 0));
  }

  @Override
  public void onPermissionGranted() {
    ((ImagePickerActivity) this.first).G();
  }

  /**
   * Hands the name in second and the value to zze on the object in first, and returns that same
   * object rather than a new one.
   */
  @Override
  public zzg j(zzap value) {
    zzg result = (zzg) this.first;
    result.zze((String) this.second, value);
    return result;
  }

  /**
   * Each banner callback below logs through zzo.zze and then forwards to the mediation listener in
   * second, passing the adapter in first as the source.
   */
  @Override
  public void onAdClicked() {
        String message = "Custom event adapter called onAdClicked.";
        zzo.zze(message);
        ((MediationBannerListener) this.second).onAdClicked((CustomEventAdapter) this.first);
    }

  @Override
  public void onAdClosed() {
        String message = "Custom event adapter called onAdClosed.";
        zzo.zze(message);
        ((MediationBannerListener) this.second).onAdClosed((CustomEventAdapter) this.first);
    }

  @Override
  public void onAdFailedToLoad(AdError error) {
        String message = "Custom event adapter called onAdFailedToLoad.";
        zzo.zze(message);
        ((MediationBannerListener) this.second).onAdFailedToLoad((CustomEventAdapter) this.first, error);
    }

  /**
   * The int error code is forwarded unchanged rather than converted into an AdError.
   */
  @Override
  public void onAdFailedToLoad(int p0) {
        String message = "Custom event adapter called onAdFailedToLoad.";
        zzo.zze(message);
        ((MediationBannerListener) this.second).onAdFailedToLoad((CustomEventAdapter) this.first, p0);
    }

  @Override
  public void onAdLeftApplication() {
        String message = "Custom event adapter called onAdLeftApplication.";
        zzo.zze(message);
        ((MediationBannerListener) this.second).onAdLeftApplication((CustomEventAdapter) this.first);
    }

  /**
   * The view is stored on the adapter before the listener is told, so the adapter already carries
   * it when the listener receives it.
   */
  @Override
  public void onAdLoaded(View view) {
        String message = "Custom event adapter called onAdLoaded.";
        zzo.zze(message);
        CustomEventAdapter adapter = (CustomEventAdapter) this.first;
        adapter.a = view;
        MediationBannerListener listener = (MediationBannerListener) this.second;
        listener.onAdLoaded(adapter);
    }

  @Override
  public void onAdOpened() {
    String str = "Custom event adapter called onAdOpened.";
    zzo.zze(str);
    ((MediationBannerListener) this.second).onAdOpened((CustomEventAdapter) this.first);
  }

  /**
   * Kind 14 logs the failing adapter's class with the error's code, message and domain, then
   * reports the error to the callback in first through three calls. Other kinds pass error.zza()
   * to the object in first. A RemoteException in either branch is logged and swallowed.
   */
  @Override
  public void onFailure(AdError error) {
    switch (kind) {
      case 14:
        zzbpk nativeAdCallback = (zzbpk) this.first;
        try {
          String canonicalName = ((zzbqf) this.second).m.getClass().getCanonicalName();
          int code = error.getCode();
          String message = error.getMessage();
          String domain = error.getDomain();
          // The capacity is only a presize hint; StringBuilder grows if the text is longer.
          StringBuilder builder = new StringBuilder(String.valueOf(canonicalName).length() + 89 + String.valueOf(message).length() + String.valueOf(domain).length());
          builder.append(canonicalName);
          builder.append("failed to load mediation ad: ErrorCode = ");
          builder.append(code);
          builder.append(". ErrorMessage = ");
          builder.append(message);
          builder.append(". ErrorDomain = ");
          builder.append(domain);
          zzo.zze(builder.toString());
          nativeAdCallback.zzh(error.zza());
          nativeAdCallback.zzi(error.getCode(), error.getMessage());
          nativeAdCallback.zzg(error.getCode());
        } catch (RemoteException ex) {
          zzo.zzh("", ex);
        }
        break;
      default:
        try {
          ((zzbqx) this.first).zzf(error.zza());
        } catch (RemoteException ex) {
          zzo.zzh("", ex);
        }
        break;
    }
  }

  /**
   * Both branches wrap the message in an AdError with code 0 and domain "undefined" and then reuse
   * the AdError overload, which picks its own branch by kind.
   */
  @Override
  public void onFailure(String str) {
    switch (kind) {
      case 14:
        onFailure(new AdError(0, str, "undefined"));
        break;
      default:
        onFailure(new AdError(0, str, "undefined"));
        break;
    }
  }

  /**
   * Kind 14 stores the mapper in second's t before notifying the callback, and returns a zzbpv
   * around that callback. Other kinds report the mapper to first and return a U5_2 built from
   * second, or null when the adapter gave no mapper.
   */
  @Override
  public Object onSuccess(Object obj) {
    switch (kind) {
      case 14:
        {
          zzbpk nativeAdCallback = (zzbpk) this.first;
          NativeAdMapper mapper = (NativeAdMapper) obj;
          try {
            ((zzbqf) this.second).t = mapper;
            nativeAdCallback.zzo();
          } catch (RemoteException ex) {
            zzo.zzh("", ex);
          }
          return new zzbpv(nativeAdCallback);
        }
      default:
        {
          NativeAdMapper mapper = (NativeAdMapper) obj;
          U5_2 result = null;
          // A null mapper is reported as a failure through zze, and the method returns null
          // instead of a wrapper.
          if (mapper == null) {
            zzo.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
              ((zzbqx) this.first).zze("Adapter returned null.");
            } catch (RemoteException ex) {
              zzo.zzh("", ex);
            }
          } else {
            try {
              ((zzbqx) this.first).zzg(new zzbqj(mapper));
            } catch (RemoteException ex) {
              zzo.zzh("", ex);
            }
            result = new U5_2(12, (zzbpk) this.second);
          }
          return result;
        }
    }
  }

  /**
   * This and onPermanentlyDenied both request the permissions in second again with request code
   * 103. Below API 23 Activity.requestPermissions does not exist, so nothing happens there.
   */
  @Override
  public void onRationaleNeeded() {
    ImagePickerActivity imagePickerActivity = (ImagePickerActivity) this.first;
    String[] strArr = (String[]) this.second;
    if (Build.VERSION.SDK_INT >= 23) {
      imagePickerActivity.requestPermissions(strArr, 103);
    }
  }

  @Override
  public void onPermanentlyDenied() {
    ImagePickerActivity imagePickerActivity = (ImagePickerActivity) this.first;
    String[] strArr = (String[]) this.second;
    if (Build.VERSION.SDK_INT >= 23) {
      imagePickerActivity.requestPermissions(strArr, 103);
    }
  }

  /**
   * The view found for the id is cast to SnackBarView, and its a gets a string id and a click
   * listener that keeps this handler.
   */
  @Override
  public void onRequestPermission() {
    ((SnackBarView) ((ImagePickerActivity) this.first).F(2131363379)).a(2131952001, new picker.SnackBarClickListener(this));
  }

  /**
   * Converts the element's font size to a page radius and rounds it. Progress is applied only when
   * that value or a second such conversion differs from its dimension resource. Example: radius
   * 11.6 rounds to 12, so with both dimensions at 12 the progress is ignored.
   */
  @Override
  public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int progress) {
        EditableElement edit = (EditableElement) this.first;
        View editView = edit.view;
        DocumentElement element = (DocumentElement) editView.getTag();
        PageViewer pageViewer = (PageViewer) this.second;
        float fontSize = element.getFontSize();
        Resources res = pageViewer.getResources();
        float radius = pageViewer.toPageRadius(fontSize);
        int copyRadius = Math.round(radius);
        int copyRadiusRes = (int) res.getDimension(2131166789);
        if (copyRadius != copyRadiusRes || Math.round(pageViewer.toPageRadius(element.getFontSize())) != ((int) res.getDimension(2131166790))) {
            // A text view takes progress as the default text height and an image view as the
            // default width; any other view type is left unchanged.
            if (editView instanceof SuggestionTextView) {
                pageViewer.getDocumentViewer().defaultTextHeight = progress;
                pageViewer.layoutElementViewer(edit);
                return;
            }
            if (editView instanceof ImageView) {
                pageViewer.getDocumentViewer().defaultTextWidth = progress;
                pageViewer.layoutCheckmarkElement(element, editView);
            }
        }
    }

  /**
   * Shows every child by raising the initial expanded count to Integer.MAX_VALUE. The adapter's
   * private sync runnable is then reposted so the list rebuilds.
   */
  @Override
  public void onPreferenceClick(Preference preference) {
        PreferenceGroup preferenceGroup = (PreferenceGroup) this.first;
        preferenceGroup.setInitialExpandedChildrenCount(Integer.MAX_VALUE);
        PreferenceGroupAdapter handlerHolder = (PreferenceGroupAdapter) this.second;
        Handler handler = (Handler) LibraryAccess.hidden(handlerHolder, "mHandler");
        Runnable runnable = (Runnable) LibraryAccess.hidden(handlerHolder, "mSyncRunnable");
        // Removing before posting keeps a single pending sync even if clicks arrive quickly.
        handler.removeCallbacks(runnable);
        handler.post(runnable);
    }

  /**
   * Intentionally empty; only progress changes matter.
   */
  @Override
  public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {
  }

  /**
   * Kind 16 posts a zzcri task on zzbzw.zzf and then forwards the failure to the future in first.
   * Kind 17 ignores failures. Other kinds clear d on the object in second.
   */
  @Override
  public void zza(Throwable error) {
    switch (kind) {
      case 16:
        zzcro zzcro = (zzcro) this.second;
        zzbzw.zzf.execute(new zzcri(zzcro));
        ((zzgcd) this.first).zza(error);
        break;
      case 17:
        break;
      default:
        // Locks the same object as the success path in zzb, so clearing d cannot interleave with
        // its updates.
        synchronized ((zzfes) this.second) {
          ((zzfes) this.second).d = null;
        }
        break;
    }
  }

  /**
   * Kind 16 posts the same task as on failure and forwards the result to first. Kind 17 calls zze
   * on the result and passes the string in first to p.zzk.
   */
  @Override
  public void zzb(Object obj) {
    switch (kind) {
      case 16:
        zzcqz zzcqz = (zzcqz) obj;
        zzcro zzcro = (zzcro) this.second;
        zzbzw.zzf.execute(new zzcri(zzcro));
        ((zzgcd) this.first).zzb(zzcqz);
        break;
      case 17:
        ((zzduj) obj).zze();
        ((zzdvs) this.second).p.zzk((String) this.first);
        break;
      default:
        Void unused = (Void) obj;
        // Under the shared lock, success clears d, puts first at the head of c with addFirst, and
        // calls a() only when e equals 1.
        synchronized ((zzfes) this.second) {
          ((zzfes) this.second).d = null;
          ((zzfes) this.second).c.addFirst((zzfer) this.first);
          if (((zzfes) this.second).e == 1) {
            ((zzfes) this.second).a();
          }
        }
        break;
    }
  }
}
