// Stand-in for com.google.android.gms.internal.ads.zzbcc (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// An ads flag with its default value.
public final class zzbcc {
    public final Object defaultValue;

    public zzbcc(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
