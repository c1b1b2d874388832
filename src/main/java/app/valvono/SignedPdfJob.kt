/*
 * Saves the editor content to path and, on success, builds a PDF from that file in the app's
 * external files directory, then tells the user. The save runs on Main through editorSaveJob.
 * SignDocumentActivity.importSignatures then receives a one-entry list holding path, the activity
 * and the output file, whose name carries a local timestamp. A failed save only writes a log line.
 */
package app.valvono

import android.util.Log
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.ixletra.name_signature.SignDocumentActivity
import editor.EditorController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import torrorio.PlayLogger
import ja.burhanrashid52.photoeditor.SaveFileResult
import ja.burhanrashid52.photoeditor.SaveSettings
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

suspend fun signedPdfJob(
    host: EditorController,
    path: String,
    request: SaveSettings,
    editor: PlayLogger
) {
    val pad = withContext(Dispatchers.Main) {
        editorSaveJob(host, request, path)
    }

    when (pad) {
        is SaveFileResult.Success -> {
            // editor.target must be a SignDocumentActivity; this cast sits outside the try, so a
            // wrong type is not caught here.
            val target = editor.target as SignDocumentActivity
            try {
                val source = ArrayList<String>()
                source.add(path)
                val docFilesDir = target.applicationContext.getExternalFilesDir("")
                // A save at 14:05:09 gives a name ending in _140509.pdf, so two saves in the same
                // second produce the same name.
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                // getExternalFilesDir can return null, and then the !! throws into the catch
                // below, which shows its message.
                val pdfFile = File(docFilesDir!!.absolutePath, "signed_doc_$timeStamp.pdf")
                SignDocumentActivity.importSignatures(source, target, pdfFile)
                Toast.makeText(target, "Document Saved", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(target, "Some thing wrong" + e.message, Toast.LENGTH_SHORT).show()
            }
            // This is outside the try, so the snackbar appears even after a caught failure.
            val view: View = target.findViewById(android.R.id.content)!!
            Snackbar.make(view, "Saved to \"Scan_Sig\" folder", Snackbar.LENGTH_SHORT).show()
        }
        is SaveFileResult.Failure -> {
            val throwable = pad.exception
            Log.e("TAG", "onFailure: " + throwable.message)
        }
    }
}
