/*
 * Handles the picked image's Uri for the signature camera screen. It decodes the image, stores it
 * in the shared AppSettings.originalBitmap, and finishes with RESULT_OK carrying the Uri, as a
 * capture would.
 */
package callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.ixletra.name_signature.scansign.SignCameraScannerActivity;

import java.io.InputStream;

import app.scan.listeners.AppSettings;

/**
 * Result of a picker. Kind 8: the picture chosen on the signature camera screen becomes the
 * captured picture and the screen returns RESULT_OK, as after a capture.
 */
public final class ActivityResultHandler implements ActivityResultCallback<Uri> {
    public final int kind;
    public final Object target;

    public ActivityResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        SignCameraScannerActivity activity = (SignCameraScannerActivity) target;
        // A null Uri means the picker was cancelled, so the screen stays open.
        if (uri == null) {
            return;
        }
        Bitmap bitmap = null;
        // try-with-resources closes the stream even if decoding fails; an exception is only logged
        // and leaves bitmap null.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both an unreadable file and undecodable data end here, with a toast and no result set.
        if (bitmap == null) {
            Toast.makeText(activity, "Image not Found", Toast.LENGTH_SHORT).show();
            return;
        }
        AppSettings.originalBitmap = bitmap;
        activity.setResult(-1, new Intent().setData(uri));
        activity.finish();
    }
}
