package app.signature.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import app.scan.listeners.AppSettings
import app.scan.listeners.SharedBitmapHolder
import com.ixletra.name_signature.scansign.SignCameraScannerActivity

suspend fun signatureResultTask(activity: SignCameraScannerActivity, finalPageIndex: Int) {
    val pageBitmap = activity.renderPdfPage(activity.selectedUri, finalPageIndex, activity.pdfPassword)
    // The holder is assigned before the null check, so a failed render leaves it null.
    SharedBitmapHolder.bitmap = pageBitmap
    if (pageBitmap != null) {
        // Width comes from the rendered page and height from the holder, which holds the same
        // bitmap at this point.
        val bitmap = Bitmap.createBitmap(pageBitmap.width, SharedBitmapHolder.bitmap.height, Bitmap.Config.ARGB_8888)
        // Draw the page over a white background
        val canvas = Canvas(bitmap)
        // -1 is opaque white as an ARGB int, so transparent areas of the page come out white.
        canvas.drawColor(-1)
        canvas.drawBitmap(SharedBitmapHolder.bitmap, 0.0f, 0.0f, null)
        AppSettings.originalBitmap = bitmap
        // -1 is the activity result code for success; the caller reads the composed page from
        // AppSettings.originalBitmap.
        activity.setResult(-1)
        activity.finish()
    }
}
