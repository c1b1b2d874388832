/*
 * Records one document's uuid, title and last view date. DocumentStorage keeps these in a map
 * keyed by uuid and writes the whole map to meta_data.json whenever a document changes.
 */
package com.ixletra.name_signature.signdocument.dataStorage;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;

import java.util.Date;

public class DocumentInfo {
    @SerializedName("uuid")
    @Since(1.0)
    private String uuid;

    @SerializedName("title")
    @Since(1.0)
    private String title;

    @SerializedName("last_view_date")
    @Since(1.0)
    private Date lastViewDate;

    public DocumentInfo(String documentUuid, String documentTitle, Date documentLastViewDate) {
        uuid = documentUuid;
        lastViewDate = documentLastViewDate;
        title = documentTitle;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUuid() {
        return uuid;
    }
}
