/*
 * Opens a page selector dialog for the activity's selected PDF, with the URI and stored password
 * as arguments, only when the page count can be read.
 */
package app.signature.ui

import android.os.Bundle
import com.ixletra.name_signature.scansign.SignCameraScannerActivity

suspend fun pdfPageSelectTask(activity: SignCameraScannerActivity) {
    // The pages are counted with a null password, while the dialog receives the stored one.
    val pageCount = activity.countPdfPages(activity.selectedUri, null)
    // -1 means the page count could not be determined
    if (pageCount != -1) {
        val uri = activity.selectedUri
        val password = activity.pdfPassword
        val bundle = Bundle()
        bundle.putParcelable("pdf_uri_key", uri)
        bundle.putString("pdf_password_key", password)
        val selectorDialog = PdfPageDialogFragment()
        selectorDialog.arguments = bundle
        selectorDialog.show(activity.supportFragmentManager, "pdf_page_selector_dialog")
    }
}
