/*
 * Holds the placed elements of one page and reports edits to the owning document's notifier, which
 * leads DocumentStorage to rewrite the document's JSON. Adding, removing and updating elements
 * each fire at most one notification. Subclasses supply the page size and the rendering. The
 * document reference goes to JSON through a custom adapter, and setDocument puts the reference
 * back after a load.
 */
package com.ixletra.name_signature.signdocument.dataStorage;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.SizeF;


import java.util.ArrayList;

public abstract class DocumentPage {

    @SerializedName("number")
    @Since(1.0D)
    private int number;

    @SerializedName("document")
    @Since(1.0D)
    @JsonAdapter(serialization.DocumentUuidAdapter.class)
    private BaseDocument document = null;

    @SerializedName("elements")
    @Since(1.0D)
    private ArrayList<DocumentElement> elements = null;

    @SerializedName("container_rect")
    @Since(1.0D)
    private RectF containerRect = null;

    public DocumentPage(int pageNumber, BaseDocument baseDocument) {
        this.number = pageNumber;
        this.document = baseDocument;
        this.elements = new ArrayList<>();
    }

    public final void addElement(DocumentElement element) {
        this.elements.add(element);
        // An empty text element fires no save, whether it is added or, below, removed. For
        // example, adding a text element with content "" changes only the in-memory list, while
        // adding a checkmark always notifies, as long as the document still has a notifier.
        if ((element.getType() != ElementType.FASElementTypeText || !element.getContent().getData().toString().isEmpty()) && this.document.observable != null) {
            this.document.observable.setChanged();
        }
    }

    public abstract SizeF getSize();

    public final BaseDocument getDocument() {
        return document;
    }

    /** A page read back from JSON gets its document again here. */
    public final void setDocument(BaseDocument document) {
        this.document = document;
    }

    public final DocumentElement getElement(int index) {
        return this.elements.get(index);
    }

    public final ArrayList<DocumentElement> getElements() {
        return this.elements;
    }

    /**
     * elements can be null after a JSON load that had no list. This getter puts in an empty list
     * so later add and get calls have one.
     */
    public final int getElementCount() {
        if (this.elements == null) {
            this.elements = new ArrayList<>();
            return 0;
        }

        return this.elements.size();
    }

    public final int getNumber() {
        return this.number;
    }

    public final void removeElement(DocumentElement documentElement) {
        this.elements.remove(documentElement);
        if ((documentElement.getType() != ElementType.FASElementTypeText || !documentElement.getContent().getData().toString().isEmpty()) && this.document.observable != null) {
            this.document.observable.setChanged();
        }
    }

    /**
     * rect must not be null. A null content and a zero font size, max width or letter space each
     * mean "keep the current value". For example, passing the same rect, null, 0, 0 and 2 to an
     * element whose letter space is 1 changes only the letter space and sends one notification.
     */
    public final void updateElement(DocumentElement element, RectF rect, ElementContent contentElement, float fontSize, float maxWidth, float letterSpace) {
        boolean changed = false;
        if (!rect.equals(element.getRect())) {
            element.setRect(rect);
            changed = true;
        }

        // The new wrapper's equals calls the old content's equals with the new data. When the old
        // content is also an ElementContent, that compares the new data with the old data.
        if (contentElement != null && !contentElement.equals(element.getContent())) {
            element.setContent(contentElement);
            changed = true;
        }

        if (fontSize != 0.0f && fontSize != element.getFontSize()) {
            element.setFontSize(fontSize);
            changed = true;
        }

        if (maxWidth != 0.0f && maxWidth != element.getMaxWidth()) {
            element.setMaxWidth(maxWidth);
            changed = true;
        }

        if (letterSpace != 0.0f && letterSpace != element.getLetterSpace()) {
            element.setLetterSpace(letterSpace);
            changed = true;
        }

        if (changed && this.document.observable != null) {
            this.document.observable.setChanged();
        }
    }

    public abstract void render(Context context, Bitmap bitmap, boolean flag);
}
