/*
 * Tab handler for the first mode of the adjustment dialog. It shows firstValue in the label,
 * leaves only the first slider visible and recolors the tabs. It relies on activity.binding having
 * been set when the dialog opened.
 */
package app.listeners3;

import android.view.View;

import com.ixletra.name_signature.documentscanner.CropDocument_Activity;

import app.binding.DiscreteBrightnessBaseBinding;
import app.text.StringUtils;

public final class CropModeFirstListener implements View.OnClickListener {

    public final CropDocument_Activity activity;

    public CropModeFirstListener(CropDocument_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CropDocument_Activity activity = this.activity;
        StringUtils.appendAndSet(new StringBuilder(), activity.firstValue, "", activity.binding.valueLabel);
        DiscreteBrightnessBaseBinding binding = activity.binding;
        // 0 is View.VISIBLE and 8 is View.GONE, so only the first slider stays on screen.
        binding.firstSlider.setVisibility(0);
        binding.secondSlider.setVisibility(8);
        binding.thirdSlider.setVisibility(8);
        DiscreteBrightnessBaseBinding binding2 = activity.binding;
        // The chosen tab's label goes first and the other two follow; the other mode listeners
        // pass their own tab first in the same way.
        CropDocument_Activity.setTabTextColors(activity, binding2.modeLabelOne, binding2.modeLabelTwo, binding2.modeLabelThree);
        DiscreteBrightnessBaseBinding binding3 = activity.binding;
        // Icons follow the same order: the first tab's icon leads, then the second and third.
        CropDocument_Activity.setTabIconColors(activity, binding3.modeIconOne, binding3.modeIconTwo, binding3.modeIconThree);
    }
}
