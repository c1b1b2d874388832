/*
 * Shares the editor's text from the text-viewing screen as a plain-text ACTION_SEND through the
 * system chooser. Empty or whitespace-only text is refused with a toast.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.common.util.Strings;
import com.ixletra.name_signature.activities.ViewTextFileActivity;

public final class ShareTextClickListener implements View.OnClickListener {

    public final ViewTextFileActivity activity;

    public ShareTextClickListener(ViewTextFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        if (Strings.isEmptyOrWhitespace(activity.editor.getHtml())) {

            Toast.makeText(
                    activity,
                    "Can't email empty text",
                    Toast.LENGTH_SHORT
            ).show();

        } else {

            Intent shareIntent = new Intent();

            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            // The HTML string goes out as the plain-text extra, so any markup arrives as literal
            // characters.
            shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    activity.editor.getHtml()
            );

            Intent chooser = Intent.createChooser(
                    shareIntent,
                    "Share with"
            );

            chooser.putExtra(
                    Intent.CATEGORY_APP_EMAIL,
                    new Intent[0]
            );

            // The chooser is started rather than the send intent itself, so the user picks a
            // target every time.
            activity.startActivity(chooser);
        }
    }
}
