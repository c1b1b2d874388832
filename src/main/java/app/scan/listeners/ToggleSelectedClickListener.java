/*
 * Switches eraser mode to the opposite of the eraser icon's selected state, so that selection, not
 * a separate field, decides the next state.
 */
package app.scan.listeners;

import android.view.View;

import com.ixletra.name_signature.ScanSignActivity;

public final class ToggleSelectedClickListener implements View.OnClickListener {
    public final ScanSignActivity activity;

    public ToggleSelectedClickListener(ScanSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ScanSignActivity a = this.activity;
        a.setEraserMode(!a.eraserIcon.isSelected());
    }
}
