/*
 * Click handler for the second picture size option. It highlights that option's view and, if the
 * size list has more than two entries, sets the camera picture size through PictureSizeSelector(2,
 * sizes).
 */
package app.listeners3;

import android.view.View;

import com.ixletra.name_signature.documentscanner.Scanner_Activity;

import java.util.ArrayList;

import app.camera.PictureSizeSelector;

public final class SizeOption2Listener implements View.OnClickListener {

    public final Scanner_Activity activity;
    public final ArrayList sizes;

    public SizeOption2Listener(Scanner_Activity activity, ArrayList sizes) {
        this.activity = activity;
        this.sizes = sizes;
    }

    @Override
    public void onClick(View view) {
        Scanner_Activity activity = this.activity;
        activity.highlightFilter(activity.binding.sizeOptionTwo);
        // With two sizes or fewer, only the highlight changes and the camera keeps its current
        // picture size.
        if (sizes.size() > 2) {
            activity.binding.camera.setPictureSize(new PictureSizeSelector(2, sizes));
        }
    }
}
