/*
 * Opens the size slider of SignatureScannerActivity on a long press. Mode 0 sets it up for the
 * pen, and any other mode sets it up for the eraser. Each branch passes a range, the current size,
 * a key and a label string to configureSlider, and makes the slider visible.
 */
package app.signature.ui;

import android.view.View;

import com.ixletra.name_signature.scansign.SignatureScannerActivity;

public final class SizeAdjustLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final SignatureScannerActivity activity;


    public SizeAdjustLongClickListener(SignatureScannerActivity signatureScannerActivity, int i) {
        this.mode = i;
        this.activity = signatureScannerActivity;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (mode) {
            case 0: {
                int i = SignatureScannerActivity.FLAG_NONE;
                SignatureScannerActivity scanner = this.activity;
                // The current pen size becomes the slider's starting value within penSizeMin to
                // penSizeMax.
                int penSize = scanner.penSize;
                String tvText = scanner.getString(2131952259);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvText, "getString(...)");
                scanner.configureSlider(scanner.penSizeMin, scanner.penSizeMax, penSize, "PenSize", tvText);
                scanner.setSliderVisible(true);
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
            default: {
                int i = SignatureScannerActivity.FLAG_NONE;
                // In this branch the slider is shown before it is configured, the reverse of the
                // pen branch.
                activity.setSliderVisible(true);
                int eraserSize = activity.eraserSize;
                String tvText = activity.getString(2131951891);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvText, "getString(...)");
                // The eraser slider takes its bounds from fixScanMin and fixScanMax, with
                // eraserSize as the starting value.
                activity.configureSlider(activity.fixScanMin, activity.fixScanMax, eraserSize, "EraserSize", tvText);
                // Consumes the long press so that the view's click listener is not also fired.
                return true;
            }
        }
    }
}
