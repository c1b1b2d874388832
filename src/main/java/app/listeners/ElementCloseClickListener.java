/*
 * Close handler for one element: any click removes that element through
 * EditableElement.removeElement.
 */
package app.listeners;

import android.view.View;

public final class ElementCloseClickListener implements View.OnClickListener {

    public final PageViewer viewer;
    public final EditableElement element;

    public ElementCloseClickListener(PageViewer viewer, EditableElement element) {
        this.viewer = viewer;
        this.element = element;
    }

    @Override
    public void onClick(View view) {
        element.removeElement();
    }
}
