package app.listeners3;

import android.view.View;

import app.request.ScanRequest;

import app.camera.select.SizeUtil;

import app.camera.size.Dimension;
import app.camera.size.PictureSize;
import app.camera.size.SizePair;

import app.spec.DimensionSpec;

import com.ixletra.name_signature.documentscanner.Scanner_Activity;

import java.util.ArrayList;

/**
 * Highlights the filter card and sets the picture size from the first request in the list.
 */
public final class PictureSizeListener implements View.OnClickListener {
    public final Scanner_Activity activity;
    public final ArrayList items;

    public PictureSizeListener(Scanner_Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        activity.highlightFilter(activity.binding.filterCard);
        // An empty list changes only the highlight and leaves the picture size as it is.
        if (!items.isEmpty()) {
            SizePair sizePair = (SizePair) ((ScanRequest) items.get(0)).sizePair;
            int width = sizePair.width;
            // Width and height are each wrapped in a DimensionSpec, with tags 6 and 8, then joined
            // into one size.
            Dimension dimensionOf = SizeUtil.dimensionOf(new DimensionSpec(width, 6));
            int height = ((SizePair) ((ScanRequest) items.get(0)).sizePair).height;
            PictureSize combine = SizeUtil.combine(dimensionOf, SizeUtil.dimensionOf(new DimensionSpec(height, 8)));
            activity.binding.cameraView.setPictureSize(combine);
        }
    }
}
