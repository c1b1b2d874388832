/*
 * Shows the progress dialog, runs savePageNumberedPdf on the IO dispatcher, and passes its result,
 * possibly null, to onPdfAdded; any exception is only printed.
 */
package pdf.pagenumber.task

import kotlinx.coroutines.Dispatchers as G_2
import com.ixletra.name_signature.activities.AddPageNumber.AddPdfPageNumbersActivity
import kotlinx.coroutines.withContext

internal suspend fun AddPdfPageNumbersActivity.runPdfSaveTask() {
    try {
        AddPdfPageNumbersActivity.showProgressDialog(this)
        AddPdfPageNumbersActivity.onPdfAdded(this, withContext(G_2.IO) { savePageNumberedPdf() })
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
