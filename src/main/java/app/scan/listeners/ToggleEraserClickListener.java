/*
 * Flips isTextMode in place and passes the new value on; for example false becomes true and
 * setTextMode(true) runs.
 */
package app.scan.listeners;

import android.view.View;

import com.ixletra.name_signature.ScanSignActivity;

public final class ToggleEraserClickListener implements View.OnClickListener {
    public final ScanSignActivity activity;

    public ToggleEraserClickListener(ScanSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.setTextMode(this.activity.isTextMode ^= true);
    }
}
