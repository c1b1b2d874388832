/*
 * Opens the selected document through the content resolver, parses it with iText, and runs each
 * page's content through a ValueCycleListener. Every page's listener shares one IntRef and the
 * images list. After parsing, whether it succeeded or failed, onFilesReady is called on the main
 * thread with whatever the list holds. Failures are printed and recorded to Crashlytics instead of
 * being thrown.
 */
package app.pdf.images

import kotlin.jvm.internal.Ref.IntRef as n_2
import com.google.firebase.crashlytics.FirebaseCrashlytics as c_2
import com.itextpdf.text.pdf.parser.PdfReaderContentParser as d_2
import com.ixletra.name_signature.activities.pdfToImages.PdfToImagesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listeners.ValueCycleListener
import com.itextpdf.text.pdf.PdfReader as Z0

suspend fun scanPdfPages(activity: PdfToImagesActivity) {

    // With no selected URI the function returns without calling onFilesReady. If the stream cannot
    // be opened, onFilesReady still runs with an empty list.
    val uri = activity.selectedUri ?: return
    val images = arrayListOf<Any>()

    activity.contentResolver.openInputStream(uri)?.let { stream ->

        try {

            stream.use {

                // The stored string is passed as the document's password when present
                val pdfReader =
                    if (activity.sourceName.isNullOrEmpty())
                        Z0(it)
                    else
                        Z0(
                            it,
                            activity.sourceName!!.toByteArray()
                        )


                val totalImages = pdfReader.numberOfPages
                val pdfImageExtractor = d_2(pdfReader)

                // A single IntRef is created once and passed to every page's listener, so any
                // value it holds spans the whole document.
                val renderText = n_2()
                // iText page numbers start at 1, unlike the zero-based loop in
                // renderPagesCoroutine.
                for (i in 1..totalImages) {

                    pdfImageExtractor.processContent(
                        i,
                        ValueCycleListener(
                            activity,
                            renderText,
                            images,
                            totalImages
                        )
                    )
                }

                pdfReader.close()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            c_2.getInstance().recordException(e)
        }

    }

    withContext(Dispatchers.Main) {
        PdfToImagesActivity.onFilesReady(activity, images)
    }

}
