package app.scan.listeners;

import android.os.Build;
import android.util.Log;
import android.view.View;

import com.ixletra.name_signature.SignDocumentActivity;
import com.xiaopo.flying.sticker.StickerView;

import coroutines.AppDispatchers;
import coroutines.AppScope;
import coroutines.CoroutineLauncher;
import dispatchers.CoroutineDispatchers;
import editor.EditorController;
import export.ExportOptions;
import imagesave.SaveImageJob;
import app.messaging.PermissionUtils;
import playlog.PlayLogger;
import schema.SchemaBuilder;
import scopes.CoroutineScopes;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Saves the current document: a JPEG for images or a signed PDF, depending on displayState.
 */
public final class SaveImageClickListener implements View.OnClickListener {
    public final SignDocumentActivity activity;

    public SaveImageClickListener(SignDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SignDocumentActivity activity = this.activity;
        String[] strArr = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        int i = Build.VERSION.SDK_INT;
        // Write permission only applies from API 23 to 28; from 29 on app-specific external files
        // need none.
        if (i >= 23 && i <= 28 && PermissionUtils.checkSignDocumentWritePermission(activity) != 0) {
            PermissionUtils.requestSignDocumentPermissions(activity, strArr);
        }
        StickerView stickerView = activity.stickerView;
        // Set before saving so the sticker view redraws in its export state.
        stickerView.q = true;
        stickerView.postInvalidate();
        stickerView.z = true;
        stickerView.invalidate();
        File externalFilesDir = activity.getApplicationContext().getExternalFilesDir("");
        StringBuilder sb = new StringBuilder("pdf");
        // Timestamped name avoids collisions; hyphens replace colons, which file names cannot
        // hold.
        String format = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.getDefault()).format(new Date());
        sb.append(format);
        File file2 = new File(externalFilesDir, SchemaBuilder.build("Document", sb.toString(), ".jpeg"));
        try {
            file2.createNewFile();
            ExportOptions defaultOptions = new ExportOptions(1);
            ExportOptions options = new ExportOptions(defaultOptions);
            int i2 = activity.displayState;
            // State 2 saves an image, state 1 saves the signed PDF, any other state does nothing
            // after the empty file is created.
            if (i2 != 2) {
                if (i2 == 1) {
                    activity.saveSignedPdf();
                    return;
                }
                return;
            }
            EditorController editorController = activity.editorController;
            String absolutePath = file2.getAbsolutePath();
            PlayLogger playLogger = new PlayLogger(5, activity);
            AppScope scope = AppScope.INSTANCE;
            CoroutineDispatchers coroutineDispatchers = AppDispatchers.dispatcher;
            // The image is written off the UI thread by the coroutine; the logger gets the result.
            CoroutineLauncher.launch(scope, CoroutineScopes.context, null, new SaveImageJob(editorController, absolutePath, options, playLogger, null), 2);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("TAG", "saveImage: " + e.getMessage());
        }
    }
}
