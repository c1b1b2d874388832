/*
 * LoadState variant holding a Bitmap, set once at construction.
 */
package app.imageload;

import android.graphics.Bitmap;

import app.loadstate.LoadState;

public final class BitmapState extends LoadState {
    public final Bitmap bitmap;

    public BitmapState(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
