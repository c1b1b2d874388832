// Stand-in for com.google.android.gms.internal.ads.zzfuh (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// toString helper: ClassName{value, value}.
public final class zzfuh {
    private final StringBuilder text;
    private boolean first = true;

    public zzfuh(String className) {
        this.text = new StringBuilder(className).append('{');
    }

    public zzfuh zza(Object value) {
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
