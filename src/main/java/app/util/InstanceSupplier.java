/*
 * Serializable supplier that returns the value given at construction on every call, with equality
 * and hashing based on that value.
 */
package app.util;

import com.google.android.gms.internal.measurement.zzjz;

import java.io.Serializable;
import java.util.Arrays;

public final class InstanceSupplier implements zzjz, Serializable {
    public final Object value;

    public InstanceSupplier(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof InstanceSupplier) {
            Object current = this.value;
            Object otherValue = ((InstanceSupplier) other).value;
            // A null value equals only another instance holding null.
            if (current == null) {
                return otherValue == null;
            }
            if (current == otherValue || current.equals(otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 plus the value's hash, or 31 for null.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final String toString() {
        String text = String.valueOf(this.value);
        // The 22 extra characters are the 21 of the prefix plus the closing parenthesis.
        StringBuilder sb = new StringBuilder(text.length() + 22);
        sb.append("Suppliers.ofInstance(");
        sb.append(text);
        sb.append(")");
        return sb.toString();
    }
}
