/*
 * One click listener class serves six controls, and the option fixed at construction picks the
 * branch. Each margin branch tints its icon, highlights its row and posts a MarginType to the view
 * model's conversionStatus LiveData. The two orientation branches do the same with an
 * OrientationType on conversionResult.
 */
package app.imagetopdf;

import android.view.View;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ixletra.name_signature.imagestopdf.ImageToPdfActivity;

/**
 * Options of the image-to-PDF screen: 0 the empty area (picks images), 1-3 no/small/big margin,
 * 4-5 portrait/landscape.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final ImageToPdfActivity activity;
    public final int option;

    public OptionClickListener(ImageToPdfActivity activity, int option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        // Any option value above 4, or a negative one, falls to the landscape default.
        switch (option) {
            case 0:
                // ImageOnly limits the system picker to images; the picked items arrive in the
                // callback registered with pickImagesLauncher.
                activity.pickImagesLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                return;
            case 1:
                activity.tintMarginIcons(activity.getBinding().noMarginIcon);
                activity.highlightMarginOption(activity.getBinding().noMarginOption);
                // LiveData.setValue must run on the main thread, which a click handler does.
                activity.imageToPdfViewModel.conversionStatus.setValue(MarginType.NoMargin);
                return;
            case 2:
                activity.tintMarginIcons(activity.getBinding().smallMarginIcon);
                activity.highlightMarginOption(activity.getBinding().smallMarginOption);
                activity.imageToPdfViewModel.conversionStatus.setValue(MarginType.SmallMargin);
                return;
            case 3:
                activity.tintMarginIcons(activity.getBinding().bigMarginIcon);
                activity.highlightMarginOption(activity.getBinding().bigMarginOption);
                activity.imageToPdfViewModel.conversionStatus.setValue(MarginType.BigMargin);
                return;
            case 4:
                // The orientation branches call tintOptionIcons and highlightOrientationOption,
                // not the margin helpers, so the two groups of choices are highlighted
                // independently.
                activity.tintOptionIcons(activity.getBinding().portraitIcon);
                activity.highlightOrientationOption(activity.getBinding().portraitOption);
                activity.imageToPdfViewModel.conversionResult.setValue(OrientationType.Portrait);
                return;
            default:
                activity.tintOptionIcons(activity.getBinding().landscapeIcon);
                activity.highlightOrientationOption(activity.getBinding().landscapeOption);
                activity.imageToPdfViewModel.conversionResult.setValue(OrientationType.Landscape);
        }
    }
}
