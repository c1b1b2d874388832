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
import app.compat.HandlerFactory
import app.drawing.DrawableReadyListener
import app.fragments.FragmentHostManager
import app.fragments.PermissionRequestInfo
import app.functions.ValueConsumer
import app.loaders.FactoryRegistry
import app.loaders.FetcherFactory
import app.loaders.KeyedFactory
import app.loaders.KeyedLoader
import app.loaders.Loader
import app.loaders.LoaderCache
import app.loaders.LoaderFactory
import app.loaders.ResourceLoader
import app.loaders.UriFetcherLoader
import app.menu.MenuCallback
import app.menu.MenuEntry
import app.menu.MenuModel
import app.menu.NestedMenuPopup
import app.menu.OpenMenuInfo
import app.popup.ItemHoverListener
import app.results.ResultCallback
import app.seekbar.SeekBarChangeListener
import app.slider.SeekBarTrackingListener
import app.text.StringUtils
import app.textinput.TextElementHelper
import app.urlloading.CachedUrlLoader
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar

// One callback class for several unrelated callers; kind selects what target holds.
class RangePageChangeListener(
 val kind: Int,
 val target: Any?,
) : SeekBarChangeListener, LoaderFactory, FetcherFactory, ItemHoverListener, MenuCallback, ValueConsumer,
    DrawableReadyListener, ResultCallback, SeekBarTrackingListener {

    /**
     * Builds target from kind through createTarget, so kinds 2 and 5 get their factory or cache
     * and every other kind gets a main-thread Handler.
     */
    constructor(kind: Int) : this(kind, createTarget(kind))

    constructor(text: EditText) : this(8, TextElementHelper(text))

    override fun dispatchPermissionResult(o: Any?) {
        // Keys and values are read in the map's own iteration order, which keeps permissions[i]
        // paired with grantResults[i].
        val map = o as Map<*, *>
        val permissions = Array(map.size) { map.keys.elementAt(it) as String }
        val values = ArrayList(map.values)
        // A denied permission becomes -1, the value of PackageManager.PERMISSION_DENIED.
        val grantResults = IntArray(values.size) { if (values[it] as Boolean) PackageManager.PERMISSION_GRANTED else -1 }
        val manager = target as FragmentHostManager
        // The oldest pending request is taken. It is removed from the queue even when its fragment
        // is not found below.
        val request = manager.pendingPermissionRequests.pollFirst() as PermissionRequestInfo?
        if (request == null) { Log.w("FragmentManager", "No permissions were requested for $this"); return }
        val who = request.who
        val fragment = manager.fragmentStore.findByWho(who)
        if (fragment == null) { Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $who"); return }
        fragment.onRequestPermissionsResult(request.requestCode, permissions, grantResults)
    }

    override fun accept(o: Any?) {
        val activity = target as FilterActivity
        FilterActivity.setViewState(activity.binding.filterLayout, true)
        activity.binding.progressBar.setVisibility(View.GONE)
        val list = activity.imageList
        val pagerAdapter = app.adapters.FilterPagerAdapter(activity, list)
        activity.pagerAdapter = pagerAdapter
        activity.binding.viewPager.adapter = pagerAdapter
        // The current item is set before the page listener is added, so that listener does not see
        // the initial selection.
        activity.binding.viewPager.setCurrentItem(activity.currentPosition)
        activity.binding.viewPager.addOnPageChangeListener(app.listeners.PageChangeListenerAdapter(4, activity))
        activity.binding.thumbnailList.layoutManager = LinearLayoutManager(0)
        activity.binding.thumbnailList.setHasFixedSize(true)
        val list1 = activity.imageList
        val position = activity.currentPosition
        val thumbnails = app.adapters.ThumbnailAdapter(0)
        thumbnails.context = activity
        thumbnails.items = list1
        thumbnails.host = activity
        thumbnails.selectedPosition = position
        activity.thumbnailAdapter = thumbnails
        activity.binding.thumbnailList.adapter = thumbnails
        // The page label is split across two views. Position 2 of 5 images shows "(3" and "/5)",
        // because the position counts from 0.
        activity.binding.currentPageText.text = "(" + (activity.currentPosition + 1)
        activity.binding.pageCountText.text = "/" + activity.imageList.size + ")"
    }

    override fun cancelPendingCallbacks(menu: MenuModel, item: MenuEntry) {
        val popup = target as NestedMenuPopup
        // Removes only callbacks posted with menu as their token, which is how scheduleTransition
        // posts them.
        popup.handler.removeCallbacksAndMessages(menu)
    }

    override fun onStartTrackingTouch(bar: DiscreteSeekBar) {
        val progress = bar.progress
        val activity = target as CropDocument_Activity
        activity.filterLevel = progress
        // The filter is applied to sourceImage rather than the previous filteredBitmap, so levels
        // do not compound.
        val filtered = activity.applyFilter(activity.sourceImage.bitmap)
        activity.filteredBitmap = filtered
        activity.cropImageView.setImageToCrop(filtered)
    }

    override fun createStreamFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 {
        // target must be a ContentResolver here, or the cast throws ClassCastException.
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 1)
    }

    override fun setSignatureBackground(drawable: Drawable?) {
        // Needs a non-null BitmapDrawable with a bitmap. Anything else throws at the cast or at
        // the !! check.
        val bitmap = (drawable as BitmapDrawable).bitmap
        val activity = target as DrawSignActivity
        activity.rasmContext.setBitmap(bitmap!!)
        activity.rasmView.a()
    }

    /**
     * Only the level and its label change here. The bitmap is refiltered in onStartTrackingTouch.
     */
    override fun onProgressChanged(bar: DiscreteSeekBar, value: Int) {
        val progress = bar.progress
        val activity = target as CropDocument_Activity
        activity.filterLevel = progress
        val y: TextView = activity.binding.levelText
        StringUtils.appendAndSet(StringBuilder(), activity.filterLevel, "", y)
    }

    override fun onDismissed(menu: MenuModel) {
    }

    /**
     * Kind 4 passes this class as the fetcher factory, so createStreamFetcher then needs a
     * ContentResolver target. Any other kind expects a LoaderCache.
     */
    override fun createModelLoader(registry: FactoryRegistry): Loader {
        return when (kind) {
            2 -> { val factory = target as KeyedFactory; KeyedLoader(1, factory) }
            3 -> { val loader = registry.build(Uri::class.java, AssetFileDescriptor::class.java); val resources = target as Resources; ResourceLoader(resources, loader) }
            4 -> UriFetcherLoader(this)
            else -> CachedUrlLoader(target as LoaderCache)
        }
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val listener = (target as BottomNavigationView).q
        // Returns false when no listener is set.
        return listener != null && !listener.e(item)
    }

    override fun scheduleTransition(menu: MenuModel, item: MenuEntry) {
        val popup = target as NestedMenuPopup
        // A null token clears every pending callback, so an earlier menu's scheduled transition is
        // dropped.
        popup.handler.removeCallbacksAndMessages(null)
        val openMenus = popup.openMenus
        val size = openMenus.size
        var index = -1
        for (i in 0 until size) if (menu === (openMenus[i] as OpenMenuInfo).menu) { index = i; break }
        // A menu that is not open leaves nothing scheduled.
        if (index == -1) return
        // nextMenu is the one opened after this menu, or null when this menu is the last.
        val nextMenu: OpenMenuInfo? = if (index + 1 < openMenus.size) openMenus[index + 1] as OpenMenuInfo else null
        val task = app.tasks.HoverRunnable(this, nextMenu, item, menu, 2)
        // Runs 200 ms later. The menu token lets cancelPendingCallbacks remove it.
        popup.handler.postAtTime(task, menu, SystemClock.uptimeMillis() + 200L)
    }

    companion object {
        // Kinds other than 2 and 5 get an async main-thread Handler; before API 28 it is built by reflection.
        private fun createTarget(kind: Int): Any? =
            when (kind) {
                2 -> KeyedFactory(7)
                5 -> LoaderCache(0)
                else -> {
                    val mainLooper = Looper.getMainLooper()
                    if (Build.VERSION.SDK_INT >= 28) HandlerFactory.createAsync(mainLooper)
                    else try {
                        // Boolean.TYPE selects the primitive boolean parameter, and TRUE makes the
                        // Handler async.
                        Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE).newInstance(mainLooper, null, java.lang.Boolean.TRUE)
                    } catch (e: IllegalAccessException) { Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e); Handler(mainLooper) }
                    catch (e: InstantiationException) { Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e); Handler(mainLooper) }
                    catch (e: NoSuchMethodException) { Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e); Handler(mainLooper) }
                    catch (e: InvocationTargetException) { val cause = e.cause; when (cause) { is RuntimeException -> throw cause; is Error -> throw cause; else -> throw RuntimeException(cause) } }
                }
            }
    }
}
