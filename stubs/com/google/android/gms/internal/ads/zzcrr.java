// Stand-in for com.google.android.gms.internal.ads.zzcrr (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public final class zzcrr implements zzhfa {
    private final zzcrp module;

    public zzcrr(zzcrp module) {
        this.module = module;
    }

    // The ad graph needs the Play services ads SDK, which is not served: nothing can be built.
    @Override
    public Object zzb() {
        throw new IllegalStateException("Play services ads are not available");
    }
}
