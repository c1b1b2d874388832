/*
 * Saves the watermarked PDF through the activity's static save method.
 */
package app.watermark

import com.ixletra.name_signature.WaterMarkTools.WatermarkPdf.WatermarkActivity

internal suspend fun processWatermark(activity: WatermarkActivity) {
    WatermarkActivity.saveWatermarkedPdf(activity)
}
