package launcher;

import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.ixletra.name_signature.imagetopdf.activities.CompleteActivity;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * The shareable Uri of the finished PDF: above Android 10 its path is already a content Uri,
 * otherwise the file is shared through the app's FileProvider.
 */
public final class ShareUriCallable implements Callable<Object> {
    public final CompleteActivity activity;

    public ShareUriCallable(CompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() {
        // Above Android 10, filePath already holds a content Uri string rather than a file path.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            return Uri.parse(activity.filePath);
        }
        // The authority, package name plus ".provider", must match the app's declared
        // FileProvider, or getUriForFile throws.
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(activity.filePath));
    }
}
