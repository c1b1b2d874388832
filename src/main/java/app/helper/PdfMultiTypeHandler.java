/*
 * Bundles many unrelated callbacks and helpers into one class: the int type picks the role, and
 * the two public slots first and second hold that role's state. Each constructor fixes a type and
 * fills the pair. Each method casts the pair back to what its role expects, so an instance must
 * only be used through the methods of the role it was built for. A few methods switch on type to
 * serve several roles. Roles that share state work as pairs: the lock and its release,
 * putAnnotation and buildBounds, ensureCapacity with the two range shifts, and getOrComputeKey
 * with computeDigest.
 */
package app.helper;

import static app.util.LibraryAccess.hidden;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.appcompat.view.SupportActionModeWrapper;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenu;
import androidx.collection.LruCache;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.room.RoomSQLiteQuery;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.DependencyDao_Impl;

import app.util.LibraryAccess;

import cache.PoolableDigestContainer;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.pool.FactoryPools;
import com.cpctech.digitalsignaturemaker.doc2pdf.Pdf2DocActivity;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;
import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.ads.F0_2;
import com.google.android.gms.internal.ads.U5_2;
import com.google.android.gms.internal.ads.zzabw;
import com.google.android.gms.internal.ads.zzabx;
import com.google.android.gms.internal.ads.zzaco;
import com.google.android.gms.internal.ads.zzbcc;
import com.google.android.gms.internal.ads.zzbcl;
import com.google.android.gms.internal.ads.zzbnm;
import com.google.android.gms.internal.ads.zzbnv;
import com.google.android.gms.internal.ads.zzbpk;
import com.google.android.gms.internal.ads.zzbqf;
import com.google.android.gms.internal.ads.zzbql;
import com.google.android.gms.internal.ads.zzbqx;
import com.google.android.gms.internal.ads.zzbxf;
import com.google.android.gms.internal.ads.zzcab;
import com.google.android.gms.internal.ads.zzcad;
import com.google.android.gms.internal.ads.zzdia;
import com.google.android.gms.internal.ads.zzduj;
import com.google.android.gms.internal.ads.zzdvs;
import com.google.android.gms.internal.ads.zzdy;
import com.google.android.gms.internal.ads.zzecr;
import com.google.android.gms.internal.ads.zzef;
import com.google.android.gms.internal.ads.zzei;
import com.google.android.gms.internal.ads.zzfft;
import com.google.android.gms.internal.ads.zzfgd;
import com.google.android.gms.internal.ads.zzgcd;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.encoders.FieldDescriptor;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import com.nguyenhoanglam.imagepicker.widget.SnackBarView;

import doc2pdf.handlers.Pdf2DocStatusRunnable;
import doc2pdf.handlers.Pdf2DocUiRunnable;
import doc2pdf.handlers.ProgressRunnable;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.annotation.Annotation;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Multi-purpose callback holder: behaviour is selected by type, first and second carry the per-type state.
public final class PdfMultiTypeHandler implements D1.ImageCacheCallback,
        OnPageChangeListener,
        Callback,
        RemoteCall,
        M6.PermissionCallback,
        OnApplyWindowInsetsListener,
        zzabx,
        zzcad,
        MediationAdLoadCallback,
        zzgcd,
        g3.RegistrarCallback,
        Downsampler.DecodeCallbacks,
        CustomEventNativeListener {

    /**
     * Fixed at construction. After that it is read only by the switches in onFailure, onSuccess,
     * zzb(Object), zza(Throwable) and toString; every other method ignores it.
     */
    public final int type;
    /**
     * Role-dependent state. ensureCapacity replaces it with a grown array, so callers must not
     * keep an old reference to that array.
     */
    public Object first;
    /**
     * Role-dependent state. putAnnotation creates it lazily and clearIndexes sets it to null, so
     * null here is a valid state for those roles.
     */
    public Object second;

    /**
     * The arguments come as second then first, the reverse of the four-argument constructor;
     * swapping them moves each value into the other slot.
     */
    public PdfMultiTypeHandler(int type, Object second, Object first) {
        this.type = type;
        this.second = second;
        this.first = first;
    }

    public PdfMultiTypeHandler(int type) {
        this.type = type;
        // Type 23 builds the Glide key state used by getOrComputeKey and computeDigest. Every
        // other type gets two fresh zeroed Rects.
        switch (type) {
            case 23:
                // Glide's SafeKeyGenerator: a key cache and a pool of SHA-256 digests.
                first = new com.bumptech.glide.util.LruCache(1000L);
                // The pool holds up to 10 released containers and creates new ones on demand.
                // SHA-256 is a required algorithm on the Java platform, so the RuntimeException
                // path only wraps an unexpected NoSuchAlgorithmException.
                second = FactoryPools.threadSafe(10, () -> {
                    try {
                        return new PoolableDigestContainer(MessageDigest.getInstance("SHA-256"));
                    } catch (NoSuchAlgorithmException e) {
                        throw new RuntimeException(e);
                    }
                });
                break;
            default:
                first = new Rect();
                second = new Rect();
                break;
        }
    }

    private void ignoreError(Throwable th) {
    }

    /**
     * Returns a type 27 instance with the channel in first and the lock in second, matching the
     * casts in releaseLock. On any failure it logs, undoes whatever it had opened, and returns
     * null instead of throwing.
     */
    public static PdfMultiTypeHandler tryAcquireLock(Context ctx) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            // The file sits in the app's internal files directory, so every process of the same
            // app contends for the same lock.
            File lockFile = new File(ctx.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(lockFile, "rw").getChannel();
            // FileChannel.lock blocks the calling thread until no other process holds an exclusive
            // lock on the file.
            lock = channel.lock();
            return new PdfMultiTypeHandler(channel, lock, 27, false);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // lock is still null unless lock() returned, so release is only attempted on a lock
            // that was actually obtained.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    /**
     * Call once, on an instance returned by tryAcquireLock. The lock is released before its
     * channel is closed, and an IOException is logged rather than thrown.
     */
    public void releaseLock() {
        try {
            FileLock lock = (FileLock) second;
            lock.release();
            FileChannel ch = (FileChannel) first;
            ch.close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Needs the type 3 instance, where first is the review manager. The manager's hidden zzc value
     * is passed as the log argument, and its hidden zza object acts as the executor. With no
     * executor, a failed task carrying ReviewException(-1) comes back at once. Otherwise the
     * returned task completes only when the library object built with the completion source
     * finishes it.
     */
    public Task requestInAppReview() {
        com.google.android.play.core.review.zzi mgr = (com.google.android.play.core.review.zzi) first;
        Object[] args = new Object[1];
        args[0] = hidden(mgr, "zzc");
        Object logger = LibraryAccess.staticField(com.google.android.play.core.review.zzi.class.getName(), "zzb");
        LibraryAccess.call(logger, "zzd", "requestInAppReview (%s)", args);
        Object executor = hidden(mgr, "zza");
        if (executor == null) {
            // The Play Store message is logged only when the tag is loggable at error level. The
            // failed task is returned either way.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", (String) LibraryAccess.call(logger, "zzf", hidden(logger, "zza"), "Play Store app is either not installed or not the official version", new Object[0]));
            }
            // The served ReviewException builds the "Review Error(-1)" status itself.
            return Tasks.forException(new ReviewException(-1));
        } else {
            TaskCompletionSource tcs = new TaskCompletionSource();
            // The same completion source is passed twice to the library constructor, which then
            // completes the task given back to the caller.
            Object router = LibraryAccess.construct("com.google.android.play.core.review.zzf", mgr, tcs, tcs);
            LibraryAccess.call(executor, "zzp", router, tcs);
            return tcs.getTask();
        }
    }

    /**
     * Creates the map on first use and keys it by annotation type, so a second annotation of the
     * same type replaces the first.
     */
    public void putAnnotation(Annotation annotation) {
        if (second == null) {
            second = new HashMap();
        }
        HashMap map = (HashMap) second;
        map.put(annotation.annotationType(), annotation);
    }

    /**
     * OkHttp callback for the Pdf2Doc download. A 2xx response with a body is streamed into the
     * activity's external files directory. A 2xx response without a body returns without any UI
     * update. Any other status posts the UI runnable with code 5. The file name defaults to
     * second.
     */
    @Override
    public void onResponse(Call call, Response res) {
        String fileName;
        Intrinsics.checkNotNullParameter(call, "call");
        Pdf2DocActivity activity = (Pdf2DocActivity) first;
        int code = res.code();
        if (code >= 200 && code < 300) {
            ResponseBody body = res.body();
            if (body != null) {
                // For a header such as attachment; filename="report.docx", the lazy group stops at
                // the first closing quote and yields report.docx. When there is no match, the name
                // falls back to second.
                String header = res.header("Content-Disposition");
                fileName = (String) second;
                if (header != null) {
                    int validPattern = Pdf2DocActivity.NO_FLAGS;
                    activity.getClass();
                    Pattern pattern = Pattern.compile("filename=\"(.+?)\"");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    Matcher matcher = pattern.matcher(header);
                    Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                    // kotlin's Regex.find(...).groupValues[1]; its match result class is internal.
                    Object groups = !matcher.find(0) ? null : LibraryAccess.construct("kotlin.text.MatcherMatchResult", matcher, header);
                    if (groups != null) {
                        // groupValues_ is filled on first use. Index 0 is the whole match and
                        // index 1 the quoted name.
                        if (hidden(groups, "groupValues_") == null) {
                            LibraryAccess.set(groups, "groupValues_", LibraryAccess.construct("kotlin.text.MatcherMatchResult$groupValues$1", groups));
                        }
                        Intrinsics.checkNotNull(hidden(groups, "groupValues_"));
                        List matchResult = (List) hidden(groups, "groupValues_");
                        fileName = (String) matchResult.get(1);
                    } else {
                        fileName = null;
                    }
                    if (fileName == null) {
                        fileName = (String) second;
                    }
                }
                // Missing directories are created before the output stream opens, because
                // FileOutputStream fails when the parent does not exist.
                File dir = activity.getExternalFilesDir("");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                String filePath = dir.getAbsolutePath();
                // Only the last path segment is used so a server-supplied name cannot leave the directory
                File customFile = new File(filePath, new File(fileName).getName());
                try {
                    FileOutputStream out = new FileOutputStream(customFile);
                    try {
                        long total = body.contentLength();
                        Ref.LongRef counter = new Ref.LongRef();
                        InputStream inputStream = body.source().inputStream();
                        byte[] buffer = new byte[2048];
                        // Copies in 2048-byte chunks until read returns -1.
                        for (int len = inputStream.read(buffer); len != -1; len = inputStream.read(buffer)) {
                            out.write(buffer, 0, len);
                            // counter is increased before the division, so the percentage includes
                            // the current chunk. With total 8192, the first full chunk gives
                            // 2048*100/8192 = 25.
                            int pct = (int) ((counter.element += len) * 100 / total);
                            // A progress runnable is posted for every chunk, not only when the
                            // percentage changes.
                            activity.runOnUiThread(new ProgressRunnable(activity, pct, counter, total));
                        }
                        String path = customFile.getPath();
                        Intrinsics.checkNotNullParameter(path, "<set-?>");
                        // pendingName gets the full path of the saved file before the status
                        // runnable (code 3) is posted with the original name from second.
                        activity.pendingName = path;
                        activity.runOnUiThread(new Pdf2DocStatusRunnable(activity, (String) second, 3));
                        activity.getBinding().fileNameText.setText(customFile.getName());
                        activity.getBinding().fileSizeText.setText(Pdf2DocActivity.formatFileSize(customFile.length()));
                        String ext = MimeTypeMap.getFileExtensionFromUrl(customFile.toURI().toString());
                        MimeTypeMap mime = MimeTypeMap.getSingleton();
                        String type = mime.getMimeTypeFromExtension(ext != null ? ext.toLowerCase(Locale.ROOT) : null);
                        // The default icon id is kept for a null or unlisted MIME type. doc and
                        // docx share one icon, ppt and pptx another, xls and xlsx a third.
                        int iconRes = 2131231583;
                        if (type != null) {
                            switch (type) {
                                case "application/msword":
                                    iconRes = 2131230986;
                                    break;
                                case "application/vnd.ms-powerpoint":
                                case "application/vnd.openxmlformats-officedocument.presentationml.presentation":
                                    iconRes = 2131231590;
                                    break;
                                case "application/vnd.ms-excel":
                                case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
                                    iconRes = 2131230999;
                                    break;
                                case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
                                    iconRes = 2131230986;
                                    break;
                                default:
                                    iconRes = 2131231583;
                                    break;
                            }
                        }
                        activity.getBinding().fileIcon.setImageResource(iconRes);
                        activity.cachedFile = customFile;
                        activity.sendDeleteRequest();
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(out, th);
                        throw th;
                    }
                    out.close();
                } catch (IOException e) {
                    // Write and read failures post the runnable with code 6 and switch the
                    // activity to its error layout.
                    activity.runOnUiThread(new Pdf2DocUiRunnable(activity, 6));
                    activity.showOnlyLayout(activity.getBinding().errorLayout);
                }
                return;
            }
            return;
        }
        // Non-2xx status codes end here, without reading the body.
        activity.runOnUiThread(new Pdf2DocUiRunnable(activity, 5));
    }

    /**
     * Needs the type 6 instance, with the PendingIntent in first and the SleepSegmentRequest in
     * second. The constructor does not keep the client, so null is passed in its place.
     */
    @Override
    public void accept(Object client, Object t) throws RemoteException {
        // play-services-location's sleep segment request call.
        ((RemoteCall) LibraryAccess.construct("com.google.android.gms.internal.location.zzac", null, first, second)).accept(client, t);
    }

    /**
     * Level 40 or above empties the cache. Levels 10 through 19 trim it to half its current size,
     * for example 600 down to 300. Any other level, such as 5 or 20, leaves it untouched.
     */
    @Override
    public void trimCache(int level) {
        LruCache cache = (D1.LruImageCache) second;
        if (level >= 40) {
            cache.evictAll();
        } else if (10 <= level && level < 20) {
            cache.trimToSize(cache.size() / 2);
        }
    }

    /**
     * Every network failure maps to UI code 7; the exception itself is not inspected.
     */
    @Override
    public void onFailure(Call call, IOException err) {
        Intrinsics.checkNotNullParameter(call, "call");
        Pdf2DocActivity activity = (Pdf2DocActivity) first;
        activity.runOnUiThread(new Pdf2DocUiRunnable(activity, 7));
    }

    /**
     * A bitmap larger than the cache's whole maxSize is not cached. Any older entry under the key
     * is removed first, and the bitmap goes to the evict listener along with its byte count.
     * Otherwise the entry is stored with its allocation byte count.
     */
    @Override
    public void putCacheEntry(D1.CacheKey key, Bitmap bitmap, Map headers) {
        int byteCount = bitmap.getAllocationByteCount();
        LruCache cache = (D1.LruImageCache) second;
        if (byteCount > cache.maxSize()) {
            cache.remove(key);
            D1.CacheEvictListener evictListener = (D1.CacheEvictListener) first;
            evictListener.put(key, bitmap, headers, byteCount);
        } else {
            cache.put(key, new D1.CacheEntry(bitmap, headers, byteCount));
        }
    }

    /**
     * When the wrapping stream recorded an IOException during decoding, the decoded bitmap goes
     * back to the pool and the recorded exception is rethrown. If nothing was recorded, the method
     * returns normally.
     */
    @Override
    public void onDecodeComplete(BitmapPool disposable, Bitmap placeholder) throws IOException {
        IOException exception = ((ExceptionPassthroughInputStream) second).getException();
        if (exception != null) {
            if (placeholder != null) {
                disposable.put(placeholder);
            }
            // rethrowUnchecked never returns; the throw keyword only ends this branch for the
            // compiler.
            throw rethrowUnchecked(exception);
        }
    }

    /**
     * Requests the permissions again with request code 102, the same code onPermanentlyDenied
     * uses. Below API 23 there is no runtime permission request, so nothing happens.
     */
    @Override
    public void onRationaleNeeded() {
        ImagePickerActivity act = (ImagePickerActivity) first;
        String[] perms = (String[]) second;
        Intrinsics.checkParameterIsNotNull(act, "activity");
        if (Build.VERSION.SDK_INT >= 23) {
            act.requestPermissions(perms, 102);
        }
    }

    /**
     * A miss returns null. A hit copies only the bitmap and extras, not the byte count.
     */
    @Override
    public D1.CacheResult getCacheEntry(D1.CacheKey key) {
        D1.LruImageCache cache = (D1.LruImageCache) second;
        D1.CacheEntry entry = (D1.CacheEntry) cache.get(key);
        if (entry != null) {
            return new D1.CacheResult(entry.bitmap, entry.extras);
        }
        return null;
    }

    /**
     * Builds a new registry on each call and reads both providers each time, so nothing is cached
     * here.
     */
    @Override
    public Object get() {
        // datatransport's MetadataBackendRegistry factory: the registry for the application context.
        Context ctx = (Context) ((javax.inject.Provider) first).get();
        Object provider = ((javax.inject.Provider) second).get();
        return LibraryAccess.construct("com.google.android.datatransport.runtime.backends.MetadataBackendRegistry", ctx, provider);
    }

    @Override
    public void onPermissionGranted() {
        int i = ImagePickerActivity.U;
        ImagePickerActivity act = (ImagePickerActivity) first;
        act.H();
    }

    @Override
    public void onPageChanged(int pageNumber, int totalPages) {
        updatePageLabel(pageNumber, totalPages);
    }

    /**
     * pageNumber is zero-based, so page 0 of 12 is formatted with the values 1 and 12.
     */
    public void updatePageLabel(int pageNumber, int totalPages) {
        Fragment dialog = (Fragment) second;
        String format = String.format(Locale.getDefault(), dialog.getString(2131952220),
                Integer.valueOf(pageNumber + 1), Integer.valueOf(totalPages));
        TextView view = (TextView) first;
        view.setText(format);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return applyWindowInsets(v, insets);
    }

    /**
     * Needs the type 11 instance, with the Rect in first and the ViewPager in second. The pager
     * applies the insets to itself first, and consumed insets are returned unchanged. Otherwise
     * the pager's insets seed the Rect, each child gets the same insets, and each side keeps the
     * smallest value any child left. The Rect is reused across calls and overwritten at the start
     * of each one.
     */
    public WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        WindowInsetsCompat current = ViewCompat.onApplyWindowInsets(v, insets);
        if (current.isConsumed()) {
            return current;
        }
        int initialLeft = current.getSystemWindowInsetLeft();
        Rect res = (Rect) first;
        res.left = initialLeft;
        int initalTop = current.getSystemWindowInsetTop();
        res.top = initalTop;
        res.right = current.getSystemWindowInsetRight();
        res.bottom = current.getSystemWindowInsetBottom();
        ViewPager pager = (ViewPager) second;
        int count = pager.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = pager.getChildAt(i);
            // Each child receives current rather than the previous child's result, so one child's
            // consumption never changes what its siblings see.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(child, current);
            int newLeft = childInsets.getSystemWindowInsetLeft();
            int oldLeft = ((Rect) first).left;
            // Example: a system left inset of 24, with one child consuming it to 0 and another
            // leaving 24, gives a final left of min(24, 0) = 0.
            res.left = Math.min(newLeft, oldLeft);
            int newTop = childInsets.getSystemWindowInsetTop();
            int oldTop = ((Rect) first).top;
            res.top = Math.min(newTop, oldTop);
            int newRight = childInsets.getSystemWindowInsetRight();
            int oldRight = ((Rect) first).right;
            res.right = Math.min(newRight, oldRight);
            int newBottom = childInsets.getSystemWindowInsetBottom();
            int oldBottom = ((Rect) first).bottom;
            res.bottom = Math.min(newBottom, oldBottom);
        }
        Rect finalRes = (Rect) first;
        // Returns the pager's insets with the per-side minimums substituted.
        return current.replaceSystemWindowInsets(finalRes.left, finalRes.top, finalRes.right, finalRes.bottom);
    }

    /**
     * Does exactly what onRationaleNeeded does, including request code 102.
     */
    @Override
    public void onPermanentlyDenied() {
        ImagePickerActivity act = (ImagePickerActivity) first;
        String[] perms = (String[]) second;
        Intrinsics.checkParameterIsNotNull(act, "activity");
        if (Build.VERSION.SDK_INT >= 23) {
            act.requestPermissions(perms, 102);
        }
    }

    @Override
    public void onRequestPermission() {
        ImagePickerActivity act = (ImagePickerActivity) first;
        // Looks up the snackbar view by id through the activity and shows it with a retry action
        // bound to this handler.
        SnackBarView snackBar = (SnackBarView) act.F(2131363379);
        R6.SnackBarAction retry = new R6.SnackBarAction(this);
        snackBar.a(2131952004, retry);
    }

    @Override
    public void onObtainBounds() {
        resetBuffer();
    }

    /**
     * Sets the stream's mark limit to its current buffer length. Holding the stream's monitor
     * keeps the change from interleaving with the stream's own synchronized methods.
     */
    public void resetBuffer() {
        // Glide's RecyclableBufferedInputStream: the mark limit becomes the buffer length.
        RecyclableBufferedInputStream st = (RecyclableBufferedInputStream) first;
        synchronized (st) {
            int rem = ((byte[]) hidden(st, "buf")).length;
            LibraryAccess.set(st, "marklimit", rem);
        }
    }

    /**
     * Pairs with the type 24 constructor, where first is the field name, and with putAnnotation.
     * The map is copied and wrapped as unmodifiable, so later putAnnotation calls do not change a
     * descriptor already built. With no annotations the shared empty map is used.
     */
    public FieldDescriptor buildBounds() {
        Map<Class<? extends Annotation>, Annotation> safeMap;
        if (second == null) {
            safeMap = Collections.EMPTY_MAP;
        } else {
            HashMap copy = (HashMap) second;
            safeMap = Collections.unmodifiableMap(new HashMap(copy));
        }
        String fieldName = (String) first;
        return (FieldDescriptor) LibraryAccess.construct(FieldDescriptor.class.getName(), fieldName, safeMap);
    }

    /**
     * This and the other custom event callbacks below each log the event, then forward it to the
     * native listener in second, with the adapter from first as the source.
     */
    @Override
    public void onAdClicked() {
        zzo.zze("Custom event adapter called onAdClicked.");
        CustomEventAdapter adapter = (CustomEventAdapter) first;
        ((MediationNativeListener) second).onAdClicked(adapter);
    }

    @Override
    public void onAdClosed() {
        zzo.zze("Custom event adapter called onAdClosed.");
        CustomEventAdapter adapter = (CustomEventAdapter) first;
        ((MediationNativeListener) second).onAdClosed(adapter);
    }

    @Override
    public void onAdFailedToLoad(int code) {
        zzo.zze("Custom event adapter called onAdFailedToLoad.");
        CustomEventAdapter adapter = (CustomEventAdapter) first;
        ((MediationNativeListener) second).onAdFailedToLoad(adapter, code);
    }

    @Override
    public void onAdImpression() {
        zzo.zze("Custom event adapter called onAdImpression.");
        CustomEventAdapter adapter = (CustomEventAdapter) first;
        ((MediationNativeListener) second).onAdImpression(adapter);
    }

    @Override
    public void onAdLeftApplication() {
        zzo.zze("Custom event adapter called onAdLeftApplication.");
        CustomEventAdapter adapter = (CustomEventAdapter) first;
        ((MediationNativeListener) second).onAdLeftApplication(adapter);
    }

    @Override
    public void onAdLoaded(UnifiedNativeAdMapper ad) {
        zzo.zze("Custom event adapter called onAdLoaded.");
        CustomEventAdapter adapter = (CustomEventAdapter) first;
        ((MediationNativeListener) second).onAdLoaded(adapter, ad);
    }

    @Override
    public void onAdOpened() {
        zzo.zze("Custom event adapter called onAdOpened.");
        CustomEventAdapter adapter = (CustomEventAdapter) first;
        ((MediationNativeListener) second).onAdOpened(adapter);
    }

    /**
     * Type 14 logs the adapter class name with the error's code, message and domain, then reports
     * the failure through three callback calls. Every other type forwards the error's zza value to
     * the callback in first. Either way a RemoteException is only logged.
     */
    @Override
    public void onFailure(AdError error) {
        switch (type) {
            case 14:
                zzbpk callback = (zzbpk) first;
                try {
                    zzo.zze(((zzbqf) second).m.getClass().getCanonicalName() + "failed to load mediation ad: ErrorCode = " + error.getCode() + ". ErrorMessage = " + error.getMessage() + ". ErrorDomain = " + error.getDomain());
                    callback.zzh(error.zza());
                    callback.zzi(error.getCode(), error.getMessage());
                    callback.zzg(error.getCode());
                } catch (RemoteException e) {
                    zzo.zzh("", e);
                }
                return;
            default:
                try {
                    ((zzbqx) first).zzf(error.zza());
                } catch (RemoteException e) {
                    zzo.zzh("", e);
                }
                return;
        }
    }

    /**
     * Type 14 stores the rewarded ad on the object in second, notifies the callback, and returns a
     * wrapper around that callback. Every other type treats a null ad as an error, reporting it
     * and returning null. A non-null ad is wrapped and sent to the callback, and a new type 12
     * helper built from second is returned.
     */
    @Override
    public Object onSuccess(Object adOrNull) {
        switch (type) {
            case 14: {
                zzbpk callback = (zzbpk) first;
                MediationRewardedAd ad = (MediationRewardedAd) adOrNull;
                try {
                    ((zzbqf) second).u = ad;
                    callback.zzo();
                } catch (RemoteException e) {
                    zzo.zzh("", e);
                }
                return new zzbxf(callback);
            }
            default: {
                UnifiedNativeAdMapper mapper = (UnifiedNativeAdMapper) adOrNull;
                zzbqx callback = (zzbqx) first;
                U5_2 wrapper = null;
                if (mapper == null) {
                    zzo.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                    try {
                        callback.zze("Adapter returned null.");
                    } catch (RemoteException e) {
                        zzo.zzh("", e);
                    }
                } else {
                    try {
                        callback.zzg(new zzbql(mapper));
                    } catch (RemoteException e) {
                        zzo.zzh("", e);
                    }
                    wrapper = new U5_2(12, (zzbpk) second);
                }
                return wrapper;
            }
        }
    }

    /**
     * Borrows a digest from the pool and lets the key feed its bytes into it. The pooled digest is
     * released in finally even when hashing throws.
     */
    public String computeDigest(Key callback) {
        // Glide's SafeKeyGenerator digest: a pooled SHA-256 digest, returned in finally.
        androidx.core.util.Pools.Pool pool = (androidx.core.util.Pools.Pool) second;
        PoolableDigestContainer holder = (PoolableDigestContainer) pool.acquire();
        try {
            callback.updateDiskCacheKey(holder.digest);
            // digest() also resets the MessageDigest, so the container goes back to the pool ready
            // for the next key.
            byte[] bytes = holder.digest.digest();
            String str;
            char[] buffer = (char[]) LibraryAccess.staticField(Util.class.getName(), "SHA_256_CHARS");
            // The char buffer is a shared static, so filling it and copying it into a String
            // happen under one lock. Each byte writes two slots, so the buffer must hold at least
            // twice the digest length.
            synchronized (buffer) {
                for (int i = 0; i < bytes.length; i++) {
                    int v = bytes[i] & 255;
                    char[] digitTable = (char[]) LibraryAccess.staticField(Util.class.getName(), "HEX_CHAR_ARRAY");
                    // The high nibble comes first. The byte 0xA7 gives v = 167, then v >>> 4 = 10
                    // and v & 15 = 7, which index the two hex characters.
                    buffer[i * 2] = digitTable[v >>> 4];
                    buffer[i * 2 + 1] = digitTable[v & 15];
                }
                str = new String(buffer);
            }
            return str;
        } finally {
            pool.release(holder);
        }
    }

    /**
     * Marks every slot as unassigned with -1 and drops the list in second, keeping the array's
     * current size.
     */
    public void clearIndexes() {
        int[] indexes = (int[]) first;
        if (indexes != null) {
            Arrays.fill(indexes, -1);
        }
        second = null;
    }

    /**
     * Needs the instance with the Context in first and the discovery descriptor in second. It
     * reads the metadata of the descriptor's discovery service and keeps each key that starts with
     * the components prefix and whose value is the registrar marker; the text after the prefix is
     * the class name. A missing PackageManager, service info or package yields an empty list, with
     * a warning logged.
     */
    public ArrayList discoverRegistrars() {
        ArrayList results = new ArrayList();
        Object descriptor = second;
        Context ctx = (Context) first;
        Class componentClass = (Class) hidden(descriptor, "discoveryService");
        List items = null;
        BaseBundle meta = null;
        try {
            PackageManager pm = ctx.getPackageManager();
            if (pm == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.");
            } else {
                ComponentName name = new ComponentName(ctx, componentClass);
                ServiceInfo info = pm.getServiceInfo(name, 128);
                if (info == null) {
                    Log.w("ComponentDiscovery", componentClass + " has no service info.");
                } else {
                    meta = info.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("ComponentDiscovery", "Application info not found.");
        }
        if (meta == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            items = Collections.EMPTY_LIST;
        } else {
            ArrayList names = new ArrayList();
            for (String key : meta.keySet()) {
                Object value = meta.get(key);
                if ("com.google.firebase.components.ComponentRegistrar".equals(value)) {
                    if (key.startsWith("com.google.firebase.components:")) {
                        // A key "com.google.firebase.components:a.b.FooRegistrar" gives the class
                        // name "a.b.FooRegistrar".
                        String clsName = key.substring("com.google.firebase.components:".length());
                        names.add(clsName);
                    }
                }
            }
            items = names;
        }
        for (String item : (List<String>) items) {
            // Each provider is lazy: no registrar is instantiated until get() is called, and every
            // call builds a fresh discovery object.
            results.add((com.google.firebase.inject.Provider) () -> LibraryAccess.call(ComponentDiscovery.forContext(ctx, componentClass), "instantiate", item));
        }
        return results;
    }

    /**
     * The first allocation uses max(capacity, 10) + 1 slots, so a capacity of 3 gives 11. After
     * that the array grows only when capacity reaches its length, by doubling until the size
     * exceeds capacity: 11 with capacity 30 becomes 22, then 44. Old values are kept and new slots
     * are set to -1.
     */
    public void ensureCapacity(int capacity) {
        int[] indexes = (int[]) first;
        if (indexes == null) {
            int size = Math.max(capacity, 10);
            indexes = new int[size + 1];
            first = indexes;
            Arrays.fill(indexes, -1);
            return;
        }
        if (capacity >= indexes.length) {
            int newSize;
            for (newSize = indexes.length; newSize <= capacity; newSize *= 2) {
            }
            int[] dest = new int[newSize];
            System.arraycopy(indexes, 0, dest, 0, indexes.length);
            first = dest;
            Arrays.fill((int[]) first, indexes.length, ((int[]) first).length, -1);
        }
    }

    /**
     * Returns the ids of work specs that list id as a prerequisite, or an empty list when none do.
     * It must not be called from a suspending transaction. The cursor and the pooled query are
     * released in finally, even when reading fails.
     */
    public ArrayList findDependentIds(String id) {
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        stmt.bindString(1, id);
        WorkDatabase_Impl db = (WorkDatabase_Impl) first;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(stmt);
        try {
            ArrayList ids = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String value = cursor.getString(0);
                ids.add(value);
            }
            return ids;
        } finally {
            cursor.close();
            stmt.release();
        }
    }

    /**
     * The arguments come as first then second; the boolean is never read.
     */
    public PdfMultiTypeHandler(Object first, Object second, int type, boolean unused) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        // Only type 10 formats its pair. String.valueOf turns a null bound into "null", so lower 1
        // with an unset upper prints Bounds{lower=1 upper=null}.
        if (this.type != 10) return super.toString();
        Object lower = first;
        String lowerStr = String.valueOf(lower);
        Object upper = second;
        String upperStr = String.valueOf(upper);
        StringBuilder sb = new StringBuilder();
        sb.append("Bounds{lower=");
        sb.append(lowerStr);
        sb.append(" upper=");
        sb.append(upperStr);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Chooses the wrapper by interface descriptor: a plain Messenger goes in first, the compat
     * wrapper in second, and the other slot stays null. Any other descriptor is logged and
     * rejected with RemoteException.
     */
    public PdfMultiTypeHandler(IBinder token) throws RemoteException {
        this.type = 28;
        String iface = token.getInterfaceDescriptor();
        if (Objects.equals(iface, "android.os.IMessenger")) {
            this.first = new Messenger(token);
            this.second = null;
        } else if (Objects.equals(iface, "com.google.android.gms.iid.IMessengerCompat")) {
            this.second = new zzd(token);
            this.first = null;
        } else {
            String s = String.valueOf(iface);
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(s));
            throw new RemoteException();
        }
    }

    /**
     * The cache is checked under its lock, and the digest is computed outside it so hashing does
     * not block other threads. Two threads missing on the same key may both hash it; they store
     * the same string, so the second put is harmless. A hit is put back as well.
     */
    public String getOrComputeKey(Key callback) {
        String key;
        com.bumptech.glide.util.LruCache cache = (com.bumptech.glide.util.LruCache) first;
        synchronized (cache) {
            key = (String) cache.get(callback);
        }
        if (key == null) {
            key = computeDigest(callback);
        }
        com.bumptech.glide.util.LruCache lru = (com.bumptech.glide.util.LruCache) first;
        synchronized (lru) {
            lru.put(callback, key);
            return key;
        }
    }

    /**
     * Needs the type 3 instance, whose second is a main-looper Handler. When the review info's zzb
     * flag is set, the task succeeds with null at once and no UI opens. Otherwise the wrapper
     * activity starts with the confirmation intent, the caller's system UI flags and a result
     * receiver. The returned task completes only when that receiver completes it.
     */
    public Task requestReviewDialog(Activity activity, ReviewInfo request) {
        ReviewInfo req = request;
        if ((Boolean) hidden(req, "zzb")) {
            return Tasks.forResult((Object) null);
        }
        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
        intent.putExtra("confirmation_intent", (PendingIntent) hidden(req, "zza"));
        int flags = activity.getWindow().getDecorView().getWindowSystemUiVisibility();
        intent.putExtra("window_flags", flags);
        TaskCompletionSource tcs = new TaskCompletionSource();
        Handler handler = (Handler) second;
        ResultReceiver receiver = (ResultReceiver) LibraryAccess.construct("com.google.android.play.core.review.zzc", null, handler, tcs);
        intent.putExtra("result_receiver", receiver);
        activity.startActivity(intent);
        return tcs.getTask();
    }

    /**
     * Opens a gap rather than deleting: values from index onward move right by count, slots
     * index..end-1 become -1, and values pushed past the array end are lost. Example with index 2
     * and count 3: the old slot 2 moves to slot 5, and a full-span item at position 4 becomes 7.
     * An index at or beyond the array length does nothing.
     */
    public void removeRange(int index, int count) {
        int[] indexes = (int[]) first;
        if (indexes != null) {
            if (index >= indexes.length) return;
            int end = index + count;
            // Grows the array so end fits before the copy; the copy length arr.length - index -
            // count depends on the length after growth.
            ensureCapacity(end);
            int[] arr = (int[]) first;
            System.arraycopy(arr, index, arr, end, arr.length - index - count);
            Arrays.fill((int[]) first, index, end, -1);
            List refs = (ArrayList) second;
            if (refs != null) {
                ListIterator iter = refs.listIterator(refs.size());
                while (iter.hasPrevious()) {
                    Object ref = iter.previous();
                    // RecyclerView's StaggeredGridLayoutManager full-span items; mPosition is
                    // package-private there.
                    int position = (Integer) hidden(ref, "mPosition");
                    if (position >= index) {
                        LibraryAccess.set(ref, "mPosition", position + count);
                    }
                }
            }
        }
    }

    /**
     * The reverse shift: values after the range move left by count, and the last count slots
     * become -1. Full-span items inside index..end-1 are removed, and later ones move down.
     * Example with index 2 and count 3: items at 2, 3 and 4 are dropped, and an item at 7 becomes
     * 4. A null array or an index past its end does nothing.
     */
    public void collapseRange(int index, int count) {
        int[] arr;
        int end;
        int[] indexes = (int[]) first;
        if (indexes == null || index >= indexes.length) {
            return;
        }
        end = index + count;
        ensureCapacity(end);
        arr = (int[]) first;
        System.arraycopy(arr, end, arr, index, arr.length - index - count);
        arr = (int[]) first;
        Arrays.fill(arr, arr.length - count, arr.length, -1);
        List refs = (ArrayList) second;
        if (refs == null) return;

        ListIterator iter = refs.listIterator(refs.size());
        while (iter.hasPrevious()) {
            Object ref = iter.previous();
            int position = (Integer) hidden(ref, "mPosition");
            if (position >= index) {
                if (position < end) {
                    iter.remove();
                } else {
                    LibraryAccess.set(ref, "mPosition", position - count);
                }
            }
        }
    }

    /**
     * First tells the app's callback, through its framework wrapper, that the mode ended. Then the
     * delegate in second is cleaned up: a pending popup show is cancelled and the action mode view
     * fades to alpha 0, replacing any earlier fade. After that the current mode is cleared and
     * insets are requested again. The back callback state is updated last, after mActionMode is
     * null.
     */
    public void onActionModeDestroyed(androidx.appcompat.view.ActionMode mode) {
        SupportActionModeWrapper.CallbackWrapper host = (SupportActionModeWrapper.CallbackWrapper) first;
        ActionMode wrapper = host.getActionModeWrapper(mode);
        ActionMode.Callback real = (ActionMode.Callback) hidden(host, "mWrappedCallback");
        real.onDestroyActionMode(wrapper);
        // second is AppCompat's delegate, whose action mode state is package-private.
        Object decorView = second;
        if (hidden(decorView, "mActionModePopup") != null) {
            View decor = ((Window) hidden(decorView, "mWindow")).getDecorView();
            decor.removeCallbacks((Runnable) hidden(decorView, "mShowActionModePopup"));
        }
        if (hidden(decorView, "mActionModeView") != null) {
            ViewPropertyAnimatorCompat prev = (ViewPropertyAnimatorCompat) hidden(decorView, "mFadeAnim");
            if (prev != null) {
                prev.cancel();
            }
            ViewPropertyAnimatorCompat anim = ViewCompat.animate((View) hidden(decorView, "mActionModeView"));
            anim.alpha(0.0f);
            LibraryAccess.set(decorView, "mFadeAnim", anim);
            ViewPropertyAnimatorListener listener = (ViewPropertyAnimatorListener) LibraryAccess.construct("androidx.appcompat.app.AppCompatDelegateImpl$ActionModeCallbackWrapperV9$1",
                    LibraryAccess.construct("androidx.appcompat.app.AppCompatDelegateImpl$ActionModeCallbackWrapperV9", decorView, host));
            anim.setListener(listener);
        }
        LibraryAccess.set(decorView, "mActionMode", null);
        ViewGroup vg = (ViewGroup) hidden(decorView, "mSubDecor");
        ViewCompat.requestApplyInsets(vg);
        LibraryAccess.call(decorView, "updateBackInvokedCallbackState");
    }

    /**
     * Requests new insets on the sub-decor before delegating. The support menu is wrapped once and
     * cached in the host's map, so repeated prepares reuse the same framework Menu. The app
     * callback's answer is returned as is.
     */
    public boolean onActionModePrepared(androidx.appcompat.view.ActionMode mode, Menu menu) {
        SupportActionModeWrapper.CallbackWrapper host = (SupportActionModeWrapper.CallbackWrapper) first;
        ViewGroup vg = (ViewGroup) hidden(second, "mSubDecor");
        ViewCompat.requestApplyInsets(vg);
        ActionMode wrapper = host.getActionModeWrapper(mode);
        SimpleArrayMap cache2 = (SimpleArrayMap) hidden(host, "mMenus");
        Menu m = (Menu) cache2.get(menu);
        if (m == null) {
            m = new MenuWrapperICS((Context) hidden(host, "mContext"), (SupportMenu) menu);
            cache2.put(menu, m);
        }
        ActionMode.Callback real = (ActionMode.Callback) hidden(host, "mWrappedCallback");
        return real.onPrepareActionMode(wrapper, m);
    }

    // Scans the read-ahead window for pack headers (0x1BA) and their timestamps to narrow the seek position.
    @Override
    public zzabw zza(zzaco input, long start) throws IOException {
        // At most 20000 bytes are read into the reusable buffer, and every offset below is
        // relative to end.
        long end = input.zzf();
        int count = (int) Math.min(20000L, input.zzd() - end);
        zzdy buffer = (zzdy) second;
        buffer.zzI(count);
        byte[] data = buffer.zzN();
        input.zzh(data, 0, count);
        int lastIndex = -1;
        // This value serves as the "no timestamp yet" marker for lastStamp and for the header's
        // timestamp reader.
        long lastStamp = -9223372036854775807L;
        int consumed = -1;
        while (buffer.zzb() >= 4) {
            byte[] arr = buffer.zzN();
            int pos = buffer.zzd();
            int code = com.google.android.gms.internal.ads.o_2.a(arr, pos);
            if (code == 442) {
                buffer.zzM(4);
                long stamp = F0_2.a(buffer);
                if (stamp != -9223372036854775807L) {
                    zzef sync = (zzef) first;
                    long adjusted = sync.zzb(stamp);
                    // If the very first timestamp found is already past start, the result is built
                    // from that timestamp and end. If an earlier one was found, the result points
                    // at the offset after that earlier header.
                    if (adjusted > start) {
                        return (lastStamp == -9223372036854775807L) 
                                ? zzabw.zzd(adjusted, end)
                                : zzabw.zze(end + consumed);
                    }
                    long absolute = adjusted + 100000L;
                    // A timestamp at or before start but within 100000 of it returns the current
                    // offset. For example, with start 5000 and a timestamp of 1000, 101000 > 5000
                    // ends the scan there.
                    if (absolute > start) {
                        return zzabw.zze(end + buffer.zzd());
                    }
                    consumed = buffer.zzd();
                    lastStamp = adjusted;
                }
                // From here the rest of the header is skipped. Each time too few bytes remain, the
                // buffer goes back to checkpoint and lastIndex records where scanning stopped.
                int checkpoint = buffer.zze();
                if (buffer.zzb() < 10) {
                    buffer.zzL(checkpoint);
                    lastIndex = buffer.zzd();
                    continue;
                }
                buffer.zzM(9);
                // The low three bits of that byte give how many extra bytes to skip, from 0 to 7.
                int stuff = buffer.zzm() & 7;
                if (buffer.zzb() < stuff) {
                    buffer.zzL(checkpoint);
                    lastIndex = buffer.zzd();
                    continue;
                }
                buffer.zzM(stuff);
                if (buffer.zzb() < 4) {
                    buffer.zzL(checkpoint);
                    lastIndex = buffer.zzd();
                    continue;
                }
                byte[] inner = buffer.zzN();
                int offset = buffer.zzd();
                int innerCode = com.google.android.gms.internal.ads.o_2.a(inner, offset);
                // A following 443 code introduces a block whose two-byte length is skipped as a
                // whole, when that many bytes are available.
                if (innerCode == 443) {
                    buffer.zzM(4);
                    int len = buffer.zzq();
                    if (buffer.zzb() < len) {
                        buffer.zzL(checkpoint);
                        lastIndex = buffer.zzd();
                        continue;
                    }
                    buffer.zzM(len);
                }
                while (true) {
                    if (buffer.zzb() < 4) break;
                    byte[] payload = buffer.zzN();
                    int off = buffer.zzd();
                    int payloadCode = com.google.android.gms.internal.ads.o_2.a(payload, off);
                    // Skips following packets only while the code has 00 00 01 in its top three
                    // bytes and is neither 442 nor 441.
                    if (payloadCode == 442 || payloadCode == 441 || (payloadCode >>> 8) != 1) break;
                    buffer.zzM(4);
                    if (buffer.zzb() < 2) {
                        buffer.zzL(checkpoint);
                        break;
                    }
                    int packetLen = buffer.zzq();
                    // The skip is capped at zze(), so a length that runs past the data read never
                    // moves the position beyond it.
                    buffer.zzL(Math.min(buffer.zze(), buffer.zzd() + packetLen));
                }
                lastIndex = buffer.zzd();
                continue;
            }
            // No match at this offset, so the scan advances by one byte.
            buffer.zzM(1);
        }
        // When no usable timestamp was found in the window, the shared zzabw.zza result is
        // returned.
        return (lastStamp != -9223372036854775807L) 
                ? zzabw.zzf(lastStamp, end + lastIndex)
                : zzabw.zza;
    }

    @Override
    public void zzb() {
        // Loads the shared zzei.zzf array into the scan buffer at offset 0, replacing what zza
        // read; size is not used.
        byte[] chunk = zzei.zzf;
        int size = chunk.length;
        zzdy data = (zzdy) second;
        data.zzJ(chunk, 0);
    }

    /**
     * Leaves both slots null, and the boolean is not read.
     */
    public PdfMultiTypeHandler(int type, boolean dummy) {
        this.type = type;
    }

    /**
     * Only the intent and the request are kept; the client argument is dropped.
     */
    public PdfMultiTypeHandler(ActivityRecognitionClient client, PendingIntent intent,
                               SleepSegmentRequest request) {
        this.type = 6;
        this.first = intent;
        this.second = request;
    }

    /**
     * The AdError overload of the custom event failure, forwarded to the native listener like the
     * other relays.
     */
    @Override
    public void onAdFailedToLoad(AdError error) {
        zzo.zze("Custom event adapter called onAdFailedToLoad.");
        CustomEventAdapter adapter = (CustomEventAdapter) first;
        ((MediationNativeListener) second).onAdFailedToLoad(adapter, error);
    }

    @Override
    public void zzb(Object result) {
        // Type 16 hands the view in first and the result to the object in second. Type 17 first
        // calls zzf on the result, then passes the string in first to the parent's p. Every other
        // type forwards first to the chain reached through second.
        switch (type) {
            case 16:
                zzecr res = (zzecr) result;
                int drawable = zzdia.zzc;
                ((zzdia) second).d((View) first, res);
                return;
            case 17:
                zzduj resp = (zzduj) result;
                resp.zzf();
                zzdvs parent = (zzdvs) second;
                parent.p.zzk((String) first);
                return;
            default:
                zzfgd holder = (zzfgd) second;
                holder.f.c.zzd((zzfft) first);
                return;
        }
    }

    public PdfMultiTypeHandler(com.google.android.play.core.review.zzi manager) {
        this.type = 3;
        Handler main = new Handler(Looper.getMainLooper());
        // The main-looper Handler is later given to the result receiver in requestReviewDialog.
        this.second = main;
        first = manager;
    }

    @Override
    public void onFailure(String msg) {
        // Type 14 reports the message with code 0. Every other type wraps it in an AdError with
        // code 0 and domain "undefined" and reuses the AdError overload.
        switch (type) {
            case 14:
                zzbpk callback = (zzbpk) first;
                try {
                    zzo.zze(((zzbqf) second).m.getClass().getCanonicalName() + "failed to loaded mediation ad: " + msg);
                    callback.zzi(0, msg);
                    callback.zzg(0);
                } catch (RemoteException e) {
                    zzo.zzh("", e);
                }
                return;
            default:
                AdError error = new AdError(0, msg, "undefined");
                onFailure(error);
                return;
        }
    }

    public PdfMultiTypeHandler(zzef sync) {
        this.type = 12;
        this.first = sync;
        // Starts with an empty buffer; zza resizes it to each read window.
        this.second = new zzdy();
    }

    public PdfMultiTypeHandler(WorkDatabase_Impl db) {
        this.type = 0;
        this.first = db;
        // WorkManager's DependencyDao_Impl.
        this.second = new DependencyDao_Impl(db);
    }

    public PdfMultiTypeHandler(int maxSize, D1.CacheEvictListener listener) {
        this.type = 1;
        // The same listener is kept in first for oversized bitmaps and is also handed to the
        // cache.
        this.first = listener;
        this.second = new D1.LruImageCache(maxSize, listener);
    }

    public PdfMultiTypeHandler(String token) {
        this.type = 24;
        this.second = null;
        // The token becomes the field name used by buildBounds, and the annotation map in second
        // starts null until putAnnotation fills it.
        this.first = token;
    }

    public PdfMultiTypeHandler(ViewPager pager) {
        this.type = 11;
        this.second = pager;
        // The Rect is overwritten on every applyWindowInsets call.
        this.first = new Rect();
    }

    @Override
    public void zza() {
        // The promise in first is rejected with an engine error before zzb is called on second.
        zze.zza("callJs > getEngine: Promise rejected");
        zzbnv error = new zzbnv("Unable to obtain a JavascriptEngine.");
        ((zzcab) first).zzd(error);
        ((zzbnm) second).zzb();
    }

    @Override
    public void zza(Throwable t) {
        // Type 16 records the throwable only while the flag is enabled. Type 17 ignores it. Every
        // other type forwards it with first to the chain in second.
        switch (type) {
            case 16:
                zzbcc flag = zzbcl.zzfm;
                boolean enabled = (Boolean) zzbe.zzc().zza(flag);
                if (enabled) {
                    zzv.zzp().zzv(t, "omid native display exp");
                }
                return;
            case 17:
                return;
            default:
                zzfgd holder = (zzfgd) second;
                holder.f.c.zzb((zzfft) first, t);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original throwable is thrown unchanged,
        // checked or not. The method never returns; its RuntimeException return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
