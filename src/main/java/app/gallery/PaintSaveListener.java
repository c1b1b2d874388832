package app.gallery;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ixletra.name_signature.imagetopdf.activities.PaintActivity;

import java.io.File;

import app.scan.listeners.AppSettings;

/**
 * Ends the paint screen once its picture is saved: the painted page is left in
 * AppSettings.currentSession for the filter screen, and the screen closes with RESULT_OK.
 */
public final class PaintSaveListener {
    public final int kind;
    public final PaintActivity activity;

    public PaintSaveListener(int kind, PaintActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public void onSaved(File file, Bitmap bitmap) {
        // The progress view is hidden on both success and failure.
        activity.binding.progressView.setVisibility(View.GONE);
        // Set before finish, so the page is already in place when the filter screen gets the
        // RESULT_OK result.
        AppSettings.currentSession = new ImageItem(bitmap, bitmap, Uri.fromFile(file));
        // -1 is RESULT_OK. The screen's own intent goes back as the result data.
        activity.setResult(-1, activity.getIntent());
        activity.finish();
    }

    public void onFailed(Exception e) {
        activity.binding.progressView.setVisibility(View.GONE);
        // On failure the screen stays open and only the message is shown.
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
