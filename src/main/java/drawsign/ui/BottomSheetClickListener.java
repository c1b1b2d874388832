/*
 * Handles taps in a bottom sheet of the drawing screen, and which of two actions runs depends on
 * which constructor built it. One path exports the current drawing as a bitmap and opens the crop
 * screen in crop-only mode. The other closes the sheet and saves the signature under the
 * activity's file name prefix. Only the export path reads the activity's rasmContext, so that must
 * be set first.
 */
package drawsign.ui;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixletra.name_signature.documentscanner.CropDocument_Activity;
import com.ixletra.name_signature.drawsign.DrawSignActivity;
import drawing.HostContext;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetClickListener implements View.OnClickListener {

    public final DrawSignActivity activity;
    /**
     * 0 selects the crop path and 1 selects the save path. The value is fixed by which constructor
     * ran, because the two constructors take the same two arguments in swapped order.
     */
    public final int mode;
    public final BottomSheetDialog dialog;

    /**
     * Activity-then-dialog argument order selects mode 0, the crop path.
     */
    public BottomSheetClickListener(DrawSignActivity activity, BottomSheetDialog dialog) {
        this.mode = 0;
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Dialog-then-activity argument order selects mode 1, the save path.
     */
    public BottomSheetClickListener(BottomSheetDialog dialog, DrawSignActivity activity) {
        this.mode = 1;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DrawSignActivity drawSignActivity = this.activity;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        switch (this.mode) {
            case 0:
                HostContext hostContext = drawSignActivity.rasmContext;
                // An unset rasmContext throws UninitializedPropertyAccessException, so the throw
                // null after it is never reached.
                if (hostContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rasmContext");
                    throw null;
                }
                // transparent background, so only the strokes are cropped
                hostContext.setBackgroundColor(0);
                HostContext hostContext2 = drawSignActivity.rasmContext;
                if (hostContext2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rasmContext");
                    throw null;
                }
                // The exported bitmap is passed through the static AppSettings.currentBitmap (the
                // crop screen's input), not through Intent extras.
                app.scan.listeners.AppSettings.currentBitmap = hostContext2.getBitmap();
                Intent intent = new Intent(drawSignActivity, CropDocument_Activity.class);
                intent.putExtra("cropOnly", true);
                // 1412 is the request code that the crop result comes back under in the activity's
                // onActivityResult. The setBackgroundColor(0) above changed the live canvas, and
                // this listener does not set it back.
                drawSignActivity.startActivityForResult(intent, 1412);
                bottomSheetDialog.dismiss();
                return;
            // Any mode other than 0 takes this path: the sheet closes first, then the save runs.
            default:
                bottomSheetDialog.dismiss();
                drawSignActivity.saveSignature(drawSignActivity.fileNamePrefix);
                return;
        }
    }
}
