/*
 * Clears the host bitmap to fully transparent pixels, and before that can snapshot the whole
 * bitmap as a DrawBitmapOperation that paints it back.
 */
package app.dravazo;

import android.graphics.Bitmap;
import android.graphics.Rect;

import app.binding.ViewModelFactoryProvider;

import drawing.HostContext;

import kotlin.jvm.internal.Intrinsics;

public final class ClearOperation implements Command{

    @Override
    public final int getSize() {
        // Holds no pixel data of its own; the snapshot returned by capture carries the size
        // instead.
        return 0;
    }

    @Override
    public final void apply(HostContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ViewModelFactoryProvider holder = context.bitmapHolder;
        Intrinsics.checkNotNull(holder);
        ((Bitmap) holder.value).eraseColor(0x00000000);
    }

    @Override
    public final Command capture(HostContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ViewModelFactoryProvider holder = context.bitmapHolder;
        Intrinsics.checkNotNull(holder);
        // An immutable ARGB_8888 copy, so later drawing on the host bitmap leaves the snapshot
        // unchanged.
        Bitmap srcBitmap = ((Bitmap) holder.value).copy(Bitmap.Config.ARGB_8888, false);
        Rect fullSrc = new Rect(0, 0, srcBitmap.getWidth(), srcBitmap.getHeight());
        return new DrawBitmapOperation(srcBitmap, fullSrc, fullSrc);
    }
}
