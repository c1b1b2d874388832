/*
 * Serves as one callback object for unrelated framework and library hooks: each override casts the
 * shared `target` to the single type it expects, so a given instance only works for the callbacks
 * that match what it was built with. `kind` and `target` are fixed at construction, and `kind`
 * matters only when choosing a target in `createTarget` and a Glide loader in `build(registry)`.
 * Several callbacks reach private framework state by field or method name through `LibraryAccess`.
 */
package app.ui2

import android.content.ContentResolver
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixletra.name_signature.documentscanner.CropDocument_Activity
import com.ixletra.name_signature.drawsign.DrawSignActivity
import com.ixletra.name_signature.imagetopdf.activities.FilterActivity
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import app.util.LibraryAccess
import coil.target.Target
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.functions.Consumer
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.UriLoader
import com.bumptech.glide.load.model.FileLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.data.StreamLocalUriFetcher
import androidx.appcompat.view.menu.MenuBuilder
import com.bumptech.glide.load.data.DataFetcher
import com.google.android.material.navigation.NavigationBarView
import java.util.ArrayDeque
import java.io.InputStream
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.activity.result.ActivityResultCallback
import app.seekbar.SeekBarChangeListener
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar.OnProgressChangeListener
import app.text.StringUtils
import androidx.emoji2.viewsintegration.EmojiEditTextHelper
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar

// One callback class for several unrelated callers; kind selects what target holds.
class RangePageChangeListener(
 val kind: Int,
 val target: Any?,
) : SeekBarChangeListener, ModelLoaderFactory<Any?, Any?>, UriLoader.LocalUriFetcherFactory<InputStream>, MenuItemHoverListener, MenuBuilder.Callback, Consumer<Any>,
    Target, ActivityResultCallback<Any?>, OnProgressChangeListener {

    /**
     * Derives the target from `kind` through `createTarget`.
     */
    constructor(kind: Int) : this(kind, createTarget(kind))

    /**
     * Fixes `kind` at 8 and wraps the `EditText` in an `EmojiEditTextHelper`; no override shown
     * here branches on 8.
     */
    constructor(text: EditText) : this(8, EmojiEditTextHelper(text))

    /**
     * Turns the permission map into the arrays of the older fragment permission callback and
     * delivers them to the fragment that launched the oldest pending request; `target` must be a
     * `FragmentManager`.
     */
    override fun onActivityResult(o: Any?) {
        val map = o as Map<*, *>
        // Keys and values come from the same map's iteration order, which is what keeps
        // `permissions[i]` paired with `grantResults[i]`.
        val permissions = Array(map.size) { map.keys.elementAt(it) as String }
        val values = ArrayList(map.values)
        // true becomes `PERMISSION_GRANTED` (0) and false becomes -1, so {A=true, B=false} yields
        // [0, -1].
        val grantResults = IntArray(values.size) { if (values[it] as Boolean) PackageManager.PERMISSION_GRANTED else -1 }
        val manager = target as FragmentManager
        // `pollFirst` removes the oldest launched request, so each result consumes one queued
        // entry; an empty queue gives null.
        val request = (LibraryAccess.hidden(manager, "mLaunchedFragments") as ArrayDeque<*>).pollFirst() as Any?
        if (request == null) { Log.w("FragmentManager", "No permissions were requested for $this"); return }
        val who = LibraryAccess.hidden(request, "mWho") as String
        // Finds the requesting fragment by the `mWho` identifier stored in the request record.
        val fragment = LibraryAccess.call(LibraryAccess.call(manager, "getFragmentStore"), "findFragmentByWho", who) as Fragment?
        if (fragment == null) { Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $who"); return }
        // The request code comes from the queued record, not from the result map.
        fragment.onRequestPermissionsResult(LibraryAccess.hidden(request, "mRequestCode") as Int, permissions, grantResults)
    }

    /**
     * Runs when the emitted work completes and ignores `o`; it re-enables the content layout,
     * hides progress, then builds the pager and the thumbnail strip from the activity's
     * `imageList` and `position`.
     */
    override fun accept(o: Any) {
        val activity = target as FilterActivity
        FilterActivity.setEnabledRecursive(activity.binding.contentLayout, true)
        activity.binding.progressBar.setVisibility(View.GONE)
        val list = activity.imageList
        val pagerAdapter = app.gallery.ImagePagerAdapter(activity, list)
        activity.imageAdapter = pagerAdapter
        activity.binding.viewPager.adapter = pagerAdapter
        // The page listener is added after the initial jump, so that jump is not reported to it.
        activity.binding.viewPager.setCurrentItem(activity.position)
        activity.binding.viewPager.addOnPageChangeListener(app.listeners.PageChangeListener(4, activity))
        // Orientation 0 is horizontal and false means not reversed.
        activity.binding.filterList.layoutManager = LinearLayoutManager(activity, 0, false)
        activity.binding.filterList.setHasFixedSize(true)
        val list1 = activity.imageList
        val position = activity.position
        val thumbnails = app.gallery.ToolAdapter(0)
        thumbnails.context = activity
        thumbnails.items = list1
        thumbnails.host = activity
        thumbnails.selectedPosition = position
        // Stored on the activity as well as set as the adapter; `selectedPosition` starts at the
        // pager's current page.
        activity.pageNavigator = thumbnails
        activity.binding.filterList.adapter = thumbnails
        // The two labels read "(n/total)" with a one-based `n`, so `position` 2 of 5 images shows
        // "(3/5)".
        activity.binding.currentPageText.text = "(" + (activity.position + 1)
        activity.binding.totalPagesText.text = "/" + activity.imageList.size + ")"
    }

    /**
     * Cancels only work posted with this `menu` as its token, which is how the delayed task from
     * `onItemHoverEnter` is dropped.
     */
    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) {
        val popup = target!!
        (LibraryAccess.hidden(popup, "mSubMenuHoverHandler") as Handler).removeCallbacksAndMessages(menu)
    }

    /**
     * Reapplies the filter at the bar's current value when a drag starts and shows the result in
     * the crop view.
     */
    override fun onStartTrackingTouch(bar: DiscreteSeekBar) {
        val progress = bar.progress
        val activity = target as CropDocument_Activity
        activity.secondValue = progress
        // Always starts from the original image, so repeated filtering does not stack.
        val filtered = activity.applyFilter(activity.imageItem.original)
        activity.processedBitmap = filtered
        activity.cropView.setImageToCrop(filtered)
    }

    /**
     * Reached through `UriLoader(this)` in `build(registry)`; `target` must be the
     * `ContentResolver` that opens the uri as a stream.
     */
    override fun build(uri: Uri): DataFetcher<InputStream> {
        return StreamLocalUriFetcher(target as ContentResolver, uri)
    }

    /**
     * The drawable must be a `BitmapDrawable`; its bitmap becomes the drawing content, and the
     * view transform is reset afterwards.
     */
    override fun onSuccess(drawable: Drawable) {
        val bitmap = (drawable as BitmapDrawable).bitmap
        val activity = target as DrawSignActivity
        activity.rasmContext.setRasm(bitmap!!)
        activity.rasmView.resetTransformation()
    }

    /**
     * Ignores `value` and reads `bar.progress`; it only records the value and updates the label,
     * since filtering happens in `onStartTrackingTouch`.
     */
    override fun onProgressChanged(bar: DiscreteSeekBar, value: Int) {
        val progress = bar.progress
        val activity = target as CropDocument_Activity
        activity.secondValue = progress
        val y: TextView = activity.binding.valueLabel
        // Hands `secondValue`, an empty suffix and a fresh builder to `StringUtils`, with the
        // label as destination.
        StringUtils.appendAndSet(StringBuilder(), activity.secondValue, "", y)
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
    }

    override fun teardown() {
    }

    /**
     * Chooses the Glide loader by `kind`: 2 is a file loader using the target opener, 3 a resource
     * loader delegating to the registry's Uri-to-`AssetFileDescriptor` loader, 4 a `UriLoader`
     * with this object as fetcher factory, and any other an HTTP loader using the target as model
     * cache.
     */
    override fun build(registry: MultiModelLoaderFactory): ModelLoader<Any?, Any?> {
        return when (kind) {
            2 -> { val factory = target as FileLoader.FileOpener<Any?>; FileLoader(factory) }
            3 -> { val loader = registry.build(Uri::class.java, AssetFileDescriptor::class.java); val resources = target as Resources; ResourceLoader(resources, loader) }
            4 -> UriLoader(this)
            else -> HttpGlideUrlLoader(target as ModelCache<GlideUrl, GlideUrl>)
        } as ModelLoader<Any?, Any?>
    }

    /**
     * Returns true only when a listener is set and it rejects the item, inverting
     * `onNavigationItemSelected`.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val listener = LibraryAccess.hidden(target as BottomNavigationView, "selectedListener") as NavigationBarView.OnItemSelectedListener?
        return listener != null && !listener.onNavigationItemSelected(item)
    }

    /**
     * Clears all pending hover work, finds this menu among the showing menus, and schedules the
     * popup's submenu task 200 ms later, tokenized by `menu` so hover exit can cancel it.
     */
    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItem) {
        val popup = target!!
        (LibraryAccess.hidden(popup, "mSubMenuHoverHandler") as Handler).removeCallbacksAndMessages(null)
        val openMenus = LibraryAccess.hidden(popup, "mShowingMenus") as List<*>
        val size = openMenus.size
        var index = -1
        for (i in 0 until size) if (menu === LibraryAccess.hidden(openMenus[i]!!, "menu")) { index = i; break }
        // A menu not currently showing schedules nothing.
        if (index == -1) return
        // The menu one level deeper, or null when this is the last one open.
        val nextMenu: Any? = if (index + 1 < openMenus.size) openMenus[index + 1] else null
        val task = LibraryAccess.construct("androidx.appcompat.view.menu.CascadingMenuPopup\$3\$1", LibraryAccess.construct("androidx.appcompat.view.menu.CascadingMenuPopup\$3", popup), nextMenu, item, menu) as Runnable
        (LibraryAccess.hidden(popup, "mSubMenuHoverHandler") as Handler).postAtTime(task, menu, SystemClock.uptimeMillis() + 200L)
    }

    companion object {
        // Kinds other than 2 and 5 get an async main-thread Handler; before API 28 it is built by reflection.
        private fun createTarget(kind: Int): Any? =
            when (kind) {
                // Reuses the private opener of a fresh `StreamFactory`, so kind 2 opens files the
                // same way that factory does.
                2 -> LibraryAccess.hidden(FileLoader.StreamFactory(), "opener")
                // The cache is created with size 500.
                5 -> ModelCache<GlideUrl, GlideUrl>(500)
                else -> {
                    val mainLooper = Looper.getMainLooper()
                    // `createAsync` yields a Handler whose messages are not held back by
                    // synchronization barriers.
                    if (Build.VERSION.SDK_INT >= 28) Handler.createAsync(mainLooper)
                    else try {
                        // Calls the hidden three-argument constructor with async set to true;
                        // access or lookup failures fall back to a plain Handler, while an
                        // exception thrown inside the constructor is rethrown unwrapped if it is a
                        // `RuntimeException` or `Error`.
                        Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE).newInstance(mainLooper, null, java.lang.Boolean.TRUE)
                    } catch (e: IllegalAccessException) { Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e); Handler(mainLooper) }
                    catch (e: InstantiationException) { Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e); Handler(mainLooper) }
                    catch (e: NoSuchMethodException) { Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e); Handler(mainLooper) }
                    catch (e: InvocationTargetException) { val cause = e.cause; when (cause) { is RuntimeException -> throw cause; is Error -> throw cause; else -> throw RuntimeException(cause) } }
                }
            }
    }
}
