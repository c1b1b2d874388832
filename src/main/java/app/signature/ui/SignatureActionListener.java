/*
 * Reacts to a click on a signature bottom-sheet option for SignatureScannerActivity. Mode 0
 * dismisses the sheet and saves the bitmap through a SignatureTask given the activity's fileName.
 * Mode 1 hands the bitmap to CropSignatureActivity for cropping and then dismisses the sheet.
 */
package app.signature.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.ixletra.name_signature.scansign.CropSignatureActivity;
import com.ixletra.name_signature.scansign.SignatureScannerActivity;

import app.scan.listeners.SharedBitmapHolder;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.appcompat.app.AppCompatDialog;


public final class SignatureActionListener implements View.OnClickListener {
    public final int mode;
    public final Bitmap bitmap;
    public final SignatureScannerActivity activity;
    public final BottomSheetDialog sheetDialog;

    /**
     * Passing the bitmap first selects mode 1, the crop path; the other constructor, with the
     * dialog first, selects mode 0, so parameter order alone decides the mode.
     */
    public SignatureActionListener(Bitmap bitmap, SignatureScannerActivity signatureScannerActivity, BottomSheetDialog alertDialogHolder) {
        mode = 1;
        this.bitmap = bitmap;
        activity = signatureScannerActivity;
        sheetDialog = alertDialogHolder;
    }

    public SignatureActionListener(BottomSheetDialog alertDialogHolder, SignatureScannerActivity signatureScannerActivity, Bitmap bitmap) {
        mode = 0;
        sheetDialog = alertDialogHolder;
        activity = signatureScannerActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final void onClick(View view) {
        Bitmap bitmap = this.bitmap;
        AppCompatDialog bottomSheetDialog = sheetDialog;
        SignatureScannerActivity signatureScannerActivity = activity;
        switch (mode) {
            case 0:
                int i = SignatureScannerActivity.FLAG_NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signatureScannerActivity, "this$0");
                bottomSheetDialog.dismiss();
                // The sheet is dismissed before the task starts; the bitmap is passed as the
                // single element of the execute argument array.
                new SignatureTask(signatureScannerActivity, signatureScannerActivity.fileName).execute(new Bitmap[]{bitmap});
                return;
            default:
                int i2 = SignatureScannerActivity.FLAG_NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signatureScannerActivity, "this$0");
                // The bitmap goes through the static SharedBitmapHolder rather than the Intent,
                // which carries only the cropOnly flag. The crop result comes back to the activity
                // under its requestSave code.
                SharedBitmapHolder.bitmap = bitmap;
                Intent intent = new Intent(signatureScannerActivity, CropSignatureActivity.class);
                intent.putExtra("cropOnly", true);
                signatureScannerActivity.startActivityForResult(intent, signatureScannerActivity.requestSave);
               bottomSheetDialog.dismiss();
                return;
        }
    }
}
