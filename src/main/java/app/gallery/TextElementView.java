package app.gallery;

import android.view.View;

import com.ixletra.name_signature.Gallery.GalleryActivity;
import com.ixletra.name_signature.R;

/**
 * Gallery option row: shows the PDF folder grid and hides the signature tabs.
 */
public final class TextElementView implements View.OnClickListener {
    public final GalleryActivity activity;

    public TextElementView(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opposite of OptionOneClickListener. Both must change the same three views.
        this.activity.tabLayout.setVisibility(View.GONE);
        this.activity.findViewById(R.id.viewPager).setVisibility(View.GONE);
        this.activity.findViewById(R.id.pdfLayout).setVisibility(View.VISIBLE);
    }
}
