package listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The preview screen's open button: hands the shown image file to another app through the app's
 * FileProvider.
 */
public final class FileOpenClickListener implements View.OnClickListener {
    public final Activity activity;
    public final File file;

    public FileOpenClickListener(Activity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        // Throws IllegalArgumentException when the file is not under a path the provider is
        // configured to share.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
