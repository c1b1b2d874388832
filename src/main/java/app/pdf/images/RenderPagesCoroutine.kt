/*
 * Renders every page of the PDF loaded in the activity's PDFView to a bitmap at a
 * quality-dependent scale. Each bitmap is saved through saveBitmapAsPng, and the collected paths
 * go to onFilesReady on the main thread. The underlying PdfDocument is reached by reading two
 * private fields, after which PdfiumCore is driven page by page. Progress text is updated on the
 * main thread after each page. Any exception is only printed, in which case onFilesReady is never
 * called.
 */
package app.pdf.images

import android.graphics.Bitmap
import com.github.barteksc.pdfviewer.PDFView
import com.ixletra.name_signature.R
import com.ixletra.name_signature.activities.pdfToImages.PdfToImagesActivity
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.options.QualityLevel

/**
 * Page rendering runs on whatever dispatcher the caller uses; only the UI updates switch to Main.
 */
suspend fun renderPagesCoroutine(activity: PdfToImagesActivity, quality: QualityLevel) {

    try {

        val imagesHolder = ArrayList<Any?>()
        val totalImages = activity.pdfView.pageCount
        // PDFView keeps its open document private, so it is read by reflection
        val pdfViewClass = PDFView::class.java
        val renderingHandlerField = pdfViewClass.getDeclaredField("pdfFile").apply {
            isAccessible = true
        }

        val renderingHandler = renderingHandlerField.get(activity.pdfView)

        // The object read from pdfFile holds the native document in its own private pdfDocument
        // field.
        val pdfFileField =
            renderingHandler.javaClass.getDeclaredField("pdfDocument").apply {
                isAccessible = true
            }

        val pdfFile = pdfFileField.get(renderingHandler)

        val pdfiumCore = PdfiumCore(activity)

        // Page indexes run from 0 to pageCount − 1.
        repeat(totalImages) { i ->
            pdfiumCore.openPage(pdfFile as PdfDocument, i)
            val pageWidth = pdfiumCore.getPageWidth(pdfFile, i)
            val pageHeight = pdfiumCore.getPageHeight(pdfFile, i)

            val scaleFactor = when (quality) {
                QualityLevel.Low -> 0.5f
                QualityLevel.Medium -> 1f
                QualityLevel.High -> 2f
            }

            // Example: a 600 × 800 page gives a 300 × 400 bitmap at Low and a 1200 × 1600 bitmap
            // at High. toInt drops any fraction.
            val width = (pageWidth * scaleFactor).toInt()
            val height = (pageHeight * scaleFactor).toInt()

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            pdfiumCore.renderPageBitmap(
                pdfFile,
                bitmap,
                i,
                0,
                0,
                bitmap.width,
                bitmap.height,
                false
            )

            val imagePath =
                PdfToImagesActivity.saveBitmapAsPng(activity, bitmap, "Images_${i}")

            imagesHolder.add(imagePath)

            withContext(Dispatchers.Main) {
                // Because i is zero-based, the first page reports 0 of totalImages and the last
                // reports totalImages − 1.
                activity.dialogText.text =
                    activity.getString(R.string.processedImages, i, totalImages)
            }

        }

        withContext(Dispatchers.Main) {
            PdfToImagesActivity.onFilesReady(activity, imagesHolder)
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }
}
