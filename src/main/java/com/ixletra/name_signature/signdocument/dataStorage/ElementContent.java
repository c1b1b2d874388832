package com.ixletra.name_signature.signdocument.dataStorage;

/**
 * Wraps one value of any type under the JSON key "data".
 */
public class ElementContent<ContentType> {
    @O5.b_2("data")
    @O5.c_2(1.0)
    private ContentType data;


    public ElementContent(Object comm) {
        this.data = (ContentType) comm;
    }

    public final Object getData() {
        return this.data;
    }

    /**
     * Compares the given object with the wrapped data, not with another ElementContent, and is not
     * symmetric; hashCode is not overridden.
     */
    public final boolean equals(Object obj) {
        return obj != null && obj.equals(this.data);
    }
}
