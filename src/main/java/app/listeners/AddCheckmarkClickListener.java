package app.listeners;

import android.view.View;

import com.ixletra.name_signature.signdocument.dataStorage.ElementType;

/**
 * Action bar button: turns the focused element into a checkmark at the same place.
 */
public final class AddCheckmarkClickListener implements View.OnClickListener {
    public final PageViewer viewer;
    public final EditableElement element;

    public AddCheckmarkClickListener(PageViewer viewer, EditableElement element) {
        this.viewer = viewer;
        this.element = element;
    }

    @Override
    public void onClick(View view) {
        // A checkmark takes the default branch of replaceWith and gets a square of the smaller
        // side, e.g. 120x80 becomes 80x80.
        this.element.replaceWith(ElementType.FASElementTypeCheckmark);
    }
}
