/*
 * Serializable supplier that calls its delegate once and caches the result. Unlike
 * MemoizedSupplier, it keeps the delegate, so a deserialized copy can compute the value again.
 */
package app.util;

import com.google.android.gms.internal.measurement.zzjz;

import java.io.Serializable;

public final class SerializableMemoizedSupplier implements zzjz, Serializable {
    public final zzjz delegate;
    /**
     * Transient, so after deserialization value is null and initialized is false, and the next get
     * calls the delegate again.
     */
    public transient Object value;
    public transient volatile boolean initialized;

    public SerializableMemoizedSupplier(zzjz delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Double-checked locking: the volatile flag is set after value, so readers that see true
        // also see the cached result.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    // The delegate is final and never cleared, so it stays reachable for as long
                    // as this supplier is.
                    Object result = this.delegate.get();
                    this.value = result;
                    this.initialized = true;
                    return result;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object description;
        // Shows the returned value once computed, and otherwise the delegate, which is also the
        // case after deserialization.
        if (this.initialized) {
            String valueText = String.valueOf(this.value);
            StringBuilder sb = new StringBuilder(valueText.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueText);
            sb.append(">");
            description = sb.toString();
        } else {
            description = this.delegate;
        }
        String text = String.valueOf(description);
        StringBuilder sb2 = new StringBuilder(text.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(text);
        sb2.append(")");
        return sb2.toString();
    }
}
