/*
 * Click listener that highlights the activity's filter card and, when the list holds at least one
 * ScanRequest, caps the camera picture size at that first request's width and height.
 */
package app.listeners3;

import android.view.View;

import app.request.ScanRequest;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;




import com.ixletra.name_signature.documentscanner.Scanner_Activity;

import java.util.ArrayList;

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
        // An empty list only changes the highlight; an element that is not a ScanRequest would
        // fail the cast below.
        if (!items.isEmpty()) {
            Size sizePair = ((ScanRequest) items.get(0)).sizePair;
            int width = sizePair.getWidth();
            // Width and height each become a maximum, then both are required.
            SizeSelector dimensionOf = SizeSelectors.maxWidth(width);
            int height = ((ScanRequest) items.get(0)).sizePair.getHeight();
            // For a 1920x1080 sizePair, only sizes with width up to 1920 and height up to 1080
            // pass both selectors.
            SizeSelector combine = SizeSelectors.and(dimensionOf, SizeSelectors.maxHeight(height));
            activity.binding.cameraView.setPictureSize(combine);
        }
    }
}
