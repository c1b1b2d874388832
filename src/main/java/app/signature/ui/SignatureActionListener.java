package app.signature.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.ixletra.name_signature.scansign.CropSignatureActivity;
import com.ixletra.name_signature.scansign.SignatureScannerActivity;

import app.scan.listeners.SharedBitmapHolder;

import b4.i_2;

import j.C_2;

import O9.h_2;

/**
 * Two constructors with swapped argument order pick the behaviour: bitmap first gives mode 1
 * (crop), dialog first gives mode 0 (save).
 */
public final class SignatureActionListener implements View.OnClickListener {
    public final int mode;
    public final Bitmap bitmap;
    public final SignatureScannerActivity activity;
    public final i_2 sheetDialog;

    public SignatureActionListener(Bitmap bitmap, SignatureScannerActivity signatureScannerActivity, i_2 alertDialogHolder) {
        mode = 1;
        this.bitmap = bitmap;
        activity = signatureScannerActivity;
        sheetDialog = alertDialogHolder;
    }

    public SignatureActionListener(i_2 alertDialogHolder, SignatureScannerActivity signatureScannerActivity, Bitmap bitmap) {
        mode = 0;
        sheetDialog = alertDialogHolder;
        activity = signatureScannerActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final void onClick(View view) {
        Bitmap bitmap = this.bitmap;
        C_2 bottomSheetDialog = sheetDialog;
        SignatureScannerActivity signatureScannerActivity = activity;
        switch (mode) {
            case 0:
                int i = SignatureScannerActivity.FLAG_NONE;
                h_2.f(bottomSheetDialog, "$bottomSheetDialog");
                h_2.f(signatureScannerActivity, "this$0");
                bottomSheetDialog.dismiss();
                // Mode 0 dismisses the sheet, then saves the bitmap in a background task under the
                // activity's file name.
                new SignatureTask(signatureScannerActivity, signatureScannerActivity.fileName).execute(new Bitmap[]{bitmap});
                return;
            default:
                int i2 = SignatureScannerActivity.FLAG_NONE;
                h_2.f(signatureScannerActivity, "this$0");
                // The bitmap travels to the crop screen through a static holder rather than the
                // intent extras.
                SharedBitmapHolder.bitmap = bitmap;
                Intent intent = new Intent(signatureScannerActivity, CropSignatureActivity.class);
                intent.putExtra("cropOnly", true);
                // The crop screen's result comes back to the activity under its requestSave code.
                signatureScannerActivity.startActivityForResult(intent, signatureScannerActivity.requestSave);
               // In mode 1 the sheet is dismissed only after the crop screen has been launched.
               bottomSheetDialog.dismiss();
                return;
        }
    }
}
