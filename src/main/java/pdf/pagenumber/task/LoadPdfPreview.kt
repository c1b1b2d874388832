/*
 * Previews a chosen PDF: onPdfPicked stores the uri, shows its file name and swaps the empty
 * layout for the scroll view, then launches loadPdfPreview, which configures and loads the viewer
 * only when countPages does not return -1.
 */
package pdf.pagenumber.task

import com.github.barteksc.pdfviewer.util.FitPolicy as a_2
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dispatch2.ActionBarHelper
import kotlinx.coroutines.launch
import com.ixletra.name_signature.activities.AddPageNumber.AddPdfPageNumbersActivity

internal suspend fun AddPdfPageNumbersActivity.loadPdfPreview() {
    val uri = pdfUri
    val userPassword = password
    // A result of -1 leaves the viewer unloaded and its visibility unchanged.
    if (countPages(uri, userPassword) != -1) {
        val configurator = binding.pdfView.fromUri(pdfUri)
        configurator.defaultPage(0)
        configurator.enableAnnotationRendering(true)
        configurator.password(password)
        configurator.fitEachPage(true)
        configurator.swipeHorizontal(true)
        configurator.pageFitPolicy(a_2.HEIGHT)
        configurator.load()
        binding.pdfView.visibility = View.VISIBLE
    }
}

/** The PDF picked on this screen (compat.MenuItem2 kind 28) becomes the one numbered and is previewed. */
fun AddPdfPageNumbersActivity.onPdfPicked(uri: Uri?) {
    uri ?: return
    pdfUri = uri
    binding.fileNameText.text = ActionBarHelper.getFileName(this, uri)
    binding.relativeLayout.visibility = View.GONE
    binding.scrollView.visibility = View.VISIBLE
    // The load runs in the activity's lifecycle scope, so it is cancelled with the activity.
    lifecycleScope.launch { loadPdfPreview() }
}
