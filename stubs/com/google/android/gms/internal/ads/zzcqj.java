// Stand-in for com.google.android.gms.internal.ads.zzcqj (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public final class zzcqj implements zzhfa {
    private final zzcqh module;

    public zzcqj(zzcqh module) {
        this.module = module;
    }

    // The ad graph needs the Play services ads SDK, which is not served: nothing can be built.
    @Override
    public Object zzb() {
        throw new IllegalStateException("Play services ads are not available");
    }
}
