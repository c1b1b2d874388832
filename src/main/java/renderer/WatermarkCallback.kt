package renderer

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rendering.WatermarkRenderer
import watermarking.WatermarkConfig

/** Renders a watermark layer off the main thread with WatermarkRenderer. */
class WatermarkCallback(val context: Context) {
    /**
     * Runs the CPU-bound drawing on the Default dispatcher, then resumes on the caller's
     * dispatcher.
     */
    suspend fun render(config: WatermarkConfig): Bitmap = withContext(Dispatchers.Default) {
        WatermarkRenderer.render(config)
    }
}
