package com.ixletra.name_signature.signdocument.dataStorage;

import java.util.HashMap;

/**
 * Subclassed so the generic map type survives erasure and can be read back at runtime.
 */
class DocumentInfoMapTypeToken extends U5.a_2<HashMap<String, DocumentInfo>> {
    public DocumentInfoMapTypeToken() {}
}
