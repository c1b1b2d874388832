// Stand-in for com.google.android.gms.internal.ads.zzdae (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public final class zzdae implements zzhfa {
    private zzdae() {
    }

    public static zzdae zza() {
        return new zzdae();
    }

    // The ad graph needs the Play services ads SDK, which is not served: nothing can be built.
    @Override
    public Object zzb() {
        throw new IllegalStateException("Play services ads are not available");
    }
}
