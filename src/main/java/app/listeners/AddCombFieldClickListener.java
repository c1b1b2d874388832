/*
 * Converts the element being edited into a comb field at the same place. When the old view is a
 * SuggestionTextView, its text and text size are carried over; otherwise the field starts empty at
 * the document viewer's default text height. The old element is removed, and the page viewer is
 * asked to add a comb-field element with that content.
 */
package app.listeners;

import android.view.View;

import com.ixletra.name_signature.signdocument.dataStorage.ElementContent;
import com.ixletra.name_signature.signdocument.dataStorage.ElementType;

public final class AddCombFieldClickListener implements View.OnClickListener {

    public final PageViewer viewer;
    public final EditableElement element;

    public AddCombFieldClickListener(PageViewer viewer, EditableElement element) {
        this.viewer = viewer;
        this.element = element;
    }

    @Override
    public void onClick(View view) {
        PageViewer viewerContext = viewer;
        float fontSize = viewerContext.getDocumentViewer().defaultTextHeight;
        String initialText = "";
        EditableElement activeElement = element;

        if (activeElement.view instanceof SuggestionTextView) {
            initialText = ((SuggestionTextView) activeElement.view).getText().toString();
            fontSize = ((SuggestionTextView) activeElement.view).getTextSize();
        }

        // The content is built from the text read before removeElement runs. The position is read
        // afterwards, from the same element's view.
        ElementContent<String> elementContent = new ElementContent<>(initialText);
        activeElement.removeElement();
        ElementType type = ElementType.FASElementTypeCombField;
        float targetX = activeElement.view.getX();
        float targetY = activeElement.view.getY();
        // One dimension resource is passed as both the width and the height arguments of
        // addElement.
        int textWidth = (int) viewerContext.getResources().getDimension(2131166787);

        viewerContext.addElement(
                type,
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
