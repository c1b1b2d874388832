/*
 * Copies a region of a held bitmap into a rectangle of the host bitmap, replacing those pixels
 * outright. It can capture the host pixels under that rectangle as another such operation that
 * puts them back.
 */
package app.dravazo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import app.binding.ViewModelFactoryProvider;

import drawing.HostContext;

import kotlin.jvm.internal.Intrinsics;

public final class DrawBitmapOperation implements Command {
    public final Bitmap bitmap;
    public final Rect srcRect;
    public final Rect dstRect;

    public DrawBitmapOperation(Bitmap bitmap, Rect srcRect, Rect dstRect) {
        this.bitmap = bitmap;
        this.srcRect = srcRect;
        this.dstRect = dstRect;
    }

    @Override
    public final int getSize() {
        // Size is the held bitmap's pixel memory in bytes; for example, a 50 by 30 ARGB_8888
        // bitmap counts 50*30*4 = 6000.
        return bitmap.getByteCount();
    }

    @Override
    public final void apply(HostContext context) {
        Intrinsics.checkNotNullParameter(context, "context");

        ViewModelFactoryProvider holder = context.bitmapHolder;
        Intrinsics.checkNotNull(holder);
        // srcRect is scaled into dstRect when their sizes differ; the SRC paint replaces
        // destination pixels, alpha included, instead of blending, so transparent pixels are
        // restored as transparent.
        new Canvas((Bitmap) holder.value)
                .drawBitmap(bitmap, srcRect, dstRect, PorterPaints.srcPaint);
    }

    @Override
    public final Command capture(HostContext context) {
        Intrinsics.checkNotNullParameter(context, "context");

        ViewModelFactoryProvider holder = context.bitmapHolder;
        Intrinsics.checkNotNull(holder);

        int l = dstRect.left;
        int t = dstRect.top;
        int w = dstRect.width();
        int h = dstRect.height();
        // Copies only the dstRect area, e.g. dstRect (10,20,60,50) gives a 50 by 30 bitmap;
        // Bitmap.createBitmap throws IllegalArgumentException if the area runs outside the host
        // bitmap.
        Bitmap srcBitmap = Bitmap.createBitmap(
                (Bitmap) holder.value, l, t, w, h);
        Intrinsics.checkNotNullExpressionValue(srcBitmap, "srcBitmap");

        // The restoring command draws the whole copied bitmap back at the same dstRect.
        return new DrawBitmapOperation(
                srcBitmap,
                new Rect(0, 0, srcBitmap.getWidth(), srcBitmap.getHeight()),
                dstRect);
    }
}
