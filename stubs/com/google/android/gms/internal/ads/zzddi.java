// Stand-in for com.google.android.gms.internal.ads.zzddi (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public final class zzddi implements zzhfa {
    private final zzhfa[] deps;

    public zzddi(zzhfa a0) {
        this.deps = new zzhfa[]{a0};
    }

    // The ad graph needs the Play services ads SDK, which is not served: nothing can be built.
    @Override
    public Object zzb() {
        throw new IllegalStateException("Play services ads are not available");
    }
}
