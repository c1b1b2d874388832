/*
 * Routes a click on one of the crop screen's buttons to an action on the given
 * CropSignatureActivity, chosen by a fixed mode. Modes 0 and 1 turn the picture in the crop view
 * by a quarter turn in opposite directions. Mode 2 goes back, and any other mode makes the crop
 * use the full image.
 */
package app.signature.ui;

import android.view.View;

import com.ixletra.name_signature.scansign.CropSignatureActivity;

import me.pqpo.smartcropperlib.view.CropImageView;

public final class CropSignatureClickListener implements View.OnClickListener {
    /**
     * Picks the action in onClick and is fixed at construction, so each button gets its own
     * instance.
     */
    public final int mode;
    public final CropSignatureActivity activity;


    public CropSignatureClickListener(CropSignatureActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CropSignatureActivity crop = this.activity;
        switch (mode) {
            case 0: {
                int i = CropSignatureActivity.DEFAULT_VALUE;
                // Fails fast with an exception when no activity was given, before the binding is
                // touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(crop, "this$0");
                crop.getBinding().cropImageView.rotateBitmap(-90.0F);
                return;
            }
            case 1: {
                int i = CropSignatureActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(crop, "this$0");
                crop.getBinding().cropImageView.rotateBitmap(90.0F);
                return;
            }
            case 2: {
                int i = CropSignatureActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(crop, "this$0");
                // Goes through the back dispatcher rather than finishing directly, so any
                // registered back callbacks still run first.
                crop.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Any mode other than 0 to 2 lands here; for example, 3 or -1.
            default: {
                int i = CropSignatureActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(crop, "this$0");
                CropImageView crop_image = crop.getBinding().cropImageView;
                kotlin.jvm.internal.Intrinsics.checkNotNull(crop_image);
                crop_image.setFullImgCrop();
                return;
            }
        }
    }
}
