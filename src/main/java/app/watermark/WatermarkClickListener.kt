/*
 * Handles clicks on the watermark screen with one listener class whose integer action, fixed when
 * it is built, picks the behaviour. The actions pick a PDF or an image, open a dialog of saved
 * icons, save, set applyToAllPages, step the start and end pages, show a zoomable preview, go
 * back, choose the watermark type and open a color dialog. Most branches read or write state on
 * the shared activity and then refresh its views or apply the watermark again.
 */
package app.watermark

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.compat.ClickHandler
import app.listeners.IconPickerAdapter
import com.github.chrisbanes.photoview.PhotoView
import com.ixletra.name_signature.R
import com.ixletra.name_signature.WaterMarkTools.WatermarkPdf.WatermarkActivity
import common.MediaPickRequests
import android.app.Dialog as AlertDialogHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dialogs.ColorWatermarkDialogFragment
import app.dates.DateFormatStore

/**
 * onClick matches the action code; any code outside 0 to 15 falls to else and opens the same PDF
 * picker as code 0.
 */
internal class WatermarkClickListener(
    val activity: WatermarkActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.pdfPickerLauncher.launch(activity.getString(R.string.select_pdf))
            }
            1 -> {
                activity.imagePickerLauncher.launch(MediaPickRequests.newRequest())
            }
            2 -> {
                val dialog = AlertDialogHolder(activity)
                dialog.setContentView(R.layout.dialog_icon_picker)
                // The !! calls throw if dialog_icon_picker lacks either id.
                val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)!!
                val emptyText = dialog.findViewById<TextView>(R.id.noRecordTv)!!
                recyclerView.setLayoutManager(GridLayoutManager(activity, 3))
                val list = ArrayList<Bitmap>()
                // Each stored item is cast to Bitmap, so an entry of another type throws
                // ClassCastException.
                val size = DateFormatStore.loadItems(activity).size
                for (i in 0 until size) {
                    val bitmap = DateFormatStore.loadItems(activity)[i] as Bitmap
                    list.add(bitmap)
                }
                // The adapter receives the dialog along with the list. The empty-state text is set
                // whether or not the list has items.
                recyclerView.setAdapter(IconPickerAdapter(true, activity, list, dialog))
                emptyText.setText(activity.getString(R.string.label_no_favorite_picked))
                dialog.show()
            }
            3 -> {
                // A new scope on the IO dispatcher runs the save, so onClick returns at once
                // instead of blocking the UI thread.
                CoroutineScope(Dispatchers.IO).launch {
                    refreshWatermark(activity)
                }
            }
            4 -> {
                // renderWatermark reads applyToAllPages to choose which bitmap goes first in
                // mergeBitmaps, so the flag is set before the watermark is applied again.
                activity.applyToAllPages = true
                // The cast assumes this listener is attached to a LinearLayout; any other view
                // type throws ClassCastException.
                activity.updateBackgroundSelection(view as LinearLayout)
                WatermarkActivity.applyWatermark(activity)
            }
            5 -> {
                activity.applyToAllPages = false
                activity.updateBackgroundSelection(view as LinearLayout)
                WatermarkActivity.applyWatermark(activity)
            }
            6 -> {
                val current = activity.startPage
                // The start page rises only while it is below the end page, so start never passes
                // end. With start 4 and end 4, a tap leaves start at 4.
                if (current < activity.endPage) {
                    val next = current + 1
                    activity.startPage = next
                    activity.binding.titleText.setText(next.toString())
                }
            }
            7 -> {
                val current = activity.startPage
                // The start page stops at 1, the first page.
                if (current > 1) {
                    val next = current - 1
                    activity.startPage = next
                    activity.binding.titleText.setText(next.toString())
                }
            }
            8 -> {
                val current = activity.endPage
                // The end page stays at or below pageCountLimit. With 10 pages, an end of 10 is
                // left unchanged.
                if (current < activity.pageCountLimit) {
                    val next = current + 1
                    activity.endPage = next
                    activity.binding.labelText3.setText(next.toString())
                }
            }
            9 -> {
                val current = activity.endPage
                // The end page can't drop below the start page, so these four branches keep 1 ≤
                // start ≤ end ≤ pageCountLimit.
                if (current > activity.startPage) {
                    val next = current - 1
                    activity.endPage = next
                    activity.binding.labelText3.setText(next.toString())
                }
            }
            10 -> {
                // Full-screen preview of the watermarked bitmap drawn over a white background
                if (activity.cachedBitmap != null) {
                    val container = activity.binding.frameContainer
                    val bitmap = activity.captureBlurredBackground()
                    container.setBackground(BitmapDrawable(activity.getResources(), bitmap))
                    val photoView = PhotoView(view.getContext(), null)
                    // -1 is MATCH_PARENT for width and height. The 32 start and end margins are in
                    // pixels.
                    val params: ViewGroup.MarginLayoutParams = RelativeLayout.LayoutParams(-1, -1)
                    params.setMarginStart(32)
                    params.setMarginEnd(32)
                    photoView.setLayoutParams(params)
                    photoView.setScaleType(ImageView.ScaleType.FIT_CENTER)
                    val bitmap1 = activity.cachedBitmap as Bitmap
                    // The new bitmap matches the cached one in size. If the cached bitmap has
                    // transparent areas, they show white rather than the blurred container
                    // background.
                    val whiteBackedBitmap = Bitmap.createBitmap(
                        bitmap1.getWidth(), bitmap1.getHeight(),
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(whiteBackedBitmap)
                    val paint = Paint()
                    paint.setColor(-1)
                    canvas.drawRect(
                        0.0f,
                        0.0f,
                        canvas.getWidth().toFloat(),
                        canvas.getHeight().toFloat(),
                        paint
                    )
                    canvas.drawBitmap(bitmap1, 0.0f, 0.0f, null as Paint?)
                    photoView.setImageBitmap(whiteBackedBitmap)
                    // Taps on the preview go to ClickHandler, which is given the container.
                    photoView.setOnClickListener(ClickHandler(14, container))
                    container.addView(photoView)
                    // The container is made visible only after the PhotoView has been added to it.
                    container.setVisibility(0)
                }
            }
            11 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            12 -> {
                // The three type branches differ only in the WatermarkType they set and the icon
                // they tint. Each also highlights the tapped layout, which must be a LinearLayout.
                activity.viewModel.watermarkType.value = WatermarkType.Text
                activity.highlightLayoutSelection(view as LinearLayout)
                activity.tintIcons(activity.binding.textTypeIcon)
            }
            13 -> {
                activity.viewModel.watermarkType.value = WatermarkType.Image
                activity.highlightLayoutSelection(view as LinearLayout)
                activity.tintIcons(activity.binding.imageTypeIcon)
            }
            14 -> {
                activity.viewModel.watermarkType.value = WatermarkType.Signature
                activity.highlightLayoutSelection(view as LinearLayout)
                activity.tintIcons(activity.binding.signatureTypeIcon)
            }
            15 -> {
                ColorWatermarkDialogFragment.newInstance()
                    .show(activity.supportFragmentManager, "colorPdfWatermark")
            }
            else -> {
                activity.pdfPickerLauncher.launch(activity.getString(R.string.select_pdf))
            }
        }
    }
}
