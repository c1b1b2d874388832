/*
 * Click listener that builds and shows a camera settings dialog on each tap. It wires four
 * switches to ScannerToggleListener instances and two rows to ScannerOptionListener instances that
 * also receive the row's text view, gives the close icon a ClickHandler holding the dialog, then
 * fills the switches and texts from stored preferences and the live CameraView before calling
 * show. A new Dialog is created per click, so nothing carries over between openings.
 */
package app.listeners3;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.compat.ClickHandler;
import prefs.PreferenceHelper;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixletra.name_signature.documentscanner.Scanner_Activity;

public final class SettingsDialogListener implements View.OnClickListener {
    public final com.ixletra.name_signature.documentscanner.Scanner_Activity activity;

    public SettingsDialogListener(com.ixletra.name_signature.documentscanner.Scanner_Activity scanner_activity) {
        this.activity = scanner_activity;
    }

    @Override
    public final void onClick(View view) {
        String str;
        int[] iconIds = com.ixletra.name_signature.documentscanner.Scanner_Activity.flashIconIds;
        com.ixletra.name_signature.documentscanner.Scanner_Activity scanner_activity = this.activity;
        Dialog dialog = new Dialog(scanner_activity);
        // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(2131558547);
        // getWindow can return null, so both window calls are guarded.
        if (dialog.getWindow() != null) {
            // ColorDrawable(0) is fully transparent; in setLayout, -1 is MATCH_PARENT width and -2
            // is WRAP_CONTENT height.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setLayout(-1, -2);
        }
        dialog.findViewById(2131361996).setBackgroundResource(2131230906);
        ((ImageView) dialog.findViewById(2131362548)).setOnClickListener(new ClickHandler(25, dialog));
        SwitchMaterial playAudioSwitch = (SwitchMaterial) dialog.findViewById(2131363437);
        // Listeners are attached before the setChecked calls below; setChecked does not fire click
        // listeners, so loading saved states triggers none of them.
        playAudioSwitch.setOnClickListener(new ScannerToggleListener(scanner_activity, 8));
        SwitchMaterial pictureMeteringSwitch = (SwitchMaterial) dialog.findViewById(2131363436);
        pictureMeteringSwitch.setOnClickListener(new ScannerToggleListener(scanner_activity, 9));
        SwitchMaterial orientationSwitch = (SwitchMaterial) dialog.findViewById(2131363435);
        orientationSwitch.setOnClickListener(new ScannerToggleListener(scanner_activity, 0));
        RelativeLayout whiteBalanceRow = (RelativeLayout) dialog.findViewById(2131362867);
        TextView whiteBalanceText = (TextView) dialog.findViewById(2131363681);
        whiteBalanceRow.setOnClickListener(new ScannerOptionListener(scanner_activity, whiteBalanceText, 0));
        SwitchMaterial snapshotMeteringSwitch = (SwitchMaterial) dialog.findViewById(2131363438);
        snapshotMeteringSwitch.setOnClickListener(new ScannerToggleListener(scanner_activity, 1));
        RelativeLayout facingRow = (RelativeLayout) dialog.findViewById(2131362838);
        TextView facingText = (TextView) dialog.findViewById(2131363679);
        facingRow.setOnClickListener(new ScannerOptionListener(scanner_activity, facingText, 1));
        boolean playAudio = PreferenceHelper.getBoolean(scanner_activity, "key_play_audio");
        boolean pictureMetering = PreferenceHelper.getBoolean(scanner_activity, "key_picture_metering");
        boolean useDeviceOrientation = PreferenceHelper.getBoolean(scanner_activity, "use_device_orientation");
        boolean snapshotMetering = PreferenceHelper.getBoolean(scanner_activity, "key_snapshot_metering");
        // Both a null preferences object and a missing key_white_balance entry leave str null, and
        // either way the text falls back to AUTO.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(scanner_activity);
        if (defaultSharedPreferences == null) {
            str = null;
        } else {
            str = defaultSharedPreferences.getString("key_white_balance", null);
        }
        if (str == null) {
            str = "AUTO";
        }
        // Facing comes from the live CameraView, not from preferences; an enum name such as BACK
        // is shown as back.
        facingText.setText(scanner_activity.binding.cameraView.getFacing().name().toLowerCase());
        // Lower-cased like facing, so the fallback appears as auto.
        whiteBalanceText.setText(str.toLowerCase());
        playAudioSwitch.setChecked(playAudio);
        pictureMeteringSwitch.setChecked(pictureMetering);
        orientationSwitch.setChecked(useDeviceOrientation);
        snapshotMeteringSwitch.setChecked(snapshotMetering);
        // Shown only after every switch and text holds its loaded value.
        dialog.show();
    }
}
