/*
 * The Html.fromHtml output, not the raw editor HTML, is what the receiving app gets.
 */
package app.listeners2;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.common.util.Strings;
import com.ixletra.name_signature.activities.ViewTextFileActivity;

/**
 * Shares the editor's content as plain text (markup removed) through a chooser; empty text is
 * refused.
 */
public final class ShareInTextFormClickListener implements View.OnClickListener {

    public final ViewTextFileActivity activity;

    public ShareInTextFormClickListener(ViewTextFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The test is on the HTML string itself, so markup with no visible text still counts as
        // not empty.
        if (Strings.isEmptyOrWhitespace(activity.editor.getHtml())) {
            Toast.makeText(activity, "Can't share empty text", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Html.fromHtml turns markup into styled text; toString keeps only its characters, e.g.
        // "<b>Hi</b>" becomes "Hi".
        shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(activity.editor.getHtml()).toString());
        // The chooser lets the user pick the target app each time.
        activity.startActivity(Intent.createChooser(shareIntent, "Share with"));
    }
}
