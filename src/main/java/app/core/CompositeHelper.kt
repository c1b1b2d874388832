/*
 * A single adapter implements many unrelated callback and helper interfaces, choosing its
 * behaviour from the integer kind and the untyped target given at construction. Instance methods
 * cast target to the one type they need, so only the methods that match the constructed target can
 * run; the others fail with ClassCastException. Three groups share state through target. The
 * notification getters all read one Bundle through getBundleString. The AFM parser and its read
 * helpers consume one BufferedInputStream token by token, in call order. The cache-file methods
 * all build paths under getNetworkCacheDir. With kind 13, the task listeners share a one-count
 * latch, so whichever completion callback runs first releases a waiting thread.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.core

import android.content.ClipDescription
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import buffers.PooledBuffer
import collections.EmptyMapping
import collections.MapCopies
import colorpicker.ColorPickerSheet
import colors.ColorHistory
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.ads.zzapq
import com.google.android.gms.internal.ads.zzapv
import com.google.android.gms.internal.ads.zzcab
import com.google.android.gms.internal.location.zzda
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.ixletra.name_signature.R
import com.ixletra.name_signature.ScanSignActivity
import com.ixletra.name_signature.ViewPdfUriActivity
import com.ixletra.name_signature.activities.TextScannerActivity
import com.ixletra.name_signature.activities.splitpdf.SplitPdfPagesActivity
import com.shockwave.pdfium.PdfPasswordException
import compat.CompatHolder
import components.DependencyHolder
import core.FeatureSource
import crash.CrashController
import crash.CrashHandlingTask
import crash.TaskAwaiter
import datastate.CacheState
import datastate.DataState
import datastate.FinalState
import datastate.ReadFailedState
import datastate.UninitializedState
import androidx.appcompat.app.AppCompatDelegate as WindowDelegate
import events.EventTarget
import flow.StateHolder
import flowinternal.Sentinels
import fontmetrics.AfmCharMetric
import fontmetrics.AfmFontMetrics
import geometry.BoxBounds
import coil.intercept.RealInterceptorChain as InterceptChain
import coil.key.Keyer as ImageKeyer
import coil.RealImageLoader as ImageLoaderCore
import coil.EventListener as LoadListener
import coil.memory.MemoryCache.Value as CachedImage
import coil.memory.MemoryCache.Key as ImageCacheKey
import coil.memory.RealMemoryCache as MemoryCacheStore
import coil.memory.RealWeakMemoryCache.InternalValue as WeakImageEntry
import coil.request.ImageRequest
import coil.request.SuccessResult as ImageResult
import coil.request.Options as RequestOptions
import coil.size.Dimension.Pixels as PixelDimension
import coil.size.Scale as ScaleMode
import coil.size.Size as TargetSize
import coil.decode.DataSource as ImageSource
import imageutil.BitmapDefaults
import imageutil.RequestChecks
import support.ValueSupplier
import inputcontent.PlatformInputContent
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.MissingFormatArgumentException
import java.util.StringTokenizer
import java.util.TreeMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeoutException
import jp.wasabeef.richeditor.RichEditor
import kotlin.NoWhenBranchMatchedException
import kotlin.math.abs
import kotlin.math.min
import ligatures.LigatureEntry
import androidx.appcompat.view.menu.MenuPresenter.Callback as MenuCallback
import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import androidx.room.migration.Migration as SchemaMigration
import networkcache.CacheDirProvider
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.json.JSONArray
import org.json.JSONException
import pageselect.PageSelectionListener
import kotlin.Pair as ValuePair
import com.github.barteksc.pdfviewer.listener.OnErrorListener as PdfLoadErrorListener
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback as InstallResultCallback
import app.dispatch2.ValueProvider
import settings.SettingsProvider
import signals.Trigger
import coil.decode.DecodeUtils as SizeMath
import support.LegacyViewHelper
import coil.request.RequestService as RequestHelper
import symbols.Marker
import textedit.ColorChangeListener
import transport.TransportProvider
import transport.TransportUploader
import util.SharedUtils
import viewcompat.FlingTarget
import app.task.ViewHelper
import app.util.LibraryAccess
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import webkit.WebViewFactory

/**
 * kind is read only where one method serves more than one role (onColorSelected, onFailure,
 * accept); target is the one object every other method casts, so a mismatch between the
 * constructor used and the method called shows up only when that method runs.
 */
class CompositeHelper(@JvmField val kind: Int, @JvmField val target: Any) :
    PageSelectionListener, ColorChangeListener, ValueSupplier, InstallResultCallback, FlingTarget,
    RemoteCall<Any, Any>, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, FeatureSource,
    zzapq, Trigger, PdfLoadErrorListener, WebViewFactory, MenuCallback {
    /**
     * Picks a default target from kind: 13 gets a latch, 28 a StateHolder for
     * getState/updateState, 29 a deque used as the buffer pool, and every other kind a
     * LinkedHashMap, which is the shape addMigrations expects.
     */
    constructor(
        kind: Int
    ) : this(
        kind,
        when (kind) {
            // A count of one means the first onSuccess, onCanceled or kind-13 onFailure opens the
            // latch, and any later call has nothing left to count down.
            13 -> CountDownLatch(1)
            // Starting at UninitializedState means the first updateState call always installs its
            // state, whatever its version.
            28 -> StateHolder(UninitializedState.INSTANCE)
            // The deque itself is unbounded; releaseBuffer is what holds the pool to ten entries.
            29 -> ArrayDeque<Any?>()
            else -> LinkedHashMap<Any?, Any?>()
        }
    )
    /**
     * Kind 2 wraps the image loader that resolveCacheKey and loadCachedBitmap read their keyers
     * and memory cache from; requestHelper is not stored.
     */
    constructor(loader: ImageLoaderCore, requestHelper: RequestHelper) : this(2, loader)

    /**
     * On API 30 and above a ViewHelper is built and its view field is also set; older releases get
     * LegacyViewHelper with the same arguments.
     */
    constructor(view: View) :
            this(
                16,
                if (Build.VERSION.SDK_INT >= 30) ViewHelper(15, view).also { it.view = view }
                else LegacyViewHelper(15, view)
            )

    /**
     * The Bundle copy constructor gives this object its own top-level map, so later puts or
     * removes on the caller's bundle don't change lookups; a null argument throws a
     * NullPointerException whose message is "data".
     */
    constructor(bundle: Bundle?) : this(1, Bundle(bundle ?: throw NullPointerException("data")))

    /**
     * API 25 and above wrap the URIs in PlatformInputContent; older releases use CompatHolder with
     * the same three values.
     */
    constructor(uri: Uri, clipDescription: ClipDescription, uri2: Uri?) :
            this(
                21, if (Build.VERSION.SDK_INT >= 25) PlatformInputContent(
                    uri,
                    clipDescription,
                    uri2
                ) else CompatHolder(uri, clipDescription, uri2, 25, false)
            )

    /**
     * Kind 4 applies the colour to a ScanSignActivity, and any other kind treats target as a
     * ColorPickerSheet.
     */
    override fun onColorSelected(color: Int) {
        when (kind) {
            4 -> {
                (target as ScanSignActivity).apply {
                    // In text mode only the text paint changes, then the editor is realigned and
                    // refreshed and the sticker view invalidated so the new colour is drawn on the
                    // next frame.
                    if (isTextMode) {
                        signatureEditor.textView.paint.color = color
                        val element = signatureEditor
                        element.alignment = Layout.Alignment.ALIGN_CENTER
                        element.refresh()
                        stickerView.invalidate()
                    } else {
                        // In drawing mode the colour is taken from colorView rather than from the
                        // color argument, and it is stored in penColor before the recolour loop
                        // reads it.
                        signBitmap = drawingView.bitmap
                        penColor = colorView.selectedColor
                        drawingView.setPenColor(penColor)

                        val mBitmap = signBitmap
                        if (mBitmap != null) {
                            val newColor = penColor
                            val width = mBitmap.width
                            val height = mBitmap.height
                            // One int per pixel, so a 400 by 200 signature needs an array of
                            // 80,000 entries.
                            val pixels = IntArray(width * height)
                            mBitmap.getPixels(pixels, 0, width, 0, 0, width, height)
                            // Repaint every non-transparent pixel with the new pen color.
                            for (i in pixels.indices) {
                                // Only pixels that are exactly 0 are kept; any other value,
                                // including a half-transparent edge pixel, is replaced by the full
                                // pen colour with that colour's own alpha.
                                if (pixels[i] != Color.TRANSPARENT) {
                                    pixels[i] = newColor
                                }
                            }
                            // The rebuilt ARGB_8888 bitmap is stored in signBitmap and handed to
                            // drawingView, so both hold the same recoloured image.
                            val recolored = Bitmap.createBitmap(
                                pixels,
                                width,
                                height,
                                Bitmap.Config.ARGB_8888
                            )
                            signBitmap = recolored
                            drawingView.setBitmap(recolored)
                        }
                    }
                }
            }

            else -> {
                (target as ColorPickerSheet).apply {
                    // The listener gets the picker's current selection, while the history records
                    // the argument color; the sheet is dismissed only after both steps.
                    colorListener.onColorPicked(
                        colorPicker.selectedColor
                    )
                    ColorHistory.recentColors.add(color)
                    dismissSheet()
                }
            }
        }
    }

    /**
     * Paired with onCanceled and onFailure (kind 13) on the same latch, so a waiting thread wakes
     * on any outcome without learning which one it was.
     */
    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Passes the feature list straight through from the wrapped provider factory.
     */
    override fun getSupportedFeatures(): Array<String?> {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    /**
     * The raw statics object is adapted to StaticsBoundaryInterface by
     * BoundaryInterfaceReflectionUtil before it is returned.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface
    }

    /**
     * Each WebView gets its own provider from the factory, adapted in the same way to
     * WebViewProviderBoundaryInterface.
     */
    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(webView)
        ) as WebViewProviderBoundaryInterface
    }

    /**
     * The delegate's mWindow, fetched through LibraryAccess.hidden, supplies the callback that
     * receives the submenu. When that callback is null nothing is notified, but true is still
     * returned.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        (LibraryAccess.hidden(target as WindowDelegate, "mWindow") as android.view.Window).callback?.onMenuOpened(108, menu)
        return true
    }

    /**
     * Closing is handed to the delegate's own checkCloseActionMenu through LibraryAccess.call, so
     * this adapter keeps no menu state itself.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        LibraryAccess.call(target as WindowDelegate, "checkCloseActionMenu", menu)
    }

    override fun zza(zzapv: zzapv) {
        (target as zzcab).zzd(zzapv)
    }

    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    /**
     * Codes 1 to 8, 10 and 11 get a readable name; 9 and any unlisted code log an empty string.
     */
    override fun onResultReceived(resultCode: Int, throwable: Any?) {
        val stateAsString: String =
            when (resultCode) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }
        // Only the baseline-not-found, IO and parse results go to the error log with their
        // throwable; every other code is logged at debug level.
        if (resultCode == 6 ||
            resultCode == 7 ||
            resultCode == 8
        ) {
            // The throwable is cast to Throwable?, so null is accepted and logs without a stack
            // trace.
            Log.e("ProfileInstaller", stateAsString, throwable as Throwable?)
        } else {
            Log.d("ProfileInstaller", stateAsString)
        }
        (target as ProfileInstallReceiver).resultCode = resultCode
    }

    /**
     * The same diagnostic line is logged whatever code and data arrive.
     */
    override fun onDiagnosticReceived(code: Int, data: Any?) {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onTrigger() {
        (target as EventTarget).dispatch()
    }

    /**
     * Builds a new TransportUploader on each call rather than caching one; slots one to four must
     * be ValueProviders, five and six TransportProviders and seven a CompatHolder, or the matching
     * cast throws.
     */
    override fun get(): Any {
        val holder = target as DependencyHolder
        val first = holder.first as ValueProvider
        val fifth = holder.fifth as TransportProvider
        val sixth = holder.sixth as TransportProvider
        val second = holder.second as ValueProvider
        val third = holder.third as ValueProvider
        val fourth = holder.fourth as ValueProvider
        val seventh = holder.seventh as CompatHolder
        return TransportUploader(first, second, third, fourth, fifth, sixth, seventh)
    }

    override fun stopFling() {
        (target as RecyclerView).stopScroll()
    }

    /**
     * Vertical scrolling is checked first, so a layout that scrolls both ways reports the negated
     * vertical factor; a layout that scrolls neither way gives 0. A RecyclerView with no layout
     * manager throws at the !! check.
     */
    override fun getScrollFactor(): Float {
        return with(target as RecyclerView) {
            if (layoutManager!!.canScrollVertically()) -(LibraryAccess.hidden(this, "mScaledVerticalScrollFactor") as Float)
            else if (layoutManager!!.canScrollHorizontally()) -(LibraryAccess.hidden(this, "mScaledHorizontalScrollFactor") as Float)
            else 0f
        }

    }

    /**
     * When the layout manager scrolls neither way, both offsets stay 0 and false is returned
     * before any running scroll is stopped.
     */
    override fun startFling(distance: Float): Boolean {
        var horizontalOffset = 0
        var verticalOffset = 0
        (target as RecyclerView).apply {
            if (layoutManager!!.canScrollVertically())
                horizontalOffset = distance.toInt()
            else if (layoutManager!!.canScrollHorizontally())
                verticalOffset = distance.toInt()
            if (verticalOffset == 0 && horizontalOffset == 0) {
                return false
            } else {
                // The current scroll is stopped before the new fling starts, and the result of
                // fling is returned as the outcome.
                stopScroll()
                return LibraryAccess.call(this, "fling", verticalOffset, horizontalOffset, 0, Integer.MAX_VALUE) as Boolean
            }
        }
    }

    /**
     * The !! means this must only be called once rangeInputView has been created; before that it
     * throws NullPointerException.
     */
    override fun onSelectionChanged(selectionString: String) {
        (target as SplitPdfPagesActivity).rangeInputView!!.setTextValue(selectionString)
    }

    /**
     * Kind 13 only releases the latch; any other kind shows the no-recognition string in the
     * scanner's rich editor, and the exception is not logged.
     */
    override fun onFailure(e: Exception) {
        when (kind) {
            13 -> {
                (target as CountDownLatch).countDown()
            }

            else -> {
                (target as TextScannerActivity).apply {
                    (binding.fifthView as RichEditor).setHtml(
                        getString(R.string.no_recognition_detection)
                    )
                }
            }
        }
    }

    /**
     * A PdfPasswordException opens the password prompt; any other error shows a short toast built
     * from e.message, which prints "null" when the throwable has no message.
     */
    override fun onError(e: Throwable) {
        val isPasswordError = e is PdfPasswordException
        (target as ViewPdfUriActivity).apply {
            if (isPasswordError) {
                ViewPdfUriActivity.showPasswordPrompt(this, "Enter password to preview")
            } else {
                Toast.makeText(
                    this,
                    "Error message: ${e.message}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * client must be a zzda and completionSource a TaskCompletionSource, or the casts at the top
     * throw before any work is done.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(client: Any, completionSource: Any) {
        client as zzda
        completionSource as TaskCompletionSource<Any?>
        when (kind) {
            // Kind 10 passes the stored Location to the client's zzJ and then completes the task
            // with null; every other kind completes it with the value returned by the client's zzz
            // for the fused client's attribution tag.
            10 -> {
                (target as Location).also { mLocation ->
                    LibraryAccess.call(client, "zzJ", mLocation)
                    completionSource.setResult(null)
                }
            }

            else -> {
                (target as FusedLocationProviderClient).also { fusedLocationProviderClient ->
                    completionSource.setResult(LibraryAccess.call(client, "zzz", LibraryAccess.call(fusedLocationProviderClient, "getContextAttributionTag")))
                }
            }
        }
    }

    /**
     * The holder stores Sentinels.NULL_VALUE in place of null, so this maps that sentinel back to
     * null for callers.
     */
    fun getState(): CacheState? {
        val holder = target as StateHolder
        val defaultValue: Marker = Sentinels.NULL_VALUE
        val current = StateHolder.STATE.get(holder)
        return (if (current === defaultValue) null else current) as CacheState?
    }

    /**
     * A compare-and-set loop: each pass re-reads the holder, decides the next state, and retries
     * if another thread changed the value in between. A failed read or the initial state is always
     * replaced; a DataState is replaced only by a strictly higher version, so stored version 3
     * with new version 3 keeps the old state and new version 4 replaces it; a FinalState is never
     * replaced; any other state throws.
     */
    fun updateState(newState: CacheState) {
        do {
            val holder = target as StateHolder
            var update: Any = Sentinels.NULL_VALUE
            var current: Any? = StateHolder.STATE.get(holder)
            if (current === update) current = null
            var state = current as CacheState?
            if (if (state is ReadFailedState) false else state != UninitializedState.INSTANCE) {
                if (state !is DataState) {
                    // a final state is kept, anything else is unexpected
                    if (state !is FinalState) throw NoWhenBranchMatchedException()
                } else {
                    if (newState.version > state.version) { // newState has a higher version -> update
                        state = newState
                    }
                }
            } else {
                state = newState  // failed read or initial state -- always replaced
            }
            // A null read is turned back into the sentinel so the compare runs against the object
            // actually stored; update starts as the sentinel and stays so only when no state was
            // chosen.
            if (current == null) current = update
            if (state != null) update = state
        } while (!holder.compareAndUpdate(current, update))  // retry on failed CAS
    }

    /**
     * Keyers are tried in registration order; the first one whose registered class accepts data's
     * runtime class and returns a non-null key wins. With no key the request gets no memory-cache
     * key and null is returned.
     */
    @Suppress("UNCHECKED_CAST")
    fun resolveCacheKey(
        alert: ImageRequest,
        data: Any,
        fetcher: RequestOptions,
        size: LoadListener
    ): ImageCacheKey? {
        val keyers: List<*> = (target as ImageLoaderCore).components.keyers
        var mappedData: String? = null
        for (index in 0 until keyers.size) {
            val currentKeyer = keyers[index] as ValuePair<*, *>
            val keyer = currentKeyer.first as ImageKeyer<Any>?
            // Skip keyers that can't handle the incoming type.
            if ((currentKeyer.second as Class<*>).isAssignableFrom(data.javaClass)) {
                mappedData = (keyer as ImageKeyer<Any>).key(data, fetcher)
                if (mappedData != null) {
                    break
                }
            }
        }
        // Skip this request as we don't have a key.
        val key = mappedData ?: return null
        // The request parameters' entries map is read through LibraryAccess.hidden; when it is
        // empty the key gets no extras.
        val extras = LibraryAccess.hidden(alert.parameters, "entries") as Map<*, *>
        val emptyExtras = EmptyMapping.INSTANCE
        val extraKeys: Map<*, *>
        if (extras.isEmpty()) {
            extraKeys = emptyExtras
        } else {
            extraKeys = LinkedHashMap<Any?, Any?>()
            val iterator = extras.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next().value!!.javaClass
                throw ClassCastException()
            }
        }
        if (extraKeys.isEmpty()) {
            // An empty extras map gives a key built around the shared EmptyMapping instance, so no
            // new map is allocated.
            return ImageCacheKey(key, emptyExtras)
        }
        return ImageCacheKey(key, MapCopies.toLinkedMap(extraKeys))
    }

    /**
     * Returns a cached bitmap only when reads are enabled for the request, an entry exists, and
     * that entry suits the requested size, scale and hardware setting; any failed check gives null
     * so the caller loads the image again.
     */
    fun loadCachedBitmap(
        alert: ImageRequest,
        cacheKey: ImageCacheKey,
        size: TargetSize,
        scale: ScaleMode
    ): CachedImage? {
        if (!alert.memoryCachePolicy.readEnabled) return null
        val memoryCache = (target as ImageLoaderCore).memoryCacheLazy.value as MemoryCacheStore?
        var value: CachedImage? = null
        if (memoryCache !== null) {
            // The strong cache is checked first; the weak cache is consulted only on a miss there.
            value = (LibraryAccess.hidden(memoryCache, "strongMemoryCache") as coil.memory.StrongMemoryCache).get(cacheKey)
            if (value == null) {
                val weakCache = LibraryAccess.hidden(memoryCache, "weakMemoryCache") as coil.memory.RealWeakMemoryCache
                // The weak cache's map and operation counter are read and changed together, so the
                // whole lookup holds its lock.
                synchronized(weakCache) {
                    val entries = (weakCache.cache as LinkedHashMap<*, *>)[cacheKey] as ArrayList<*>?
                    value = null
                    if (entries != null) {
                        for (index in 0 until entries.size) {
                            val entry = entries[index] as WeakImageEntry
                            // A weak reference the garbage collector has cleared yields no bitmap;
                            // such entries are skipped and the first live one is used.
                            val bitmap = entry.bitmap.get() as Bitmap?
                            val candidate = if (bitmap != null) CachedImage(bitmap, entry.extras) else null
                            if (candidate != null) {
                                value = candidate
                                break
                            }
                        }
                        // The counter's old value is compared after it has been stored plus one,
                        // so a lookup that finds it at 10 sets it to 11 and then runs cleanUp;
                        // lookups that find no entry list don't touch the counter.
                        if ((LibraryAccess.hidden(weakCache, "operationsSinceCleanUp") as Int).also { LibraryAccess.set(weakCache, "operationsSinceCleanUp", it + 1) } >= 10) {
                            weakCache.cleanUp()
                        }
                    }
                }
            }
        }
        val cached = value ?: return null

        // Ensure the size of the cached bitmap is valid for this request.
        val srcBitmap = cached.bitmap
        val config = srcBitmap.config
        // A hardware bitmap is reused only if the request allows hardware bitmaps; a null config
        // counts as ARGB_8888, which is not a hardware config.
        val isValid = if (!SharedUtils.isHardwareConfig(config ?: Bitmap.Config.ARGB_8888) || alert.allowHardware) {
            val isSampledValue = cached.extras["coil#is_sampled"] as? Boolean ?: false
            // The ORIGINAL size accepts only a bitmap that was not sampled down when decoded.
            if (size == TargetSize.ORIGINAL) {
                !isSampledValue
            } else {
                // When the key records the size its transformations ran at, only an exact match of
                // that size's string form is accepted, and the pixel checks below are skipped.
                val transformationSize = cacheKey.extras["coil#transformation_size"] as String?
                if (transformationSize != null) {
                    transformationSize == size.toString()
                } else {
                    val srcWidth = srcBitmap.width
                    val srcHeight = srcBitmap.height
                    // A dimension that isn't a pixel count is treated as Int.MAX_VALUE, meaning
                    // that side is unbounded.
                    val targetDstWidth =
                        (size.width as? PixelDimension)?.px ?: Int.MAX_VALUE
                    val targetDstHeight =
                        (size.height as? PixelDimension)?.px ?: Int.MAX_VALUE
                    val multiplier =
                        SizeMath.computeSizeMultiplier(
                            srcWidth,
                            srcHeight,
                            targetDstWidth,
                            targetDstHeight,
                            scale
                        )
                    val allowInexact = RequestChecks.allowInexactSize(alert)
                    // With inexact sizing the multiplier is capped at 1.0, and a match on either
                    // side within one pixel is enough. For a 1000 by 500 source, a 500 by 500
                    // target and a multiplier of 0.5, the width gives |500 - 500| = 0, so the
                    // bitmap matches.
                    val matches = if (allowInexact) {
                        val clamped = min(multiplier, 1.0)
                        abs(targetDstWidth - srcWidth * clamped) <= 1.0 ||
                                abs(targetDstHeight - clamped * srcHeight) <= 1.0
                    } else {
                        (targetDstWidth == Int.MIN_VALUE || targetDstWidth == Int.MAX_VALUE ||
                                abs(targetDstWidth - srcWidth) <= 1) &&
                                (targetDstHeight == Int.MIN_VALUE || targetDstHeight == Int.MAX_VALUE ||
                                        abs(targetDstHeight - srcHeight) <= 1)
                    }
                    // Without a pixel match the bitmap is still accepted, except when exact sizing
                    // is required and the multiplier isn't 1.0, or when the bitmap was sampled and
                    // would need upscaling (multiplier above 1.0).
                    if (matches) true
                    else !(multiplier != 1.0 && !allowInexact || multiplier > 1.0 && isSampledValue)
                }
            }
        } else {
            false
        }
        return if (isValid) cached else null
    }

    /**
     * The pool is polled under its own lock; when it is empty a new PooledBuffer is made after the
     * lock is released.
     */
    @Suppress("UNCHECKED_CAST")
    fun acquireBuffer(): PooledBuffer =
        synchronized(target as ArrayDeque<*>) { (target as ArrayDeque<PooledBuffer>).poll() } ?: PooledBuffer()

    /**
     * At most ten buffers are kept: with ten already pooled, the eleventh is dropped and left to
     * the garbage collector.
     */
    @Suppress("UNCHECKED_CAST")
    fun releaseBuffer(buffer: PooledBuffer) {
        synchronized(target as ArrayDeque<*>) {
            if ((target as ArrayDeque<PooledBuffer>).size < 10) {
                (target as ArrayDeque<PooledBuffer>).offer(buffer)
            }
        }
    }

    /**
     * Locks on the controller so threads that crash at the same time are handled one at a time.
     * The calling thread blocks until the handling task completes. Timeouts and other exceptions
     * are only logged, so this method doesn't rethrow.
     */
    fun handleUncaughtException(settings: SettingsProvider, thread: Thread, ex: Throwable) {
        val controller = target as CrashController
        synchronized(controller) {
            val msg = "Handling uncaught exception \"$ex\" from thread ${thread.name}"
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", msg, null)
            }
            // The timestamp is taken before the task is queued, so it records when the crash was
            // seen rather than when the task runs.
            val tsMillis: Long = System.currentTimeMillis()
            val task: Task<*> =
                controller.workers.common.submitTask(
                    CrashHandlingTask(
                        controller,
                        tsMillis,
                        ex,
                        thread,
                        settings,
                    )
                )
            try {
                TaskAwaiter.await(task)
            } catch (unused: TimeoutException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Cannot send reports. Timed out while fetching settings.",
                    null
                )
            } catch (e2: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2)
            }
        }
    }

    /**
     * Keeps only keys starting with "google.c.a." plus "from". Keys are removed from the copy
     * while the source's key set is iterated, so the source is left unchanged. For example, {from,
     * google.c.a.e, gcm.n.title} becomes {from, google.c.a.e}.
     */
    fun stripBundleKeys(): Bundle {
        (target as Bundle).let { source ->
            Bundle(source).apply {
                source.keySet().forEach { key ->
                    if (!key.startsWith("google.c.a.") && key != "from") {
                        remove(key)
                    }
                }
            }
        }.apply {
            return this
        }
    }

    /**
     * Recomputed on each call, so the directory is recreated if the app's cache was cleared; a
     * plain file occupying the name is deleted first so mkdirs can create the directory.
     */
    fun getNetworkCacheDir(): File {
        (target as CacheDirProvider).apply {
            val cacheDir: File = File(
                context.cacheDir,
                "lottie_network_cache"
            )
            if (cacheDir.isFile) {
                cacheDir.delete()
            }
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            return cacheDir
        }
    }

    /**
     * Looks for the non-temporary names only, in the order JSON, ZIP, GZIP; the first existing
     * file wins, and null means none of the three exists.
     */
    fun findCachedFile(url: String): File? {
        var cachedFile =
            File(
                getNetworkCacheDir(),
                buildCacheFileName(url, TextElementView.JSON, false)
            )
        if (cachedFile.exists()) {
            return cachedFile
        }
        cachedFile =
            File(
                getNetworkCacheDir(),
                buildCacheFileName(url, TextElementView.ZIP, false)
            )
        if (cachedFile.exists()) {
            return cachedFile
        }
        cachedFile =
            File(
                getNetworkCacheDir(),
                buildCacheFileName(url, TextElementView.GZIP, false)
            )
        return if (cachedFile.exists()) {
            cachedFile
        } else null
    }

    /**
     * The file is written under the temporary name, so findCachedFile doesn't see it under this
     * name. The data is copied in 1024-byte chunks, and the output and then the input stream are
     * closed even when a read or write fails.
     */
    @Throws(IOException::class)
    fun writeCacheFile(
        url: String,
        inputStream: InputStream,
        fileExtension: TextElementView
    ): File {
        val file =
            File(
                getNetworkCacheDir(),
                buildCacheFileName(url, fileExtension, true)
            )
        try {
            val output =
                FileOutputStream(
                    file
                )
            try {
                val buffer = ByteArray(1024)
                var read: Int
                // read returns -1 at end of stream; each chunk writes only the bytes actually
                // read, so a short last chunk is copied without stale buffer bytes.
                while (inputStream.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            inputStream.close()
        }
        return file
    }

    /**
     * target maps a start version to a TreeMap of end versions, so the migrations out of one
     * version stay sorted by their target. Adding 1→2 and 1→3 stores {2, 3} under key 1.
     */
    @Suppress("UNCHECKED_CAST")
    fun addMigrations(
        vararg migrations: SchemaMigration
    ) {
        for (migration in migrations) {
            val start = migration.startVersion
            val migrationsByStart = target as LinkedHashMap<Int, TreeMap<Int, SchemaMigration>>
            var migrationsNew = migrationsByStart[start]
            if (migrationsNew == null) {
                migrationsNew = TreeMap()
                migrationsByStart[start] = migrationsNew
            }
            val end = migration.endVersion
            // A second migration with the same start and end is logged as a warning and then
            // replaces the first.
            if (migrationsNew.containsKey(end)) {
                Log.w("ROOM", "Overriding migration " + migrationsNew[end] + " with " + migration)
            }
            migrationsNew[end] = migration
        }
    }

    /**
     * When the exact key is missing and starts with "gcm.n.", the long form is tried;
     * "gcm.n.title" becomes "gcm.notification.title" if that key exists. Otherwise the original
     * key is used, and getString gives null when it is absent.
     */
    fun getBundleString(key: String): String? {
        var localKey = key
        (target as Bundle).let { baseBundle ->
            // Fall back to the long "gcm.notification." form of a "gcm.n." key.
            if (!baseBundle.containsKey(localKey) && localKey.startsWith("gcm.n.")) {
                val alternateKey =
                    if (!localKey.startsWith("gcm.n.")) localKey
                    else localKey.replace("gcm.n.", "gcm.notification.")
                if (baseBundle.containsKey(alternateKey)) {
                    localKey = alternateKey
                }
            }
            return baseBundle.getString(localKey)
        }
    }

    /**
     * Accepts "1" or any casing of "true"; a missing value gives false, because parseBoolean
     * returns false for null.
     */
    fun parseBooleanKey(s: String): Boolean {
        val str = getBundleString(s)
        return "1" == str || java.lang.Boolean.parseBoolean(str)
    }

    /**
     * Missing or empty values give null silently; a value that doesn't parse gives null with a
     * warning that names the key without its short prefix.
     */
    fun getIntegerValue(s: String): Int? {
        val str = getBundleString(s)
        if (!TextUtils.isEmpty(str)) {
            try {
                return Integer.parseInt(str)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + stripGcmPrefix(s) + "(" + str + ") into an int"
                )
                return null
            }
        }
        return null
    }

    /**
     * At least two entries are required; a one-element array is logged and gives null. Entries are
     * read with optLong, so [0, 200] gives a two-element array holding 0 and 200.
     */
    fun getVibrateTimings(): LongArray? {
        val vibrateTimingsJsonArray = getJsonArray("gcm.n.vibrate_timings")
        if (vibrateTimingsJsonArray == null) {
            return null
        }
        return try {
            if (vibrateTimingsJsonArray.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val len: Int = vibrateTimingsJsonArray.length()
            val vibrateTimings = LongArray(len)
            for (index in 0 until len) {
                vibrateTimings[index] = vibrateTimingsJsonArray.optLong(index)
            }
            vibrateTimings
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: " +
                        vibrateTimingsJsonArray +
                        ". Skipping setting vibrateTimings."
            )
            null
        } catch (e: NumberFormatException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: " +
                        vibrateTimingsJsonArray +
                        ". Skipping setting vibrateTimings."
            )
            null
        }
    }

    /**
     * Exactly three entries are required: a colour string, then two ints read with optInt. A
     * colour that Color.parseColor rejects, or one equal to Color.BLACK, is caught as
     * IllegalArgumentException, logged, and gives null.
     */
    fun getLightSettings(): IntArray? {
        val lightSettingsJsonArray = getJsonArray("gcm.n.light_settings")
            ?: return null

        val lightSettings = IntArray(3)
        try {
            if (lightSettingsJsonArray.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            val color: Int = Color.parseColor(lightSettingsJsonArray.optString(0))
            if (color == Color.BLACK) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            lightSettings[0] = color
            lightSettings[1] = lightSettingsJsonArray.optInt(1)
            lightSettings[2] = lightSettingsJsonArray.optInt(2)
            return lightSettings
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: " + lightSettingsJsonArray +
                        ". Skipping setting LightSettings"
            )
        } catch (e: IllegalArgumentException) {
            Log.w(
                "NotificationParams", "LightSettings is invalid: " + lightSettingsJsonArray + ". " +
                        e.message + ". Skipping setting LightSettings"
            )
        }
        return null
    }

    /**
     * Missing or empty values give null without a log; malformed JSON is logged and also gives
     * null, so callers only have to handle one result for both cases.
     */
    fun getJsonArray(key: String): JSONArray? {
        val json = getBundleString(key)
        return if (TextUtils.isEmpty(json)) {
            null
        } else try {
            JSONArray(json)
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "Malformed JSON for key " + stripGcmPrefix(key) +
                        ": " + json + ", falling back to default"
            )
            null
        }
    }

    /** Returns the localization key to use from the notification.  */
    fun getLocalizedKey(s: String): String? {
        return getBundleString(s + "_loc_key")
    }

    /**
     * Follows the same rules as getIntegerValue, but for the fixed event-time key and parsed as a
     * long.
     */
    fun getEventTime(): Long? {
        val eventTime = getBundleString("gcm.n.event_time")
        if (!TextUtils.isEmpty(eventTime)) {
            try {
                return java.lang.Long.parseLong(eventTime)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + stripGcmPrefix("gcm.n.event_time") +
                            "(" + eventTime + ") into a long"
                )
                return null
            }
        }
        return null
    }

    /**
     * A direct value under key wins. Otherwise key + "_loc_key" names a string resource in package
     * s, formatted with the JSON arguments from key + "_loc_args" when present. For example, a loc
     * key "welcome" and args ["5"] give getString(id, "5"). A missing resource or a missing format
     * argument gives null.
     */
    fun getLocalizedString(
        s: String,
        resources: Resources,
        key: String
    ): String? {
        val value = getBundleString(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        //No string provided, check localization
        val locKey = getLocalizedKey(key)
        if (!TextUtils.isEmpty(locKey)) {
            val id = resources.getIdentifier(locKey, "string", s)
            // getIdentifier returns 0 when no string resource has that name in the package.
            if (id == 0) {
                Log.w(
                    "NotificationParams",
                    stripGcmPrefix(key + "_loc_key") + " resource not found: " + key +
                            " Default value will be used."
                )
                return null
            }
            val args = getLocalizedArgs(key)
            return if (args == null) {
                resources.getString(id)
            } else try {
                resources.getString(id, *args)
            } catch (e: MissingFormatArgumentException) {
                Log.w(
                    "NotificationParams",
                    ("Missing format argument for " + stripGcmPrefix(key) +
                            ": " + Arrays.toString(args) +
                            " Default value will be used."),
                    e
                )
                null
            }
        }
        return null
    }

    /**
     * Each element goes through optString, so [3, "x"] becomes ["3", "x"]; a missing or malformed
     * array gives null, and the resource is then formatted without arguments.
     */
    fun getLocalizedArgs(s: String): Array<out Any?>? {
        val argsArray = getJsonArray(s + "_loc_args") ?: return null
        val len = argsArray.length()
        val args = arrayOfNulls<String>(len)
        for (index in 0 until len) {
            args[index] = argsArray.optString(index)
        }
        return args
    }

    /**
     * Reads the AFM header, then loops over keywords until EndFontMetrics. Some values are stored
     * and the rest are read and dropped so the stream stays lined up with the next keyword. After
     * the char metrics section, an unknown keyword ends parsing instead of failing.
     */
    @Throws(IOException::class)
    fun parseAfmFile(): AfmFontMetrics {
        val metrics = AfmFontMetrics()
        var token = readToken()
        if ("StartFontMetrics" != token) {
            throw IOException("Error: The AFM file should start with StartFontMetrics and not '$token'")
        }
        // The version number after StartFontMetrics is read only to move past it.
        readFloat()
        var charMetricsRead = false
        while (true) {
            token = readToken()
            if ("EndFontMetrics" == token) {
                break
            } else if ("FontName" == token) {
                metrics.fontName = readLine()
            } else if ("FullName" == token) {
                readLine()// skip
            } else if ("FamilyName" == token) {
                metrics.familyName = readLine()
            } else if ("Weight" == token) {
                // skip
                readLine()
            } else if ("FontBBox" == token) {
                // The box is read in the order lower-left x, lower-left y, upper-right x,
                // upper-right y.
                val box = BoxBounds()
                box.lowerLeftX = readFloat()
                box.lowerLeftY = readFloat()
                box.upperRightX = readFloat()
                box.upperRightY = readFloat()
                metrics.fontBox = box
            } else if ("Version" == token) {
                // skip
                readLine()
            } else if ("Notice" == token) {
                // skip
                readLine()
            } else if ("EncodingScheme" == token) {
                metrics.encodingScheme = readLine()
            } else if ("MappingScheme" == token) {
                // skip
                readInt()
            } else if ("EscChar" == token) {
                // skip
                readInt()
            } else if ("CharacterSet" == token) {
                metrics.characterSet = readLine()
            } else if ("Characters" == token) {
                // skip
                readInt()
            } else if ("IsBaseFont" == token) {
                // skip
                java.lang.Boolean.parseBoolean(
                    readToken()
                )
            } else if ("VVector" == token) {
                // skip
                readFloat()
                readFloat()
            } else if ("IsFixedV" == token) {
                // skip
                java.lang.Boolean.parseBoolean(
                    readToken()
                )
            } else if ("CapHeight" == token) {
                metrics.capHeight = readFloat()
            } else if ("XHeight" == token) {
                metrics.xHeight = readFloat()
            } else if ("Ascender" == token) {
                metrics.ascender = readFloat()
            } else if ("Descender" == token) {
                metrics.descender = readFloat()
            } else if ("StdHW" == token) {
                // skip
                readFloat()
            } else if ("StdVW" == token) {
                // skip
                readFloat()
            } else if ("Comment" == token) {
                // Each Comment line is appended, so comments keep their file order.
                metrics.comments.add(readLine())
            } else if ("UnderlinePosition" == token) {
                // skip
                readFloat()
            } else if ("UnderlineThickness" == token) {
                // skip
                readFloat()
            } else if ("ItalicAngle" == token) {
                metrics.italicAngle = readFloat()
            } else if ("CharWidth" == token) {
                // skip
                readFloat()
                readFloat()
            } else if ("IsFixedPitch" == token) {
                // skip
                java.lang.Boolean.parseBoolean(
                    readToken()
                )
            } else if ("StartCharMetrics" == token) {
                // The declared count sets exactly how many lines are read; each call to readLine
                // consumes one metric line.
                val charMetricsCount: Int = readInt()
                val charMetrics = ArrayList<AfmCharMetric>(charMetricsCount)
                for (c in 0 until charMetricsCount) {
                    val charMetric = AfmCharMetric()
                    charMetric.ligatures = ArrayList()
                    val line = readLine()
                    // Commands in a line are whitespace-separated and each must be followed by its
                    // own ";" token. "C 32 ; WX 250 ; N space ;" gives width 250 and name "space".
                    val lineTokenizer = StringTokenizer(line)
                    try {
                        while (lineTokenizer.hasMoreTokens()) {
                            val tokenValue = lineTokenizer.nextToken()
                            when (tokenValue) {
                                "C" -> {
                                    // skip
                                    lineTokenizer.nextToken().toInt()
                                    readTokenSemicolon(
                                        lineTokenizer
                                    )
                                }

                                "CH" -> {
                                    // skip
                                    lineTokenizer.nextToken().toInt(16)
                                    readTokenSemicolon(
                                        lineTokenizer
                                    )
                                }

                                "WX" -> {
                                    charMetric.width = lineTokenizer.nextToken().toFloat()
                                    readTokenSemicolon(
                                        lineTokenizer
                                    )
                                }

                                "W0X", "W1X", "WY", "W0Y", "W1Y" -> {
                                    // skip
                                    lineTokenizer.nextToken().toFloat()
                                    readTokenSemicolon(
                                        lineTokenizer
                                    )
                                }

                                "W", "W0", "W1", "VV" -> {
                                    // skip
                                    lineTokenizer.nextToken().toFloat()
                                    lineTokenizer.nextToken().toFloat()
                                    readTokenSemicolon(
                                        lineTokenizer
                                    )
                                }

                                "N" -> {
                                    charMetric.name = lineTokenizer.nextToken()
                                    readTokenSemicolon(
                                        lineTokenizer
                                    )
                                }

                                "B" -> {
                                    // skip
                                    lineTokenizer.nextToken().toFloat()
                                    lineTokenizer.nextToken().toFloat()
                                    lineTokenizer.nextToken().toFloat()
                                    lineTokenizer.nextToken().toFloat()
                                    readTokenSemicolon(
                                        lineTokenizer
                                    )
                                }

                                "L" -> {
                                    val pair = LigatureEntry(9)
                                    // The two names after L are consumed so the following
                                    // semicolon check stays aligned.
                                    lineTokenizer.nextToken()
                                    lineTokenizer.nextToken()
                                    charMetric.ligatures.add(pair)
                                    readTokenSemicolon(
                                        lineTokenizer
                                    )

                                }

                                else -> throw IOException("Unknown CharMetrics command '$tokenValue'")
                            }
                        }
                    } catch (e: NumberFormatException) {
                        // A bad number in a metric line becomes an IOException, so this section
                        // reports corrupt data as one exception type.
                        throw IOException("Error: Corrupt AFM document:$e")
                    }

                    charMetrics.add(
                        charMetric
                    )
                }
                // The token right after the last metric line must be EndCharMetrics, or parsing
                // fails.
                token = readToken()
                if ("EndCharMetrics" == token) {
                    metrics.charMetrics = charMetrics
                    // Indexed by name for lookup; when two metrics share a name the later one
                    // wins, and a missing name is stored under a null key.
                    metrics.charMetricsByName =
                        HashMap<String?, AfmCharMetric>(
                            metrics.charMetrics.size
                        )
                    for (m in charMetrics) {
                        metrics.charMetricsByName[m.name] = m
                    }
                    charMetricsRead = true
                    continue
                } else {
                    throw IOException("Error: Expected 'EndCharMetrics' actual '$token'")
                }
            } else {
                // Once the char metrics are read, an unknown key ends the parsing.
                if (!charMetricsRead) {
                    throw IOException("Unknown AFM key '$token'")
                }
                break
            }
        }
        return metrics
    }

    /**
     * Unlike readInt, a malformed number is not wrapped here and escapes as NumberFormatException.
     */
    @Throws(IOException::class)
    fun readFloat(): Float {
        val nextToken: String = readToken()
        return nextToken.toFloat()
    }

    @Throws(IOException::class)
    fun readInt(): Int {
        val nextToken: String = readToken()
        return try {
            nextToken.toInt()
        } catch (e: NumberFormatException) {
            throw IOException("Error parsing AFM document:$e")
        }
    }

    /**
     * Leading whitespace, including blank lines, is skipped, and the line ends at CR, LF or end of
     * stream; the terminating character is consumed. "  Helvetica\n" gives "Helvetica".
     */
    @Throws(IOException::class)
    fun readLine(): String {
        val buf = StringBuilder(60)
        val input: InputStream = target as BufferedInputStream
        var ch = input.read()
        while (isWhitespace(ch)) {
            ch = input.read()
        }
        buf.append(ch.toChar())
        ch = input.read()
        while (ch != -1 && ch != 13 && ch != 10) {
            buf.append(ch.toChar())
            ch = input.read()
        }
        return buf.toString()
    }

    /**
     * Skips leading whitespace, then reads up to the next whitespace character, which is consumed,
     * so the following read starts after it.
     */
    @Throws(IOException::class)
    fun readToken(): String {
        val buf = StringBuilder(24)
        val input: InputStream = target as BufferedInputStream
        var ch = input.read()
        while (isWhitespace(ch)) {
            ch = input.read()
        }
        buf.append(ch.toChar())
        ch = input.read()
        while (ch != -1 && !isWhitespace(ch)) {
            buf.append(ch.toChar())
            ch = input.read()
        }
        return buf.toString()
    }

    companion object {
        /**
         * True when either the short "gcm.n.e" key or its "gcm.notification.e" form holds exactly
         * "1".
         */
        @JvmStatic
        fun isNotification(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e") ||
                    "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        @JvmStatic
        fun isWhitespace(ch: Int): Boolean {
            // Space, tab, carriage return and line feed are the only separators; other control
            // characters count as token text.
            return ch == 32 || ch == 9 || ch == 13 || ch == 10
        }

        @JvmStatic
        fun createMemoryCacheResult(
            chain: InterceptChain?,
            request: ImageRequest,
            key: ImageCacheKey,
            value: CachedImage
        ): ImageResult {
            // The bitmap is wrapped in a BitmapDrawable using the request's resources, and the
            // result is marked as coming from the memory cache.
            val drawable = BitmapDrawable(request.context.resources, value.bitmap)
            val extras = value.extras
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            val defaultConfig = BitmapDefaults.defaultConfig
            // Without an interceptor chain the placeholder-cached flag is false.
            val isPlaceholderCached = chain !== null && chain.isPlaceholderCached
            return ImageResult(
                drawable,
                request,
                ImageSource.MEMORY_CACHE,
                key,
                diskCacheKey,
                isSampled,
                isPlaceholderCached
            )
        }

        @JvmStatic
        fun stripGcmPrefix(s: String): String {
            return if (s.startsWith("gcm.n.")) {
                // 6 is the length of "gcm.n.", so "gcm.n.title" becomes "title".
                s.substring(6)
            } else s
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readTokenSemicolon(tokenizer: StringTokenizer) {
            val token: String
            // Both a missing token and any token other than ";" fail with IOException.
            if (tokenizer.hasMoreTokens()) {
                token = tokenizer.nextToken()
                if (";" != token) {
                    throw IOException("Error: Expected semicolon in stream actual='$token'")
                }
            } else {
                throw IOException("CharMetrics is missing a semicolon after a command")
            }

        }

        @JvmStatic
        fun buildCacheFileName(
            url: String,
            fileExtension: TextElementView,
            isTempCache: Boolean
        ): String {
            // Temporary names put ".temp" before the extension, so the same URL gives different
            // temporary and final names.
            var extension = fileExtension.extension

            if (isTempCache) {
                extension = ".temp$extension"
            }
            var baseName = url.replace("\\W+".toRegex(), "")
            // The whole name, prefix excluded, is held to 242 characters; with a five-character
            // extension the base may be at most 237.
            val maxFileNameLength = 242 - extension.length
            if (baseName.length > maxFileNameLength) {
                val digest = try {
                    MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    // Without MD5 the over-long base is cut to the limit instead.
                    return "lottie_cache_" + baseName.substring(0, maxFileNameLength) + extension
                }
                // Too long for a file name: use the hex MD5 of the name instead.
                baseName = digest.digest(baseName.toByteArray(Charset.defaultCharset()))
                    .joinToString(separator = "") { "%02x".format(it) }
            }
            return "lottie_cache_$baseName$extension"
        }
    }
}
