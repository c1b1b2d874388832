/*
 * Click handler that leaves the crop screen and reopens the scanner. It passes cropOnly as false,
 * so the scanner does not start in crop-only mode, and then finishes the crop activity.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.ixletra.name_signature.documentscanner.CropDocument_Activity;
import com.ixletra.name_signature.documentscanner.Scanner_Activity;

public final class BackToScannerListener implements View.OnClickListener {

    public final CropDocument_Activity activity;

    public BackToScannerListener(CropDocument_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CropDocument_Activity activity = this.activity;
        Intent intent = new Intent(activity, Scanner_Activity.class);
        intent.putExtra("cropOnly", false);
        activity.startActivity(intent);
        // Finishing after startActivity removes the crop screen from the back stack, so pressing
        // Back in the scanner does not return here.
        activity.finish();
    }
}
