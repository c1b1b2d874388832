// Stand-in for com.google.android.gms.internal.ads.zzezh (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public final class zzezh implements zzhfa {
    private final zzhfa[] deps;

    public zzezh(zzhfa a0, zzhfa a1, zzhfa a2) {
        this.deps = new zzhfa[]{a0, a1, a2};
    }

    // The ad graph needs the Play services ads SDK, which is not served: nothing can be built.
    @Override
    public Object zzb() {
        throw new IllegalStateException("Play services ads are not available");
    }
}
