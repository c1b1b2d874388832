package app.signature.ui

import capture.Session
import com.ixletra.name_signature.scansign.SignCameraScannerActivity

suspend fun cameraScanTask(activity: SignCameraScannerActivity, result: Session) {
    // Saving the captured image is the whole task; the session is passed through unchanged.
    activity.saveCapturedImage(result)
}
