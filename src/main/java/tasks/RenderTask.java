/*
 * Wraps one watermark configuration as a Callable, so an executor can render it into a Bitmap away
 * from the main thread.
 */
package tasks;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

import rendering.WatermarkRenderer;
import watermarking.WatermarkConfig;

/** Renders one watermark configuration off the main thread. */
public final class RenderTask implements Callable<Bitmap> {
    public final WatermarkRenderer renderer;
    public final WatermarkConfig config;

    public RenderTask(WatermarkRenderer renderer, WatermarkConfig config) {
        this.renderer = renderer;
        this.config = config;
    }

    @Override
    public Bitmap call() {
        // Returns whatever the static render gives for config.
        return WatermarkRenderer.render(config);
    }
}
