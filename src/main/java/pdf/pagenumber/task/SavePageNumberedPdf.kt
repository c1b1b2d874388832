package pdf.pagenumber.task

import app.dispatch2.ActionBarHelper as c_2
import com.ixletra.name_signature.activities.AddPageNumber.AddPdfPageNumbersActivity
import java.io.File
import app.helper.UriHelper as r_2

/**
 * Returns "Successful" after writing, or null when there is no pdfUri or any step throws.
 */
suspend fun AddPdfPageNumbersActivity.savePageNumberedPdf(): String? {
    val uri = pdfUri ?: return null
    return try {
        var originalName = c_2.getFileName(this, uri)
        if (originalName.isNullOrBlank()) {
            // Falls back to the name that r_2 resolves for the same uri
            val nameResolver = r_2(24, false)
            nameResolver.context = this
            nameResolver.uri = uri
            originalName = nameResolver.getFileName()
        }
        // The name is used without its extension, which is added once below.
        originalName = originalName?.substringBeforeLast(".")
        pdfPath =
            "Page_nos_" + (originalName?.takeIf { it.isNotBlank() } ?: "document.pdf") + ".pdf"
        destinationFile = File("${dir.absolutePath}/$pdfPath")
        // An earlier output with the same name is deleted first, so the new write replaces it.
        if (destinationFile.exists()) {
            destinationFile.delete()
        }
        writePageNumbers(uri, destinationFile)
        "Successful"
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
