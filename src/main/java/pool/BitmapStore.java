package pool;

import android.graphics.Bitmap;

/**
 * Hands out bitmaps and takes them back.
 */
public interface BitmapStore {
    Bitmap obtain(int width, int height, Bitmap.Config config);

    Bitmap obtainDirty(int width, int height, Bitmap.Config config);

    /**
     * Hands a bitmap back; do not use it after releasing it.
     */
    void release(Bitmap bitmap);

    void trimMemory(int level);

    void clear();
}
