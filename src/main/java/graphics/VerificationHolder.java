/*
 * Pairs a value with its source, with both fields typed Object. A holder contains either a string
 * with a PackageVerificationResult, or a DocumentCardBinding with a new empty Rect as the value.
 */
package graphics;

import app.messaging.DocumentCardBinding;

import android.graphics.Rect;

import com.google.android.gms.common.PackageVerificationResult;

public final class VerificationHolder {
    public final Object source;
    public final Object value;

    public VerificationHolder(String value, PackageVerificationResult source) {
        this.value = value;
        this.source = source;
    }

    public VerificationHolder(DocumentCardBinding source) {
        this.source = source;
        this.value = new Rect();
    }
}
