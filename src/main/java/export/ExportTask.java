package export;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.ixletra.name_signature.imagetopdf.activities.PaintActivity;

import helper.ImageExporter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Draws the paint screen's editor view (picture and strokes) into a bitmap, writes it as a PNG
 * named fileName into the app's cache folder, and reports the outcome on the main thread.
 */
public final class ExportTask implements Runnable {
    public final ImageExporter exporter;
    public final PaintActivity activity;
    public final String fileName;

    public ExportTask(ImageExporter exporter, PaintActivity activity, String fileName) {
        this.exporter = exporter;
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        PhotoEditorView view = activity.binding.photoEditorView;
        // createBitmap throws if the view has no size yet, for example before layout.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // A file of the same name in the cache folder is overwritten.
        File file = new File(activity.getCacheDir(), fileName);
        Exception error = null;
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            error = e;
        }
        // The lambda needs an effectively final copy of the error.
        final Exception failure = error;
        activity.runOnUiThread(() -> {
            if (failure == null) {
                // The bitmap is passed along too, so the listener need not read the file back.
                exporter.saveListener.onSaved(file, bitmap);
            } else {
                exporter.saveListener.onFailed(failure);
            }
        });
    }
}
