package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixletra.name_signature.signdocument.dataStorage.DocumentElement;
import com.ixletra.name_signature.signdocument.dataStorage.ElementContent;

/**
 * One element placed on a page and its view. A comb field keeps its frame in container (the view
 * moved when the field moves) and its label in sizeView.
 */
public final class EditableElement {
    public View view;
    public View anchorView;
    public View sizeView;
    public DocumentElement element;
    public PageViewer pageViewer;
    public Context context;
    public boolean selected;
    public boolean flagged;
    public boolean dirty;
    public boolean isNewElement;
    public float offset;
    public float offsetX;
    public float offsetY;

    /** Shows the element's text; an element that starts empty is new until its text is committed. */
    public final void initView(TextView textView, DocumentElement documentElement) {
        Object data = documentElement.getContent() != null ? documentElement.getContent().getData() : null;
        String text = data != null ? data.toString() : "";
        textView.setText(text);
        this.isNewElement = text.isEmpty();
    }

    /** The view is its own frame and label. */
    public final void bindView(View view) {
        this.anchorView = view;
        this.sizeView = view;
    }

    /** A comb field spaces its letters by the element's letter space. */
    public final void refreshText() {
        if (this.view instanceof CombFieldTextView) {
            ((CombFieldTextView) this.view).setLetterSpace(this.element.getLetterSpace());
        }
    }

    public final void prepareLayout() {
        refreshText();
    }

    /** Measures the view at its natural size and lays it out at that size. */
    public final void updateLayout() {
        this.view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ViewGroup.LayoutParams params = this.view.getLayoutParams();
        if (params != null) {
            params.width = this.view.getMeasuredWidth();
            params.height = this.view.getMeasuredHeight();
            this.view.setLayoutParams(params);
        }
    }

    public final void refreshBounds() {
        updateLayout();
    }

    public final void select() {
        this.selected = true;
        this.view.setActivated(true);
    }

    public final void deselect() {
        this.selected = false;
        this.view.setActivated(false);
    }

    /** Gives up the focus the element holds. */
    public final void release() {
        this.view.clearFocus();
    }

    /** A drag starts only from the selected element. */
    public final boolean canStartDrag() {
        return this.selected;
    }

    /** Hides the element's action bar while it is dragged. */
    public final void hideOverlay() {
        View actionBar = this.pageViewer.actionBarView;
        if (actionBar != null) {
            actionBar.setVisibility(View.INVISIBLE);
        }
    }

    /** Stores the typed text in the element. */
    public final void commitText() {
        if (this.view instanceof TextView) {
            this.pageViewer.getPage().updateElement(this.element, this.element.getRect(), new ElementContent<>(((TextView) this.view).getText().toString()), 0.0f, 0.0f, 0.0f);
        }
    }

    public final void setEditing(boolean editing) {
        this.isNewElement = !editing;
    }

    /** Takes the element off the page and out of the document. */
    public final void removeElement() {
        PageViewer pageViewer = this.pageViewer;
        if (pageViewer.lastFocusedElementViewer == this) {
            pageViewer.hideActionBar();
            pageViewer.lastFocusedElementViewer = null;
        }
        pageViewer.getPageView().removeView(this.view);
        pageViewer.getPage().removeElement(this.element);
    }

    /**
     * Puts an element of another type where this one is and removes this one. A bitmap content
     * (signature, initials, image) goes over to a signature or initials; a text keeps its text.
     */
    public final void replaceWith(com.ixletra.name_signature.signdocument.dataStorage.ElementType type) {
        PageViewer pageViewer = this.pageViewer;
        float x = this.view.getX();
        float y = this.view.getY();
        float width = this.view.getWidth();
        float height = this.view.getHeight();
        Object data = this.element.getContent() != null ? this.element.getContent().getData() : null;
        ElementContent<?> content = null;
        float fontSize = 0.0f;
        switch (type) {
            case FASElementTypeSignature:
            case FASElementTypeInitials:
                if (!(data instanceof android.graphics.Bitmap)) {
                    return;
                }
                content = new ElementContent<>(data);
                break;
            case FASElementTypeText:
            case FASElementTypeCombField:
                content = new ElementContent<>(data instanceof String ? data : "");
                fontSize = pageViewer.getDocumentViewer().defaultTextHeight;
                break;
            default:
                width = height = Math.min(width, height);
                break;
        }
        removeElement();
        pageViewer.addElement(type, x, y, width, height, fontSize, content, true);
    }
}
