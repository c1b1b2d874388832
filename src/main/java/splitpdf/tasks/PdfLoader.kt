/*
 * Resolves a PDF from either a file path or a URI string, stores the Uri and page count on the
 * activity, flags a one-page error, shows the file name and then calls initPageRangeViews. A
 * non-empty path wins when both are given; with neither, the method returns before touching any
 * view.
 */
package splitpdf.tasks

import android.net.Uri
import android.view.View
import com.ixletra.name_signature.activities.splitpdf.SplitPdfPagesActivity
import java.io.File
import java.io.IOException

internal object PdfLoader {
    suspend fun loadPdf(filePath: String?, activity: SplitPdfPagesActivity, fileUri: String?) {
        if (!filePath.isNullOrEmpty()) {
            activity.pdfUri = Uri.fromFile(File(filePath)) ?: return
            try {
                activity.totalPages = activity.countPdfPages(activity.pdfUri, null)
                if (activity.totalPages <= 1) {
                    activity.binding.emptyState.visibility = View.GONE
                    activity.binding.pageRangeLayout.isErrorEnabled = true
                    activity.binding.pageRangeLayout.error = activity.getString(2131952411)
                } else {
                    activity.binding.emptyState.visibility = View.GONE
                    activity.binding.pageRangeLayout.isErrorEnabled = false
                }
            } catch (e: IOException) {
                // An IOException while counting is only printed, and execution still reaches the
                // view setup below with totalPages keeping whatever value it held before.
                e.printStackTrace()
            }
        } else if (!fileUri.isNullOrEmpty()) {
            // Uri.parse only parses the string; it does not check that the target exists or is a
            // PDF.
            activity.pdfUri = Uri.parse(fileUri) ?: return
            try {
                activity.totalPages = activity.countPdfPages(activity.pdfUri, null)
                if (activity.totalPages <= 1) {
                    activity.binding.emptyState.visibility = View.GONE
                    activity.binding.pageRangeLayout.isErrorEnabled = true
                    activity.binding.pageRangeLayout.error = activity.getString(2131952411)
                } else {
                    activity.binding.emptyState.visibility = View.GONE
                    activity.binding.pageRangeLayout.isErrorEnabled = false
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            return
        }

        // Show the file name and hide other widgets
        activity.binding.infoLayout.visibility = View.VISIBLE
        // Hidden first, then re-shown only for counts of one or less: totalPages=1 leaves the
        // error field visible, while totalPages=5 keeps it hidden.
        activity.binding.pageRangeLayout.visibility = View.GONE
        // the page-range field stays while it carries the one-page error
        if (activity.totalPages <= 1) activity.binding.pageRangeLayout.visibility = View.VISIBLE
        activity.binding.pageCountLabel.visibility = View.GONE
        activity.binding.pageRangeHint.visibility = View.GONE
        // The name shown comes from whichever branch set pdfUri, so a path and a URI string both
        // end up here as a Uri.
        activity.binding.fileNameText.text = activity.getFileName(activity.pdfUri)
        SplitPdfPagesActivity.initPageRangeViews(activity)
    }
}
