/*
 * Wraps one element's value, which is stored under "data" through a custom adapter.
 */
package com.ixletra.name_signature.signdocument.dataStorage;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;

public class ElementContent<ContentType> {
    @SerializedName("data")
    @Since(1.0)
    @JsonAdapter(serialization.ElementDataAdapter.class)
    private ContentType data;


    public ElementContent(Object comm) {
        this.data = (ContentType) comm;
    }

    public final Object getData() {
        return this.data;
    }

    /**
     * Compares the argument with the wrapped value, not with the argument's own data. For example,
     * new ElementContent("a").equals("a") is true.
     */
    public final boolean equals(Object obj) {
        return obj != null && obj.equals(this.data);
    }
}
