/*
 * Recounts the pages of the activity's current PDF, stores the count on the activity, and sets the
 * page-range widgets' visibility and error state before asking the activity to rebuild those
 * views. Being a suspend function, it must be called from a coroutine.
 */
package splitpdf.tasks

import android.view.View
import com.ixletra.name_signature.activities.splitpdf.SplitPdfPagesActivity

internal object PageCountUpdater {
    suspend fun updatePageCount(activity: SplitPdfPagesActivity) {
        // The count stored here decides both branches below, so a count of zero is treated the
        // same as one page.
        activity.totalPages = activity.countPdfPages(activity.pdfUri, null)

        if (activity.totalPages <= 1) {
            // PDF has only 1 page or less - show error
            activity.binding.infoLayout.visibility = View.VISIBLE
            activity.binding.pageRangeLayout.visibility = View.GONE
            activity.binding.pageCountLabel.visibility = View.GONE
            activity.binding.pageRangeHint.visibility = View.GONE
            activity.binding.emptyState.visibility = View.GONE

            // Show error in page range layout
            activity.binding.pageRangeLayout.isErrorEnabled = true
            // The field is hidden just above and re-shown on the next line, so it ends visible
            // carrying only the error while the label and hint stay hidden.
            activity.binding.pageRangeLayout.error = activity.getString(2131952411)
            activity.binding.pageRangeLayout.visibility = View.VISIBLE
        } else {
            // With two or more pages, the field, label and hint are all hidden and any earlier
            // error flag is cleared.
            activity.binding.emptyState.visibility = View.GONE
            activity.binding.pageRangeLayout.isErrorEnabled = false
            activity.binding.infoLayout.visibility = View.VISIBLE
            activity.binding.pageRangeLayout.visibility = View.GONE
            activity.binding.pageCountLabel.visibility = View.GONE
            activity.binding.pageRangeHint.visibility = View.GONE

        }
        SplitPdfPagesActivity.initPageRangeViews(activity)
    }
}
