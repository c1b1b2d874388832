// Stand-in for com.google.android.gms.internal.ads.zzcqk (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public final class zzcqk implements zzhfa {
    private final zzhfa[] deps;

    public zzcqk(zzhfa a0, zzhfa a1, zzhfa a2, zzhfa a3) {
        this.deps = new zzhfa[]{a0, a1, a2, a3};
    }

    // The ad graph needs the Play services ads SDK, which is not served: nothing can be built.
    @Override
    public Object zzb() {
        throw new IllegalStateException("Play services ads are not available");
    }
}
