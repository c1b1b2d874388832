/*
 * Copies the editor's HTML text from the text-viewing screen to the system clipboard when clicked.
 * If that text is empty or only whitespace, it shows a short toast and leaves the clipboard alone.
 */
package app.listeners2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.common.util.Strings;
import com.ixletra.name_signature.activities.ViewTextFileActivity;

public final class CopyTextClickListener implements View.OnClickListener {

    public final ViewTextFileActivity activity;

    public CopyTextClickListener(ViewTextFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // The blank check runs on the same getHtml() text that is copied below, so blank input
        // never reaches the clipboard.
        if (Strings.isEmptyOrWhitespace(activity.editor.getHtml().toString())) {

            Toast.makeText(
                    activity,
                    "Can't email empty text",
                    Toast.LENGTH_SHORT
            ).show();

        } else {

            ClipboardManager clipboard =
                    (ClipboardManager) activity.getSystemService(
                            Context.CLIPBOARD_SERVICE
                    );

            // "EditText" is only the clip's label. The copied content is the editor's HTML, read
            // again here and stored as plain text.
            ClipData clip = ClipData.newPlainText(
                    "EditText",
                    activity.editor.getHtml()
            );

            clipboard.setPrimaryClip(clip);
            clip.getDescription();

            Toast.makeText(
                    activity,
                    "Copied to clipboard",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }
}
