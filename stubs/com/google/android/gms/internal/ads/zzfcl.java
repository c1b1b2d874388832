// Stand-in for com.google.android.gms.internal.ads.zzfcl (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public final class zzfcl implements zzhfa {
    private zzfcl() {
    }

    public static zzfcl zza() {
        return new zzfcl();
    }

    // The ad graph needs the Play services ads SDK, which is not served: nothing can be built.
    @Override
    public Object zzb() {
        throw new IllegalStateException("Play services ads are not available");
    }
}
