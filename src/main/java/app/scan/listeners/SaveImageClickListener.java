/*
 * Saves the signed document when tapped: it may request storage permission, sets sticker view
 * flags, creates a timestamped JPEG file, and then, by displayState, either launches a coroutine
 * job for the edited image or calls saveSignedPdf.
 */
package app.scan.listeners;

import android.os.Build;
import android.util.Log;
import android.view.View;

import com.ixletra.name_signature.SignDocumentActivity;
import com.xiaopo.flying.sticker.StickerView;

import editor.EditorController;
import app.valvono.SignedPdfJobKt;
import ja.burhanrashid52.photoeditor.SaveSettings;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import app.messaging.PermissionUtils;
import torrorio.PlayLogger;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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
        // Only API 23 to 28 ask for legacy storage permission; the request is not awaited, so
        // saving continues whether or not it is granted.
        if (i >= 23 && i <= 28 && PermissionUtils.checkSignDocumentWritePermission(activity) != 0) {
            PermissionUtils.requestSignDocumentPermissions(activity, strArr);
        }
        StickerView stickerView = activity.stickerView;
        // Each flag change is followed by a redraw request before the file work begins.
        stickerView.q = true;
        stickerView.postInvalidate();
        stickerView.z = true;
        stickerView.invalidate();
        File externalFilesDir = activity.getApplicationContext().getExternalFilesDir("");
        StringBuilder sb = new StringBuilder("pdf");
        String format = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.getDefault()).format(new Date());
        sb.append(format);
        // The name is "Document" + "pdf" + the timestamp + ".jpeg", e.g. Documentpdf<yyyy-MM-dd
        // HH-mm-ss>.jpeg; two taps in one second yield the same name, which createNewFile leaves
        // as is.
        File file2 = new File(externalFilesDir, "Document" + sb.toString() + ".jpeg");
        try {
            file2.createNewFile();
            SaveSettings options = new SaveSettings.Builder().build();
            int i2 = activity.displayState;
            // displayState 2 takes the coroutine path, 1 calls saveSignedPdf, any other value
            // returns; the file is created in every case.
            if (i2 != 2) {
                if (i2 == 1) {
                    activity.saveSignedPdf();
                    return;
                }
                return;
            }
            EditorController editorController = activity.editorController;
            String absolutePath = file2.getAbsolutePath();
            PlayLogger playLogger = new PlayLogger(5, (Object) activity);
            // The coroutine saves the image, then makes the PDF; the logger's target is the screen.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> SignedPdfJobKt.signedPdfJob(editorController, absolutePath, options, playLogger, continuation));
        } catch (IOException e) {
            // An IOException anywhere in the try, including from createNewFile, is only logged.
            e.printStackTrace();
            Log.e("TAG", "saveImage: " + e.getMessage());
        }
    }
}
