/*
 * Copies the rich editor's content to the system clipboard as a plain-text clip, then shows a
 * short toast.
 */
package app.listeners2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.ixletra.name_signature.activities.TextScannerActivity;

import jp.wasabeef.richeditor.RichEditor;

public final class CopyHtmlListener implements View.OnClickListener
{
    public final TextScannerActivity activity;
    
    public CopyHtmlListener(final TextScannerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        // getHtml returns markup, and it is stored as plain text, so pasting gives the tags rather
        // than formatted text. The clip label comes from a string resource.
        final TextScannerActivity activity = this.activity;
        ((ClipboardManager)activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(activity.getString(2131952386), ((RichEditor)activity.binding.fifthView).getHtml()));
        Toast.makeText(activity, 2131951814, 0).show();
    }
}
