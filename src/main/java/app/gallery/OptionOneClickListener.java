/*
 * Switches the gallery to its signature view. The tab strip and pager become visible and the PDF
 * layout is hidden with View.GONE, which also frees its space; app.gallery.TextElementView does
 * the reverse.
 */
package app.gallery;

import android.view.View;

import com.ixletra.name_signature.Gallery.GalleryActivity;
import com.ixletra.name_signature.R;

/**
 * Gallery option row: shows the signature tabs and hides the PDF folder grid.
 */
public final class OptionOneClickListener implements View.OnClickListener {
    public final GalleryActivity activity;

    public OptionOneClickListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.tabLayout.setVisibility(View.VISIBLE);
        this.activity.findViewById(R.id.viewPager).setVisibility(View.VISIBLE);
        this.activity.findViewById(R.id.pdfLayout).setVisibility(View.GONE);
    }
}
