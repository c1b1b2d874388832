package com.ixletra.name_signature.signdocument.dataStorage;

import java.util.Date;

/**
 * Metadata for one stored document, persisted as an entry of the map kept in meta_data.json.
 */
public class DocumentInfo {
    @O5.b_2("uuid")
    @O5.c_2(1.0)
    private String uuid;

    @O5.b_2("title")
    @O5.c_2(1.0)
    private String title;

    @O5.b_2("last_view_date")
    @O5.c_2(1.0)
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
