/*
 * Supplier that calls its delegate once on first use, caches the result and then drops the
 * delegate. The delegate is assigned directly and must be set before the first get.
 */
package app.util;

import com.google.android.gms.internal.measurement.zzjz;

import java.util.Objects;

public final class MemoizedSupplier implements zzjz {
    public volatile zzjz delegate;
    public Object value;
    public volatile boolean initialized;

    @Override
    public final Object get() {
        // Double-checked locking: the volatile flag is written after value, so a thread that sees
        // true also sees the cached value without locking.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    zzjz supplier = this.delegate;
                    // A missing delegate on first use fails here with a NullPointerException.
                    Objects.requireNonNull(supplier);
                    Object result = supplier.get();
                    this.value = result;
                    this.initialized = true;
                    // Clearing the delegate lets it be collected, and toString uses null here as
                    // the sign that the value is cached.
                    this.delegate = null;
                    return result;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // Before the first get this shows the delegate; afterwards it shows the returned value.
        Object description = this.delegate;
        if (description == null) {
            String valueText = String.valueOf(this.value);
            // 25 is the length of the prefix plus the closing angle bracket; 19 below is the
            // length of Suppliers.memoize( plus the closing parenthesis.
            StringBuilder sb = new StringBuilder(valueText.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueText);
            sb.append(">");
            description = sb.toString();
        }
        String text = String.valueOf(description);
        StringBuilder sb2 = new StringBuilder(text.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(text);
        sb2.append(")");
        return sb2.toString();
    }
}
