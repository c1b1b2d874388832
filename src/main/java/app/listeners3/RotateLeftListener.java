/*
 * Click handler that asks the crop view to rotate its bitmap by −90 degrees, the opposite of
 * RotateRightListener's +90.
 */
package app.listeners3;

import android.view.View;

import com.ixletra.name_signature.documentscanner.CropDocument_Activity;

public final class RotateLeftListener implements View.OnClickListener {

    public final CropDocument_Activity activity;

    public RotateLeftListener(CropDocument_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.cropView.rotateBitmap(-90.0f);
    }
}
