/*
 * Turns the photo editor's content into a JPEG sized to the current session thumbnail and hands it
 * back to the caller as a crop result. bitmapSaveJob renders the editor view, with everything
 * drawn on it, into one bitmap on the main thread. cropSaveJob scales that bitmap and writes it to
 * the image-to-PDF directory under the name kept in the activity's pendingText. It then replaces
 * AppSettings.currentSession with the new bitmap and file, hides the progress view and finishes
 * the activity with RESULT_OK and isCrop set.
 */
package app.valvono

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.util.Log
import android.view.View
import app.gallery.PaintSaveListener
import com.google.android.gms.internal.ads.Z1_2
import com.ixletra.name_signature.imagetopdf.activities.PaintActivity
import editor.EditorController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import helper.ImageExporter
import app.gallery.ImageItem
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.SaveSettings
import app.scan.listeners.AppSettings
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

suspend fun cropSaveJob(
    state: EditorController,
    request: SaveSettings,
    launcher: ImageExporter
) {
    val mergedBitmap = withContext(Dispatchers.Main) {
        bitmapSaveJob(state, request)
    }
    // Both casts require the exporter's listener to be a PaintSaveListener whose activity is a
    // PaintActivity.
    val activity = launcher.saveListener as PaintSaveListener

    val screenWidth = AppSettings.currentSession.thumbnail.width
    val screenHeight = AppSettings.currentSession.thumbnail.height
    val width = mergedBitmap.width
    val height = mergedBitmap.height
    val matrix = Matrix()
    // Each axis is scaled separately to the thumbnail size, so the aspect ratio can change. For
    // example, a 2000x1500 bitmap and a 1000x500 thumbnail give factors 0.5 and 0.333, for a
    // 1000x500 output.
    matrix.postScale(
        screenWidth.toFloat() / width.toFloat(),
        screenHeight.toFloat() / height.toFloat()
    )
    val finalCropped = Bitmap.createBitmap(mergedBitmap, 0, 0, width, height, matrix, true)

    val baos = ByteArrayOutputStream()
    finalCropped.compress(Bitmap.CompressFormat.JPEG, 100, baos)

    val paintActivity = activity.activity as PaintActivity
    paintActivity.pendingText = Z1_2.n(".jpg", StringBuilder())

    val outputDir = AppSettings.getImageToPdfDir(paintActivity)
    val file = File(outputDir, paintActivity.pendingText)

    // Write failures are only logged; the session and activity result below are still set to this
    // file path.
    try {
        val fos = FileOutputStream(file)
        finalCropped.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.close()
    } catch (e: FileNotFoundException) {
        Log.d("TAG", "File not found: " + e.message)
    } catch (e: IOException) {
        Log.d("TAG", "Error accessing file: " + e.message)
    }

    // Parsing a plain file path gives a Uri with no scheme.
    AppSettings.currentSession = ImageItem(finalCropped, finalCropped, Uri.parse(file.toString()))
    // These calls touch views and the activity, so the caller must already be on the main thread;
    // only the bitmap step is switched to Main here.
    paintActivity.binding.progressView.visibility = View.GONE

    val resultIntent = Intent()
    resultIntent.putExtra("isCrop", true)
    paintActivity.setResult(android.app.Activity.RESULT_OK, resultIntent)
    paintActivity.finish()
}

/** The editor's picture with everything drawn on it, as one bitmap. */
suspend fun bitmapSaveJob(state: EditorController, request: SaveSettings): Bitmap {
    // A new PhotoEditor is built around the editor view on every call and renders with the given
    // settings.
    val editorView = state.photoEditorView
    return PhotoEditor.Builder(editorView.context, editorView).build().saveAsBitmap(request)
}
