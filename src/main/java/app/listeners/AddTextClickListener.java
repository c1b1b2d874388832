/*
 * Converts the element being edited back into a plain text element at the same place. The element
 * is removed, and the page viewer is asked to add a text element carrying the old text and size.
 */
package app.listeners;

import android.view.View;

import com.ixletra.name_signature.signdocument.dataStorage.ElementContent;
import com.ixletra.name_signature.signdocument.dataStorage.ElementType;

public final class AddTextClickListener implements View.OnClickListener {

    public final PageViewer viewer;
    public final EditableElement element;

    public AddTextClickListener(PageViewer viewer, EditableElement element) {
        this.viewer = viewer;
        this.element = element;
    }

    @Override
    public void onClick(View view) {
        EditableElement activeElement = element;
        float targetX = activeElement.view.getX();
        float targetY = activeElement.view.getY();
        PageViewer viewerContext = viewer;
        float fontSize = viewerContext.getDocumentViewer().defaultTextHeight;
        String initialText = "";

        // A comb field is positioned by its anchor view rather than its own view, so its text, its
        // text size and the anchor's position are carried over. Any other view yields empty text
        // at the view's own position with the viewer's default text height.
        if (activeElement.view instanceof CombFieldTextView) {
            initialText = ((SuggestionTextView) activeElement.view).getText().toString();
            targetX = activeElement.anchorView.getX();
            targetY = activeElement.anchorView.getY();
            fontSize = ((SuggestionTextView) activeElement.view).getTextSize();
        }

        ElementContent<String> elementContent = new ElementContent<>(initialText);
        activeElement.removeElement();
        int textWidth = (int) viewerContext.getResources().getDimension(2131166787);
        viewerContext.addElement(
                ElementType.FASElementTypeText,
                targetX,
                targetY,
                textWidth,
                textWidth,
                fontSize,
                elementContent,
                true
        );
    }
}
