/*
 * Media-scanner callback that holds an int request code. onScanCompleted only reads that code and
 * takes no further action, and the two private handlers have empty bodies.
 */
package app.dialog;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int requestCode;

    public ScanCompletedListener(int requestCode) {
        this.requestCode = requestCode;
    }

    private final void onFirstScanCompleted(Uri uri, String path) {
    }

    private final void onSecondScanCompleted(Uri uri, String path) {
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        int requestCode = this.requestCode;
    }
}
