// Stand-in for com.google.android.gms.internal.ads.zzhes (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public final class zzhes implements zzher {
    private final Object instance;

    private zzhes(Object instance) {
        this.instance = instance;
    }

    public static zzher zza(Object instance) {
        zzhez.zzb(instance);
        return new zzhes(instance);
    }

    @Override
    public Object zzb() {
        return instance;
    }
}
