/*
 * Shows the text scanner's picker dialog on click by calling showPickerDialog on the stored
 * TextScannerActivity.
 */
package app.listeners2;

import android.view.View;

import com.ixletra.name_signature.activities.TextScannerActivity;

public final class TextScannerClickListener implements View.OnClickListener
{
    public final TextScannerActivity activity;
    
    public TextScannerClickListener(final TextScannerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        final int default_CODE = TextScannerActivity.DEFAULT_CODE;
        this.activity.showPickerDialog();
    }
}
