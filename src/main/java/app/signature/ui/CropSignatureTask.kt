/*
 * Loads the activity's placeholder bitmap into its crop view and sets default crop points, doing
 * nothing when there is no placeholder.
 */
package app.signature.ui

import com.ixletra.name_signature.scansign.CropSignatureActivity

suspend fun cropSignatureTask(activity: CropSignatureActivity) {
    val cropImageView = activity.getBinding().cropImageView
    cropImageView.setDragLimit(false)
    try {
        if (activity.placeholderBitmap != null) {
            activity.getBinding().cropImageView.setImageToCrop(activity.placeholderBitmap)
            // Default points are taken from the bitmap the view reports as displayed, not from the
            // placeholder passed in.
            val currentDisplayingBitmap = activity.getBinding().cropImageView.currentDisplayingBitmap
            CropSignatureActivity.setDefaultCropPoints(activity, currentDisplayingBitmap)
        }
    } catch (e: Exception) {
        // Failures while preparing the crop view are ignored
    }
}
