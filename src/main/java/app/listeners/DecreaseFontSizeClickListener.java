/*
 * Shrinks the selected element by one step. It converts the element's stored font size to page
 * units and stops at the minimum. Otherwise it writes the smaller size into the document viewer's
 * default text height for text views, or its default width for image views, and asks the page
 * viewer to lay the element out again.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.ixletra.name_signature.signdocument.dataStorage.DocumentElement;
import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

public final class DecreaseFontSizeClickListener implements View.OnClickListener {

    public final PageViewer viewer;
    public final EditableElement element;

    public DecreaseFontSizeClickListener(PageViewer viewer, EditableElement element) {
        this.viewer = viewer;
        this.element = element;
    }

    @Override
    public void onClick(View view) {
        EditableElement activeElement = element;
        View elementView = activeElement.view;
        DocumentElement documentElement = (DocumentElement) elementView.getTag();
        PageViewer pageViewer = viewer;
        int fontSize = Math.round(pageViewer.toPageRadius(documentElement.getFontSize()));
        int decreaseStep = (int) pageViewer.getResources().getDimension(2131166792);
        int minFontSize = (int) pageViewer.getResources().getDimension(2131166790);

        // Only a rounded size exactly equal to the minimum stops the click. For example, with a
        // minimum of 12 and a step of 2, a size of 14 drops to 12, and the next click then does
        // nothing.
        if (fontSize == minFontSize) {
            return;
        }

        float currentRadius = pageViewer.toPageRadius(documentElement.getFontSize());

        if (elementView instanceof SuggestionTextView) {
            FASDocumentViewer docViewer = pageViewer.getDocumentViewer();
            docViewer.defaultTextHeight = currentRadius - decreaseStep;

            pageViewer.layoutElementViewer(activeElement);
            return;
        }

        if (elementView instanceof ImageView) {
            FASDocumentViewer docViewer = pageViewer.getDocumentViewer();
            docViewer.defaultTextWidth = currentRadius - decreaseStep;

            pageViewer.layoutCheckmarkElement(documentElement, elementView);
        }
    }
}
