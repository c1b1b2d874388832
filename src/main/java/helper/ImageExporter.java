package helper;

import com.ixletra.name_signature.imagetopdf.activities.PaintActivity;

import app.gallery.PaintSaveListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Saves the paint screen's picture off the main thread (export.ExportTask) and hands the result
 * to saveListener.
 */
public final class ImageExporter {
    public final PaintActivity activity;
    /**
     * One thread, so saves run one at a time in the order submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * May be null until set.
     */
    public PaintSaveListener saveListener;

    public ImageExporter(PaintActivity activity) {
        this.activity = activity;
    }
}
