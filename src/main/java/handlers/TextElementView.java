/*
 * Handles two callbacks. A colour change goes to the page script's colour setter for the tool
 * chosen by kind. A document-pick result stores the picked Uri as the activity's pdfPath and loads
 * it through LambdaDispatcher kind 3.
 */
package handlers;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;

import app.dispatch.LambdaDispatcher;
import colorpicker.OnColorChangedListener;
import script.ScriptBridge;

/**
 * Colours of the editor tools (kind 0 text, 2 highlight, 3 ink) and the picked document (kind 1):
 * the picked PDF is opened in the viewer; cancelling the pick closes the screen.
 */
public final class TextElementView implements OnColorChangedListener, ActivityResultCallback<ActivityResult> {
    public final PdfViewMainActivity activity;
    public final int kind;

    public TextElementView(PdfViewMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onColorChanged(int color) {
        String[] settings = {"setTextColor", "", "setHighlightColor", "setInkColor"};
        // Drops the alpha byte and pads to six hex digits. For example, 0xFF0000FF gives #0000FF
        // and 0x80123456 gives #123456.
        String hex = String.format("#%06X", 0xFFFFFF & color);
        ScriptBridge.evaluate(this.activity.getPdfViewer().webView,
                ScriptBridge.buildCall(settings[this.kind], new Object[]{hex}, null));
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        PdfViewMainActivity activity = this.activity;
        // A missing result intent or a missing data Uri is treated the same as a cancelled pick.
        Uri uri = result.getData() != null ? result.getData().getData() : null;
        if (result.getResultCode() != android.app.Activity.RESULT_OK || uri == null) {
            activity.finish();
            return;
        }
        // Stored as the Uri's string form, not as a file path.
        activity.pdfPath = uri.toString();
        new LambdaDispatcher(3, activity).invoke(activity.getPdfViewer());
    }
}
