/*
 * Closes the ID card preview with one click: the given dialog is dismissed and then the preview
 * activity is finished, so the popup and the screen behind it go away together.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.ixletra.name_signature.activities.IDCardPreview_Activity;

public final class CloseIdCardPreviewListener implements View.OnClickListener {
    public final IDCardPreview_Activity activity;
    public final Dialog dialog;

    public CloseIdCardPreviewListener(IDCardPreview_Activity iDCardPreview_Activity, Dialog dialog) {
        this.activity = iDCardPreview_Activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.finish();
    }
}
