// Stand-in for com.google.android.gms.internal.ads.zzexp (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public final class zzexp implements zzhfa {
    private final zzhfa[] deps;

    public zzexp(zzhfa a0, zzhfa a1, zzhfa a2, zzhfa a3, zzhfa a4, zzhfa a5, zzhfa a6) {
        this.deps = new zzhfa[]{a0, a1, a2, a3, a4, a5, a6};
    }

    // The ad graph needs the Play services ads SDK, which is not served: nothing can be built.
    @Override
    public Object zzb() {
        throw new IllegalStateException("Play services ads are not available");
    }
}
