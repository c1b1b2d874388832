// Stand-in for com.google.android.gms.internal.ads.zzbee (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public final class zzbee {
    public static final zzbee zze = new zzbee(Boolean.FALSE);

    private final Object defaultValue;

    private zzbee(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object zze() {
        return defaultValue;
    }
}
