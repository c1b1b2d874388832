/*
 * Wipes the signature drawing when tapped.
 */
package app.scan.listeners;

import android.graphics.PorterDuff;
import android.view.View;

import com.ixletra.name_signature.ScanSignActivity;
import com.ixletra.name_signature.custom.DrawingView;

public final class ClearDrawingClickListener implements View.OnClickListener {
    public final ScanSignActivity activity;

    public ClearDrawingClickListener(ScanSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DrawingView drawingView = this.activity.drawingView;
        // CLEAR mode with color 0 sets every pixel of the drawing view's canvas to transparent;
        // invalidate then forces a redraw so the wiped canvas shows.
        drawingView.canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        drawingView.invalidate();
    }
}
