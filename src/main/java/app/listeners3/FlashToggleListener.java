/*
 * Click listener that steps the camera flash through three states, keeping the button icon and the
 * CameraView flash setting in step with the activity's shared flashIndex.
 */
package app.listeners3;

import android.view.View;

import com.otaliastudios.cameraview.controls.Flash;

import com.ixletra.name_signature.documentscanner.Scanner_Activity;

public final class FlashToggleListener implements View.OnClickListener {
    public final Scanner_Activity activity;

    public FlashToggleListener(Scanner_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int[] modes = Scanner_Activity.flashModes;
        // Wraps 2 back to 0, so the index stays in 0..2; both arrays need at least three entries.
        activity.flashIndex = (activity.flashIndex + 1) % 3;
        activity.binding.flashButton.setImageResource(Scanner_Activity.flashIconIds[activity.flashIndex]);
        int nextMode = modes[activity.flashIndex];
        // Mode 0 maps to OFF and 1 to ON; any other value in flashModes becomes AUTO.
        if (nextMode == 0) {
            activity.binding.cameraView.setFlash(Flash.OFF);
        } else if (nextMode == 1) {
            activity.binding.cameraView.setFlash(Flash.ON);
        } else {
            activity.binding.cameraView.setFlash(Flash.AUTO);
        }
    }
}
