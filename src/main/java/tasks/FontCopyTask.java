/*
 * On a background thread, copies every file listed under the assets' fonts folder into a fonts
 * folder in the app's files directory. A file of the same name is overwritten.
 */
package tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the fonts bundled under assets/fonts into files/fonts, where the signature screens read
 * them from. The splash starts it only while files/fonts is absent.
 */
public final class FontCopyTask extends AsyncTask<String, Void, Void> {
    /**
     * Must be set before the task runs, as doInBackground reads it first.
     */
    public Context context;

    @Override
    protected Void doInBackground(String... params) {
        File dir = new File(context.getFilesDir(), "fonts");
        dir.mkdirs();
        try {
            String[] names = context.getAssets().list("fonts");
            // With no listing, nothing is copied.
            if (names == null) {
                return null;
            }
            // One buffer is reused for every file.
            byte[] buffer = new byte[8192];
            for (String name : names) {
                try (InputStream in = context.getAssets().open("fonts/" + name);
                     OutputStream out = new FileOutputStream(new File(dir, name))) {
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                }
            }
        } catch (IOException e) {
            // An IOException ends the whole copy: files already written stay, and the rest are not
            // copied.
            Log.e("FontCopyTask", "Copying the asset fonts failed", e);
        }
        return null;
    }
}
