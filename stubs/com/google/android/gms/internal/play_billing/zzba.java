// Stand-in for com.google.android.gms.internal.play_billing.zzba (Play billing internals), which is not served here.
package com.google.android.gms.internal.play_billing;

// toString helper: ClassName{value, value}.
public final class zzba {
    private final StringBuilder text;
    private boolean first = true;

    zzba(String className) {
        this.text = new StringBuilder(className).append('{');
    }

    public zzba zza(Object value) {
        if (!first) {
            text.append(", ");
        }
        first = false;
        text.append(value);
        return this;
    }

    @Override
    public String toString() {
        return text.toString() + '}';
    }
}
