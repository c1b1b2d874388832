/*
 * Holds one item placed on a page: its kind, bounds, content, font size, width limits, padding,
 * letter spacing and color. Every stored field has a JSON name and @Since(1.0), so the version 1.0
 * Gson instances in DocumentStorage write and read them under those names. The setters only assign
 * and start no save themselves. A later notification from DocumentPage writes the whole document,
 * these values included.
 */
package com.ixletra.name_signature.signdocument.dataStorage;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;

import android.graphics.RectF;

public class DocumentElement {
    @SerializedName("letter_space")
    @Since(1.0)
    private float letterSpace = 0.0F;
    @SerializedName("horizontal_padding")
    @Since(1.0)
    private float horizontalPadding = 0.0F;
    @SerializedName("vertical_padding")
    @Since(1.0)
    private float verticalPadding = 0.0F;
    /**
     * -16777216 is 0xFF000000 as a packed ARGB int, with alpha 255 and red, green and blue all 0.
     */
    @SerializedName("text_color")
    @Since(1.0)
    private int textColor = -16777216;
    /**
     * updateElement treats 0 as "leave unchanged" for font size, max width and letter space. Once
     * one of these is non-zero, only its setter can set it back to 0.
     */
    @SerializedName("font_size")
    @Since(1.0)
    private float fontSize = 0.0F;
    @SerializedName("max_width")
    @Since(1.0)
    private float maxWidth = 0.0F;
    @SerializedName("min_width")
    @Since(1.0)
    private float minWidth = 0.0F;
    @SerializedName("stroke_width")
    @Since(1.0)
    private float strokeWidth = 0.0F;
    @SerializedName("content")
    @Since(1.0)
    private ElementContent content = null;
    /**
     * Set only by the constructor, since there is no setter. DocumentPage skips the save
     * notification for FASElementTypeText elements whose content prints as an empty string.
     */
    @SerializedName("type")
    @Since(1.0)
    private ElementType type;
    /**
     * May stay null. updateElement calls equals on the new rect, so a null old rect just counts as
     * a change.
     */
    @SerializedName("rect")
    @Since(1.0)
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
