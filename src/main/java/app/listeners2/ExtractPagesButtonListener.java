/*
 * Opens the file picker of ExtractPdfPagesActivity on click by passing the stored activity to its
 * static openFilePicker method.
 */
package app.listeners2;

import android.view.View;

import com.ixletra.name_signature.activities.ExtractPdfPagesActivity;

public final class ExtractPagesButtonListener implements View.OnClickListener
{
    public final ExtractPdfPagesActivity activity;
    
    public ExtractPagesButtonListener(final ExtractPdfPagesActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        ExtractPdfPagesActivity.openFilePicker(this.activity);
    }
}
