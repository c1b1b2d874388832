package app.watermark

import android.graphics.Bitmap
import com.ixletra.name_signature.WaterMarkTools.WatermarkPdf.WatermarkActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import watermarking.WatermarkConfig
import rendering.WatermarkRenderer as StickerBitmapSource

/**
 * Renders the watermark bitmap off the main thread and merges it with [bitmap];
 * applyToAllPages decides the order in which the two bitmaps are merged.
 */
internal suspend fun renderWatermark(
    activity: WatermarkActivity,
    bitmapSource: StickerBitmapSource,
    configRef: Ref.ObjectRef<WatermarkConfig>,
    bitmap: Bitmap
) {
    // Read once so the whole render uses a single config snapshot.
    val config = configRef.element
    val watermarkBitmap = flow {
        // Runs on Dispatchers.Default; first() takes the only emitted bitmap and resumes on the
        // caller's context for the UI updates below.
        emit(StickerBitmapSource.render(config))
    }.flowOn(Dispatchers.Default).first() as Bitmap
    // The order of the two bitmap arguments depends on applyToAllPages; the merge result is what
    // gets cached and displayed.
    val bitmap1: Bitmap = if (activity.applyToAllPages) {
        WatermarkActivity.mergeBitmaps(activity, bitmap, watermarkBitmap)
    } else {
        WatermarkActivity.mergeBitmaps(activity, watermarkBitmap, bitmap)
    }
    activity.watermarkBitmap = watermarkBitmap
    activity.cachedBitmap = bitmap1
    activity.binding.checkImage1.setImageBitmap(bitmap1)
}
