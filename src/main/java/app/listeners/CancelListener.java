package app.listeners;

import android.view.View;

/**
 * An element that gets the focus shows its action bar; one that loses it stores its typed text.
 */
public final class CancelListener implements View.OnFocusChangeListener {
    public final EditableElement element;

    public CancelListener(EditableElement element) {
        this.element = element;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus shows this element's bar; losing focus saves the text, so typed text is
        // kept without a separate save step.
        if (hasFocus) {
            this.element.pageViewer.showActionBar(this.element);
        } else {
            this.element.commitText();
        }
    }
}
