/*
 * Suspending helper that hands a captured camera picture to the scanner activity for saving.
 */
package app.signature.ui

import com.otaliastudios.cameraview.PictureResult
import com.ixletra.name_signature.scansign.SignCameraScannerActivity

suspend fun cameraScanTask(activity: SignCameraScannerActivity, result: PictureResult) {
    activity.saveCapturedImage(result)
}
