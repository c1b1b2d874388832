package com.ixletra.name_signature.signdocument.dataStorage;

import android.graphics.RectF;

/**
 * One placed item on a page; the annotated fields are its JSON form.
 */
public class DocumentElement {
    @O5.b_2("letter_space")
    @O5.c_2(1.0)
    private float letterSpace = 0.0F;
    @O5.b_2("horizontal_padding")
    @O5.c_2(1.0)
    private float horizontalPadding = 0.0F;
    @O5.b_2("vertical_padding")
    @O5.c_2(1.0)
    private float verticalPadding = 0.0F;
    /**
     * Defaults to opaque black as ARGB (0xFF000000).
     */
    @O5.b_2("text_color")
    @O5.c_2(1.0)
    private int textColor = -16777216;
    /**
     * Zero means unset; updateElement treats 0 as "leave unchanged", so setters are the only way
     * to clear these values.
     */
    @O5.b_2("font_size")
    @O5.c_2(1.0)
    private float fontSize = 0.0F;
    @O5.b_2("max_width")
    @O5.c_2(1.0)
    private float maxWidth = 0.0F;
    @O5.b_2("min_width")
    @O5.c_2(1.0)
    private float minWidth = 0.0F;
    @O5.b_2("stroke_width")
    @O5.c_2(1.0)
    private float strokeWidth = 0.0F;
    /**
     * May be null, and addElement and removeElement call getData on it for text elements, so text
     * elements need content.
     */
    @O5.b_2("content")
    @O5.c_2(1.0)
    private ElementContent content = null;
    /**
     * Set only in the constructor; no setter exists.
     */
    @O5.b_2("type")
    @O5.c_2(1.0)
    private ElementType type;
    @O5.b_2("rect")
    @O5.c_2(1.0)
    private RectF rect = null;

    public DocumentElement(ElementType elementType) {
        this.type = elementType;
    }

    public final ElementContent getContent() {
        return this.content;
    }

    public final float getHorizontalPadding() {
        return this.horizontalPadding;
    }

    public final float getLetterSpace() {
        return this.letterSpace;
    }

    public final float getMaxWidth() {
        return this.maxWidth;
    }

    public final float getMinWidth() {
        return this.minWidth;
    }

    public final RectF getRect() {
        return this.rect;
    }

    public final float getFontSize() {
        return this.fontSize;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final ElementType getType() {
        return this.type;
    }

    public final float getVerticalPadding() {
        return this.verticalPadding;
    }

    public final void setContent(ElementContent contentElement) {
        this.content = contentElement;
    }

    public final void setHorizontalPadding(float padding) {
        this.horizontalPadding = padding;
    }

    public final void setLetterSpace(float space) {
        this.letterSpace = space;
    }

    public final void setMaxWidth(float width) {
        this.maxWidth = width;
    }

    public final void setMinWidth(float width) {
        this.minWidth = width;
    }

    public final void setRect(RectF elementBounds) {
        this.rect = elementBounds;
    }

    public final void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public final void setTextColor(int color) {
        this.textColor = color;
    }

    public final void setVerticalPadding(float padding) {
        this.verticalPadding = padding;
    }
}
