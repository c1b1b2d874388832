package app.callbacks;

import android.graphics.Bitmap;

import ja.burhanrashid52.photoeditor.OnSaveBitmap;

/**
 * Receives the picture the paint editor renders when saving; owner is the paint screen.
 */
public class SaveCallback implements OnSaveBitmap {
    public Object owner;
    public Bitmap bitmap;

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // Keeps only the latest rendered picture. A later call replaces it, and owner is never
        // touched here.
        this.bitmap = bitmap;
    }
}
