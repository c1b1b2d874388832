/*
 * Opens the three-mode adjustment dialog on the crop screen. It inflates a fresh binding and
 * stores it in the activity, because the mode, cancel and apply listeners all read
 * activity.binding. It then shows the dialog, wires the buttons and restores each slider from the
 * value the activity keeps for it.
 */
package app.listeners3;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.ixletra.name_signature.documentscanner.CropDocument_Activity;

import app.binding.DiscreteBrightnessBaseBinding;
import app.binding.DiscreteBrightnessDialogBinding;
import app.image.ImageMoveListener;
import app.progress.ProgressListener;
import app.ui2.RangePageChangeListener;
import app.text.StringUtils;

public final class CropDialogShowListener implements View.OnClickListener {

    public final CropDocument_Activity activity;

    public CropDialogShowListener(CropDocument_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int requestCode = CropDocument_Activity.cropRequestCode;
        CropDocument_Activity activity = this.activity;
        DiscreteBrightnessBaseBinding binding = new DiscreteBrightnessDialogBinding(LayoutInflater.from(activity).inflate(2131558546, null, false));
        // This must be assigned before any listener below can run, since each of them reads
        // activity.binding rather than a local copy.
        activity.binding = binding;
        activity.cropDialog.setContentView(binding.getRoot());
        // The dialog is not cancelable, so it closes only through the cancel or apply button, and
        // both of them dismiss it.
        activity.cropDialog.setCancelable(false);
        // Color 0 gives a transparent background. The layout below is MATCH_PARENT (-1) wide and
        // WRAP_CONTENT (-2) high.
        activity.cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        activity.cropDialog.getWindow().setLayout(-1, -2);
        activity.cropDialog.show();
        // The label starts with secondValue, the same value CropModeSecondListener shows when its
        // tab is chosen.
        StringUtils.appendAndSet(new StringBuilder(), activity.secondValue, "", activity.binding.valueLabel);
        activity.binding.cancelButton.setOnClickListener(new CancelCropListener(activity));
        activity.binding.firstModeButton.setOnClickListener(new CropModeFirstListener(activity));
        activity.binding.secondModeButton.setOnClickListener(new CropModeSecondListener(activity));
        activity.binding.thirdModeButton.setOnClickListener(new CropModeThirdListener(activity));
        activity.binding.applyButton.setOnClickListener(new CropApplyListener(activity));
        // Sliders reopen at the values left from earlier use. After an apply, all three are zero.
        activity.binding.firstSlider.setProgress(activity.firstValue);
        activity.binding.secondSlider.setProgress(activity.secondValue);
        activity.binding.thirdSlider.setProgress(activity.thirdValue);
        activity.binding.firstSlider.setOnProgressChangeListener(new ProgressListener(6, activity));
        activity.binding.firstSlider.setOnProgressChangeListener(new ImageMoveListener(activity));
        activity.binding.secondSlider.setOnProgressChangeListener(new RangePageChangeListener(9, activity));
    }
}
