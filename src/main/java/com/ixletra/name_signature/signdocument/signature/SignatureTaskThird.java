package com.ixletra.name_signature.signdocument.signature;

/**
 * Adds nothing to StickerBitmapSource; only its type is distinct.
 */
class SignatureTaskThird extends sources.StickerBitmapSource<Object> {
    public SignatureTaskThird() {}
}
