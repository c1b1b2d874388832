package app.listeners;

import android.view.View;

import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

/**
 * The page button shows which page is on screen out of how many.
 */
public final class ViewerPageListener implements View.OnClickListener {
    public final FASDocumentViewer viewer;

    public ViewerPageListener(FASDocumentViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View view) {
        FASDocumentViewer viewer = this.viewer;
        // Nothing is shown until a document is open and the pager exists.
        if (viewer.openDocument != null && viewer.viewPager != null) {
            // The pager index starts at 0 and the indicator at 1, so item 0 shows as page 1.
            viewer.showPageIndicator(viewer.viewPager.getCurrentItem() + 1);
        }
    }
}
