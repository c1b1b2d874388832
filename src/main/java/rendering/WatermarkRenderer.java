/*
 * Copies the source bitmap into a mutable ARGB_8888 bitmap and draws one watermark on it, either a
 * bitmap or a line of text, with the config's opacity and rotation. render first measures the
 * mark. It then either tiles the mark across the copy or places it once by gravity. Both paths
 * draw through drawMark, which turns the canvas about the mark's centre. A null source gives null,
 * and the source itself is not drawn on.
 */
package rendering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import watermarking.WatermarkConfig;
import watermarking.WatermarkGravity;

/**
 * Draws a watermark onto a copy of the source image.
 */
public final class WatermarkRenderer {
    public final Context context;

    public WatermarkRenderer(Context context) {
        this.context = context;
    }

    /** The watermarked copy; null when there is no source image. */
    public static Bitmap render(WatermarkConfig config) {
        Bitmap source = config.sourceBitmap;
        if (source == null) {
            return null;
        }
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Maps the percent to 0–255: alpha 50 gives 50*255/100 = 127. Values above 100 are
        // clamped, so 120 gives 306 and then 255.
        paint.setAlpha(Math.max(0, Math.min(255, config.alpha * 255 / 100)));
        int markWidth;
        int markHeight;
        Rect textBounds = new Rect();
        if (config.image != null) {
            markWidth = config.image.getWidth();
            markHeight = config.image.getHeight();
        } else {
            paint.setColor(config.color);
            // The alpha is set again because setColor replaces the paint's alpha with the colour's
            // own alpha.
            paint.setAlpha(Math.max(0, Math.min(255, config.alpha * 255 / 100)));
            paint.setTextSize(config.size);
            String text = config.text == null ? "" : config.text;
            paint.getTextBounds(text, 0, text.length(), textBounds);
            // The size comes from the measured glyph bounds, so the mark's box hugs the ink.
            markWidth = textBounds.width();
            markHeight = textBounds.height();
        }
        int width = result.getWidth();
        int height = result.getHeight();
        if (config.gravity == WatermarkGravity.TILE) {
            // Each tile takes the mark plus a margin on both sides: a 100-wide mark with marginX
            // 10 starts tiles at x = 10, 130, 250 and so on.
            int stepX = markWidth + config.marginX * 2;
            int stepY = markHeight + config.marginY * 2;
            // Math.max(step, 1) keeps both loops moving when the mark and margins add up to zero
            // or less.
            for (int y = config.marginY; y < height; y += Math.max(stepY, 1)) {
                for (int x = config.marginX; x < width; x += Math.max(stepX, 1)) {
                    drawMark(canvas, paint, config, textBounds, x, y, markWidth, markHeight);
                }
            }
            return result;
        }
        // The mark turns about its centre, so it is the turned mark's bounding box that is placed
        // by gravity; placing the unturned mark would push a turned corner off the image.
        double angle = Math.toRadians(config.rotation);
        double cos = Math.abs(Math.cos(angle));
        double sin = Math.abs(Math.sin(angle));
        // This is the bounding box of the turned mark. A 200×50 mark at 90° gives 50×200, and a
        // 100×100 mark at 45° gives ceil(141.4) = 142 in both directions.
        int boxWidth = (int) Math.ceil(markWidth * cos + markHeight * sin);
        int boxHeight = (int) Math.ceil(markWidth * sin + markHeight * cos);
        int x;
        int y;
        // A null gravity is treated as CENTER. On any centred axis the margin is not used.
        switch (config.gravity == null ? WatermarkGravity.CENTER : config.gravity) {
            case TOP_LEFT: x = config.marginX; y = config.marginY; break;
            case TOP_CENTER: x = (width - boxWidth) / 2; y = config.marginY; break;
            case TOP_RIGHT: x = width - boxWidth - config.marginX; y = config.marginY; break;
            case CENTER_LEFT: x = config.marginX; y = (height - boxHeight) / 2; break;
            case CENTER_RIGHT: x = width - boxWidth - config.marginX; y = (height - boxHeight) / 2; break;
            case BOTTOM_LEFT: x = config.marginX; y = height - boxHeight - config.marginY; break;
            case BOTTOM_CENTER: x = (width - boxWidth) / 2; y = height - boxHeight - config.marginY; break;
            case BOTTOM_RIGHT: x = width - boxWidth - config.marginX; y = height - boxHeight - config.marginY; break;
            default: x = (width - boxWidth) / 2; y = (height - boxHeight) / 2; break;
        }
        // Shifts from the box's corner to where the unturned mark sits with the same centre, so
        // turning it about that centre fills the box.
        drawMark(canvas, paint, config, textBounds, x + (boxWidth - markWidth) / 2, y + (boxHeight - markHeight) / 2, markWidth, markHeight);
        return result;
    }

    private static void drawMark(Canvas canvas, Paint paint, WatermarkConfig config, Rect textBounds, int x, int y, int markWidth, int markHeight) {
        // save and restore keep each tile's rotation from piling onto the next tile's.
        canvas.save();
        canvas.rotate(config.rotation, x + markWidth / 2f, y + markHeight / 2f);
        if (config.image != null) {
            canvas.drawBitmap(config.image, x, y, paint);
        } else {
            // drawText takes the baseline. Subtracting the bounds' left and negative top puts the
            // glyphs' top-left corner at (x, y).
            canvas.drawText(config.text == null ? "" : config.text, x - textBounds.left, y - textBounds.top, paint);
        }
        canvas.restore();
    }
}
