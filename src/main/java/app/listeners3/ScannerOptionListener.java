/*
 * Click handler for two scanner camera options, chosen by mode. Mode 0 steps the white balance to
 * the next value and saves it in the default shared preferences; any other mode switches between
 * the front and back cameras. Either way, the given label shows the new value's name in lower
 * case.
 */
package app.listeners3;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixletra.name_signature.documentscanner.Scanner_Activity;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.WhiteBalance;

public final class ScannerOptionListener implements View.OnClickListener {

    public final int mode;
    public final Scanner_Activity activity;
    public final TextView label;

    public ScannerOptionListener(Scanner_Activity activity, TextView label, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        TextView textView = this.label;
        Scanner_Activity activity = this.activity;
        switch (this.mode) {
            case 0:
                int[] flashIcons = Scanner_Activity.flashIconIds;
                String string = null;
                // Reads the saved white balance name, falling back to AUTO. A stored string that
                // is not a WhiteBalance constant makes valueOf throw IllegalArgumentException.
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
                if (defaultSharedPreferences != null) {
                    string = defaultSharedPreferences.getString("key_white_balance", null);
                }
                if (string == null) {
                    string = "AUTO";
                }
                // The next ordinal wraps modulo 5: a stored ordinal of 4 gives 0, and an ordinal
                // of 1 gives 2.
                int nextOrdinal = (WhiteBalance.valueOf(string).ordinal() + 1) % 5;
                // The loop below picks the constant whose ordinal equals nextOrdinal; if none
                // matches, AUTO is kept.
                WhiteBalance whiteBalance = WhiteBalance.AUTO;
                WhiteBalance[] options = WhiteBalance.values();
                int length = options.length;
                int i = 0;
                while (true) {
                    if (i < length) {
                        if (options[i].ordinal() == nextOrdinal) {
                            whiteBalance = options[i];
                            break;
                        } else {
                            i++;
                        }
                    } else {
                        break;
                    }
                }
                activity.binding.camera.setWhiteBalance(whiteBalance);
                String name = whiteBalance.name();
                SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(activity);
                if (defaultSharedPreferences2 != null && !TextUtils.isEmpty("key_white_balance")) {
                    SharedPreferences.Editor editor = defaultSharedPreferences2.edit();
                    editor.putString("key_white_balance", name);
                    // commit writes synchronously, so the next click reads the value just stored.
                    editor.commit();
                }
                // For example, AUTO is shown as "auto".
                textView.setText(name.toLowerCase());
                return;
            default:
                // Any facing other than FRONT switches to FRONT.
                if (activity.binding.camera.getFacing() == Facing.FRONT) {
                    activity.binding.camera.setFacing(Facing.BACK);
                } else {
                    activity.binding.camera.setFacing(Facing.FRONT);
                }
                // The label reads the facing back from the camera rather than using the value just
                // requested.
                textView.setText(activity.binding.camera.getFacing().name().toLowerCase());
                return;
        }
    }
}
