package pdf.pagenumber.task

import Y9.G_2
import com.ixletra.name_signature.activities.AddPageNumber.AddPdfPageNumbersActivity
import kotlinx.coroutines.withContext

internal suspend fun AddPdfPageNumbersActivity.runPdfSaveTask() {
    try {
        showProgressDialog()
        // The save runs on G_2.b; onPdfAdded receives "Successful" or null.
        onPdfAdded(withContext(G_2.b) { savePageNumberedPdf() })
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
