/*
 * Tab handler for the second mode of the adjustment dialog. It shows secondValue in the label,
 * leaves only the second slider visible and recolors the tabs. It relies on activity.binding
 * having been set when the dialog opened.
 */
package app.listeners3;

import android.view.View;

import com.ixletra.name_signature.documentscanner.CropDocument_Activity;

import app.binding.DiscreteBrightnessBaseBinding;
import app.text.StringUtils;

public final class CropModeSecondListener implements View.OnClickListener {

    public final CropDocument_Activity activity;

    public CropModeSecondListener(CropDocument_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CropDocument_Activity activity = this.activity;
        StringUtils.appendAndSet(new StringBuilder(), activity.secondValue, "", activity.binding.valueLabel);
        DiscreteBrightnessBaseBinding binding = activity.binding;
        // 0 is View.VISIBLE and 8 is View.GONE, so only the second slider stays on screen.
        binding.secondSlider.setVisibility(0);
        binding.firstSlider.setVisibility(8);
        binding.thirdSlider.setVisibility(8);
        DiscreteBrightnessBaseBinding binding2 = activity.binding;
        // The second tab's label goes first, then the first and third, matching the
        // chosen-tab-first order used by the other mode listeners.
        CropDocument_Activity.setTabTextColors(activity, binding2.modeLabelTwo, binding2.modeLabelOne, binding2.modeLabelThree);
        DiscreteBrightnessBaseBinding binding3 = activity.binding;
        // Icons follow the same order: the second tab's icon leads, then the first and third.
        CropDocument_Activity.setTabIconColors(activity, binding3.modeIconTwo, binding3.modeIconOne, binding3.modeIconThree);
    }
}
