/*
 * When the bottom editing panel is showing, it is hidden along with the text and drawing areas;
 * the save button and an empty toast are shown, and then the scan options dialog opens. When the
 * panel is not showing, only that dialog opens.
 */
package app.scan.listeners;

import android.view.View;
import android.widget.Toast;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ScanSignActivity;

public final class ScanSignCancelListener implements View.OnClickListener {
    public final ScanSignActivity activity;

    public ScanSignCancelListener(ScanSignActivity penSignActivity) {
        this.activity = penSignActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.bottomLayout.getVisibility() == View.VISIBLE) {
            activity.bottomLayout.setVisibility(View.GONE);
            activity.addTextView.setVisibility(View.GONE);
            activity.drawingContainer.setVisibility(View.GONE);
            activity.findViewById(R.id.saveBtn).setVisibility(View.VISIBLE);
            int duration = 0;
            // The toast text is empty, and a duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, "", duration).show();
            activity.showScanOptionsDialog();
        } else {
            activity.showScanOptionsDialog();
        }
    }
}
