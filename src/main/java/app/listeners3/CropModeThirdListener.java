/*
 * Tab handler for the third mode of the adjustment dialog. It shows thirdValue in the label,
 * leaves only the third slider visible and recolors the tabs. It relies on activity.binding having
 * been set when the dialog opened.
 */
package app.listeners3;

import android.view.View;

import com.ixletra.name_signature.documentscanner.CropDocument_Activity;

import app.binding.DiscreteBrightnessBaseBinding;
import app.text.StringUtils;

public final class CropModeThirdListener implements View.OnClickListener {

    public final CropDocument_Activity activity;

    public CropModeThirdListener(CropDocument_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CropDocument_Activity activity = this.activity;
        StringUtils.appendAndSet(new StringBuilder(), activity.thirdValue, "", activity.binding.valueLabel);
        DiscreteBrightnessBaseBinding binding = activity.binding;
        // 0 is View.VISIBLE and 8 is View.GONE, so only the third slider stays on screen.
        binding.thirdSlider.setVisibility(0);
        binding.firstSlider.setVisibility(8);
        binding.secondSlider.setVisibility(8);
        DiscreteBrightnessBaseBinding binding2 = activity.binding;
        // The third tab's label goes first, then the first and second, matching the
        // chosen-tab-first order used by the other mode listeners.
        CropDocument_Activity.setTabTextColors(activity, binding2.modeLabelThree, binding2.modeLabelOne, binding2.modeLabelTwo);
        DiscreteBrightnessBaseBinding binding3 = activity.binding;
        // Icons follow the same order: the third tab's icon leads, then the first and second.
        CropDocument_Activity.setTabIconColors(activity, binding3.modeIconThree, binding3.modeIconOne, binding3.modeIconTwo);
    }
}
