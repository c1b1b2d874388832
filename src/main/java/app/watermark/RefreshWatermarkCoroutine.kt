/*
 * Uses the same save path as processWatermark; action 3 runs it on IO.
 */
package app.watermark

import com.ixletra.name_signature.WaterMarkTools.WatermarkPdf.WatermarkActivity

internal suspend fun refreshWatermark(activity: WatermarkActivity) {
    WatermarkActivity.saveWatermarkedPdf(activity)
}
