/*
 * Each bitmap passed to SignatureListener.onBitmapAdded is tagged with one of these four kinds.
 */
package com.ixletra.name_signature.signdocument.signature;

public enum SignatureBitmapType {
    BitmapIcon,
    BitmapImage,
    BitmapSignature,
    BitmapStamp
}
