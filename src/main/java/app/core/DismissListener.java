package app.core;

import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.text.Text;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.activities.TextScannerActivity;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Text recognition result of the text scanner: the recognised text goes into its editor, one
 * line per line.
 */
public final class DismissListener implements OnSuccessListener<Text> {
    public final TextScannerActivity activity;

    public DismissListener(TextScannerActivity activity) {
        this.activity = activity;
    }

    /**
     * The editor renders HTML, so newlines become <br>; for example "a\nb" becomes "a<br>b", shown
     * as two lines.
     */
    @Override
    public void onSuccess(Text result) {
        String text = result.getText();
        // Empty or whitespace-only text shows a toast and leaves the editor's content as it was.
        if (text.trim().isEmpty()) {
            Toast.makeText(activity, R.string.no_recognition_detection, Toast.LENGTH_SHORT).show();
            return;
        }
        ((RichEditor) activity.binding.fifthView).setHtml(text.replace("\n", "<br>"));
    }
}
