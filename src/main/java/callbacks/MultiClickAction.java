package callbacks;

import android.content.DialogInterface;

import com.ixletra.name_signature.documentscanner.Scanner_Activity;

/**
 * Positive button of the scanner's "exit the camera?" dialog (kind 5): drops the captured sides
 * and closes the scanner.
 */
public final class MultiClickAction implements DialogInterface.OnClickListener {
    public final int kind;
    public final Scanner_Activity activity;

    public MultiClickAction(int kind, Scanner_Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Clears the static list shared by the scanner, so the next scan starts with no captured
        // sides.
        Scanner_Activity.capturedImages.clear();
        // The dialog is dismissed before the activity finishes.
        dialog.dismiss();
        activity.finish();
    }
}
