/*
 * Holds paging counts, the current page and page size as text, and a list of Font entries.
 * toString embeds the list, whose own toString calls each Font's toString.
 */
package com.ixletra.name_signature.FontsFromServer.models;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class Response {
    public int total_records;
    public int total_pages;
    public String current_page;
    public String results_per_page;
    /**
     * Can be null, and then toString prints null for it.
     */
    public ArrayList<Font> fonts;

    public Response() {
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Response{total_records=");
        sb.append(this.total_records);
        sb.append(", total_pages=");
        sb.append(this.total_pages);
        sb.append(", current_page='");
        sb.append(this.current_page);
        sb.append("', results_per_page='");
        sb.append(this.results_per_page);
        sb.append("', fonts=");
        sb.append(this.fonts);
        sb.append('}');
        return sb.toString();
    }
}
