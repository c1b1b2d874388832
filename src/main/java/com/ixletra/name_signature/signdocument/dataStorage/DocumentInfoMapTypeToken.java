/*
 * Captures the generic type HashMap<String, DocumentInfo> so Gson can rebuild the map with typed
 * values.
 */
package com.ixletra.name_signature.signdocument.dataStorage;

import java.util.HashMap;

class DocumentInfoMapTypeToken extends com.google.gson.reflect.TypeToken<HashMap<String, DocumentInfo>> {
    public DocumentInfoMapTypeToken() {}
}
