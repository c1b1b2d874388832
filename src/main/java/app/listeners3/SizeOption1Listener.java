/*
 * Click handler for the first picture size option. It highlights that option's view and, if the
 * size list has more than one entry, sets the camera picture size through PictureSizeSelector(1,
 * sizes).
 */
package app.listeners3;

import android.view.View;

import com.ixletra.name_signature.documentscanner.Scanner_Activity;

import java.util.ArrayList;

import app.camera.PictureSizeSelector;

public final class SizeOption1Listener implements View.OnClickListener {

    public final Scanner_Activity activity;
    public final ArrayList sizes;

    public SizeOption1Listener(Scanner_Activity activity, ArrayList sizes) {
        this.activity = activity;
        this.sizes = sizes;
    }

    @Override
    public void onClick(View view) {
        Scanner_Activity activity = this.activity;
        activity.highlightFilter(activity.binding.sizeOptionOne);
        // With one size or none, only the highlight changes and the camera keeps its current
        // picture size.
        if (sizes.size() > 1) {
            activity.binding.camera.setPictureSize(new PictureSizeSelector(1, sizes));
        }
    }
}
