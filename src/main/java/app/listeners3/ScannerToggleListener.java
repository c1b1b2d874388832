/*
 * Click handler for the scanner's camera toggles and panels, with the behavior chosen by mode.
 * Modes 0, 1 and 8 and any mode above 8 copy a switch's checked state into a camera setting and
 * save it through PreferenceHelper. Modes 2, 3 and 5 flip or cycle flash, HDR and grid and swap
 * the matching icon. Modes 4, 6 and 7 show or hide the capture and preview controls.
 */
package app.listeners3;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixletra.name_signature.documentscanner.Scanner_Activity;

import prefs.PreferenceHelper;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Hdr;

public final class ScannerToggleListener implements View.OnClickListener {

    /**
     * Modes 0, 1 and 8 and any mode above 8 require the clicked view to be a SwitchMaterial; any
     * other view makes the cast throw ClassCastException.
     */
    public final int mode;
    public final Scanner_Activity activity;

    public ScannerToggleListener(Scanner_Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Scanner_Activity activity = this.activity;
        switch (this.mode) {
            case 0:
                int[] flashIcons = Scanner_Activity.flashIconIds;
                // By the time onClick runs, the switch has already toggled, so isChecked gives the
                // new state that both the camera and the stored preference receive.
                SwitchMaterial switchMaterial = (SwitchMaterial) view;
                activity.binding.camera.setUseDeviceOrientation(switchMaterial.isChecked());
                PreferenceHelper.putBoolean(activity, "use_device_orientation", switchMaterial.isChecked());
                return;
            case 1:
                int[] flashIcons2 = Scanner_Activity.flashIconIds;
                SwitchMaterial switchMaterial2 = (SwitchMaterial) view;
                activity.binding.camera.setPictureSnapshotMetering(switchMaterial2.isChecked());
                PreferenceHelper.putBoolean(activity, "key_snapshot_metering", switchMaterial2.isChecked());
                return;
            case 2:
                // Only TORCH counts as on; any other flash value, including OFF, switches to
                // TORCH.
                if (activity.binding.camera.getFlash() == Flash.TORCH) {
                    activity.binding.camera.setFlash(Flash.OFF);
                    activity.binding.flashIcon.setImageResource(2131231010);
                    return;
                } else {
                    activity.binding.camera.setFlash(Flash.TORCH);
                    activity.binding.flashIcon.setImageResource(2131231011);
                    return;
                }
            case 3:
                // Only ON counts as on; any other HDR value switches to ON.
                if (activity.binding.camera.getHdr() == Hdr.ON) {
                    activity.binding.hdrIcon.setImageResource(2131231188);
                    activity.binding.camera.setHdr(Hdr.OFF);
                    return;
                } else {
                    activity.binding.hdrIcon.setImageResource(2131231189);
                    activity.binding.camera.setHdr(Hdr.ON);
                    return;
                }
            case 4:
                // If either options panel is visible (0), all four controls are hidden (8). Only
                // when both panels are hidden does it show the capture panel and button, never the
                // preview ones.
                if (activity.binding.captureOptionsLayout.getVisibility() == 0 || activity.binding.previewOptionsLayout.getVisibility() == 0) {
                    activity.binding.captureOptionsLayout.setVisibility(8);
                    activity.binding.captureButton.setVisibility(8);
                    activity.binding.previewOptionsLayout.setVisibility(8);
                    activity.binding.previewButton.setVisibility(8);
                    return;
                }
                activity.binding.captureOptionsLayout.setVisibility(0);
                activity.binding.captureButton.setVisibility(0);
                return;
            case 5:
                // The grid cycles OFF, DRAW_3X3, DRAW_4X4, DRAW_PHI and back to OFF; any other
                // grid value also goes to OFF.
                if (activity.binding.camera.getGrid() == Grid.OFF) {
                    activity.binding.camera.setGrid(Grid.DRAW_3X3);
                    activity.binding.gridIcon.setImageResource(2131231023);
                    return;
                }
                if (activity.binding.camera.getGrid() == Grid.DRAW_3X3) {
                    activity.binding.camera.setGrid(Grid.DRAW_4X4);
                    activity.binding.gridIcon.setImageResource(2131231024);
                    return;
                } else if (activity.binding.camera.getGrid() == Grid.DRAW_4X4) {
                    activity.binding.camera.setGrid(Grid.DRAW_PHI);
                    activity.binding.gridIcon.setImageResource(2131231025);
                    return;
                } else {
                    activity.binding.camera.setGrid(Grid.OFF);
                    activity.binding.gridIcon.setImageResource(2131231026);
                    return;
                }
            case 6:
                // Shows the capture button and panel and hides the preview ones; mode 7 does the
                // exact inverse.
                activity.binding.captureButton.setVisibility(0);
                activity.binding.captureOptionsLayout.setVisibility(0);
                activity.binding.previewButton.setVisibility(8);
                activity.binding.previewOptionsLayout.setVisibility(8);
                return;
            case 7:
                activity.binding.captureButton.setVisibility(8);
                activity.binding.captureOptionsLayout.setVisibility(8);
                activity.binding.previewButton.setVisibility(0);
                activity.binding.previewOptionsLayout.setVisibility(0);
                return;
            case 8:
                int[] flashIcons3 = Scanner_Activity.flashIconIds;
                SwitchMaterial switchMaterial3 = (SwitchMaterial) view;
                activity.binding.camera.setPlaySounds(switchMaterial3.isChecked());
                PreferenceHelper.putBoolean(activity, "key_play_audio", switchMaterial3.isChecked());
                return;
            default:
                int[] flashIcons4 = Scanner_Activity.flashIconIds;
                SwitchMaterial switchMaterial4 = (SwitchMaterial) view;
                // Any mode above 8 lands here and controls picture metering, saved under its own
                // key.
                activity.binding.camera.setPictureMetering(switchMaterial4.isChecked());
                PreferenceHelper.putBoolean(activity, "key_picture_metering", switchMaterial4.isChecked());
                return;
        }
    }
}
