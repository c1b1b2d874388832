package app.listeners;

import android.view.View;

import com.ixletra.name_signature.signdocument.dataStorage.ElementType;

/**
 * Action bar button: turns the focused element into a text at the same place.
 */
public final class AddTextElementClickListener implements View.OnClickListener {
    public final PageViewer viewer;
    public final EditableElement element;

    public AddTextElementClickListener(PageViewer viewer, EditableElement element) {
        this.viewer = viewer;
        this.element = element;
    }

    @Override
    public void onClick(View view) {
        // The text keeps the old content only when it is a String; otherwise it starts empty at
        // the viewer's default text height.
        this.element.replaceWith(ElementType.FASElementTypeText);
    }
}
