package callbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.ixletra.name_signature.activities.pdfToImages.ImagesPreview.MainActivity;
import com.ixletra.name_signature.activities.splitpdf.preview.PdfGroupPreviewActivity;

/**
 * Page change callback of the preview pagers: kind 2 is the images preview, kind 3 the split
 * results preview; the header and the previous/next buttons follow the shown page.
 */
public final class StickerBitmapSource extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object activity;

    public StickerBitmapSource(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Any kind other than 2 is treated as the split preview, so activity must then be a
        // PdfGroupPreviewActivity or the cast throws.
        if (kind == 2) {
            MainActivity preview = (MainActivity) activity;
            // Info first, then buttons, both from the same zero-based position.
            preview.showImageInfo(position);
            preview.updateNavButtons(position);
        } else {
            PdfGroupPreviewActivity preview = (PdfGroupPreviewActivity) activity;
            preview.showPdfInfo(position);
            preview.updateNavButtons(position);
        }
    }
}
