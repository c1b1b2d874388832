/*
 * Wipes the strokes on the activity's drawing view and turns font mode off, leaving the signature
 * canvas empty.
 */
package app.scan.listeners;

import android.view.View;

import com.ixletra.name_signature.ScanSignActivity;

public final class ClearSignListener implements View.OnClickListener {

    public final ScanSignActivity activity;

    public ClearSignListener(ScanSignActivity penSignActivity) {
        this.activity = penSignActivity;
    }

    @Override
    public void onClick(View v) {
        activity.drawingView.clear();
        activity.setFontMode(false);
    }
}
