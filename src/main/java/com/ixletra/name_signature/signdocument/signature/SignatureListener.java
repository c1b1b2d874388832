/*
 * Callbacks for three events: a bitmap added together with its kind, content cleared, and text
 * changed.
 */
package com.ixletra.name_signature.signdocument.signature;

import android.graphics.Bitmap;

public interface SignatureListener {
    void onBitmapAdded(Bitmap bitmap, SignatureBitmapType signatureBitmapType);

    void onCleared();

    void onTextChanged(String str);
}
