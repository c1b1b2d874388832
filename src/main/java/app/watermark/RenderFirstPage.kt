package app.watermark

import android.graphics.Bitmap
import android.graphics.Color
import com.ixletra.name_signature.WaterMarkTools.WatermarkPdf.WatermarkActivity
import com.shockwave.pdfium.PdfiumCore

/**
 * The first page of the activity's PDF drawn on white at its own size in points (opened with the
 * stored password), the base the watermark preview is laid over; null if it cannot be opened.
 */
internal fun renderFirstPage(activity: WatermarkActivity): Bitmap? {
    return try {
        // A null descriptor ends with null, the same as a failure.
        val descriptor = activity.contentResolver.openFileDescriptor(activity.uri, "r") ?: return null
        val core = PdfiumCore(activity)
        val document = core.newDocument(descriptor, activity.password)
        try {
            // Page 0 must be opened first. Otherwise the size getters give 0 and createBitmap
            // would throw.
            core.openPage(document, 0)
            val width = core.getPageWidthPoint(document, 0)
            val height = core.getPageHeightPoint(document, 0)
            // One pixel per point, so a 612x792 pt page gives a 612x792 bitmap.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // Erased to white first so that blank areas of the page are not left transparent.
            bitmap.eraseColor(Color.WHITE)
            core.renderPageBitmap(document, bitmap, 0, 0, 0, width, height)
            bitmap
        } finally {
            core.closeDocument(document)
        }
    } catch (e: Exception) {
        // Any failure, a wrong password included, gives null instead of throwing.
        e.printStackTrace()
        null
    }
}
