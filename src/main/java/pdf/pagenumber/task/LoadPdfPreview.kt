package pdf.pagenumber.task

import Z2.a_2
import android.view.View
import com.ixletra.name_signature.activities.AddPageNumber.AddPdfPageNumbersActivity

internal suspend fun AddPdfPageNumbersActivity.loadPdfPreview() {
    val uri = pdfUri
    val userPassword = password
    // A page count of -1 leaves the preview unchanged and not made visible.
    if (countPages(uri, userPassword) != -1) {
        // The configurator fields take effect only when a() is called after them.
        val configurator = binding.pdfView.l(pdfUri)
        configurator.h = 0
        configurator.j = true
        configurator.k = password
        configurator.q = true
        configurator.i = true
        configurator.p = a_2.HEIGHT
        configurator.a()
        binding.pdfView.visibility = View.VISIBLE
    }
}
