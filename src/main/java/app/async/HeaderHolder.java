package app.async;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.ixletra.name_signature.scrapbook.StickerHolderView;

/**
 * One sticker of a StickerHolderView. Its picture is kept at scaleIndex of the requested size
 * (BackgroundTask kind 0); posted as a Runnable it loads the picture again at the current scale.
 */
public class HeaderHolder extends View implements Runnable {
    public StickerHolderView holderView;
    public StickerBitmapSource source;
    public float scaleIndex = 1f;
    // Pixels the sticker shows, so 4 bytes each as ARGB_8888.
    public long requestedSize;
    public boolean useCustomBitmap;
    public Bitmap customBitmap;
    public Bitmap scaledBitmap;
    public Bitmap currentBitmap;
    public boolean isReloading;

    public HeaderHolder(Context context) {
        super(context);
    }

    public long getRequestedByteCount() {
        // ARGB_8888 uses 4 bytes per pixel: 100 x 200 = 20,000 pixels gives 80,000 bytes.
        return requestedSize * 4;
    }

    public long getAllocatedByteCount() {
        // Returns 0 when nothing is cached, so a dropped picture counts for no memory.
        return currentBitmap == null ? 0 : currentBitmap.getAllocationByteCount();
    }

    public void setStickerPictureCache(Bitmap bitmap) {
        currentBitmap = bitmap;
        // Clears the reload flag once a picture arrives.
        isReloading = false;
        invalidate();
    }

    // The picture is missing or bigger than the sticker's share: the cache is dropped.
    public void invalidateBitmap() {
        isReloading = false;
        currentBitmap = null;
        invalidate();
    }

    @Override
    public void run() {
        new BackgroundTask(this, source, false).execute();
    }
}
