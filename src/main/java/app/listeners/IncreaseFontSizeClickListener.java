/*
 * Grows the selected element by one step, in the same way as the decrease handler. It reads the
 * element's font size in page units and stops when the rounded value equals the maximum dimension.
 * Otherwise it stores size plus step as the document viewer's default text height for text views,
 * or its default width for image views, then asks the page viewer to lay the element out again.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.ixletra.name_signature.signdocument.dataStorage.DocumentElement;
import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

public final class IncreaseFontSizeClickListener implements View.OnClickListener {

    public final PageViewer viewer;
    public final EditableElement element;

    public IncreaseFontSizeClickListener(PageViewer viewer, EditableElement element) {
        this.viewer = viewer;
        this.element = element;
    }

    @Override
    public void onClick(View view) {
        EditableElement activeElement = element;
        View elementView = activeElement.view;
        DocumentElement documentElement = (DocumentElement) elementView.getTag();
        PageViewer pageViewer = viewer;
        pageViewer.toPageRadius(documentElement.getFontSize());
        int fontSize = Math.round(pageViewer.toPageRadius(documentElement.getFontSize()));

        if (fontSize == (int) pageViewer.getResources().getDimension(2131166789)) {
            return;
        }

        if (elementView instanceof SuggestionTextView) {
            FASDocumentViewer docViewer = pageViewer.getDocumentViewer();
            // The step dimension is truncated to an int before being added to the unrounded
            // current size, so 13.6 plus a 2.0 step gives 15.6.
            docViewer.defaultTextHeight = pageViewer.toPageRadius(documentElement.getFontSize())
                    + (int) pageViewer.getResources().getDimension(2131166792);

            pageViewer.layoutElementViewer(activeElement);
            return;
        }

        if (elementView instanceof ImageView) {
            FASDocumentViewer docViewer = pageViewer.getDocumentViewer();
            docViewer.defaultTextWidth = pageViewer.toPageRadius(documentElement.getFontSize())
                    + (int) pageViewer.getResources().getDimension(2131166792);

            pageViewer.layoutCheckmarkElement(documentElement, elementView);
        }
    }
}
