/*
 * Holds a status code, an error flag, a message and a nested Response, and prints them all in
 * toString. The nested Response, or null, is printed through its own toString.
 */
package com.ixletra.name_signature.FontsFromServer.models;

import androidx.annotation.Keep;

@Keep
public class FontsManager {
    public int code;
    public boolean error;
    public String message;
    public Response response;

    public FontsManager() {
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("FontsManager{code=");
        sb.append(this.code);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", message='");
        sb.append(this.message);
        sb.append("', response=");
        sb.append(this.response);
        sb.append('}');
        return sb.toString();
    }
}
