package com.ixletra.name_signature.signdocument.signature;

/**
 * A Gson type token; adds nothing, only its type is distinct.
 */
class SignatureTaskFirst extends com.google.gson.reflect.TypeToken<Object> {
    public SignatureTaskFirst() {}
}
