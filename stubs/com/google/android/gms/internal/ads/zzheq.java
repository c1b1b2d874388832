// Stand-in for com.google.android.gms.internal.ads.zzheq (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public final class zzheq implements zzhfa {
    private zzhfa provider;
    private Object instance;

    private zzheq(zzhfa provider) {
        this.provider = provider;
    }

    // Wraps a provider so it creates its value once and then returns the same one.
    public static zzhfa zzc(zzhfa provider) {
        return provider instanceof zzheq ? provider : new zzheq(provider);
    }

    @Override
    public synchronized Object zzb() {
        if (provider != null) {
            instance = provider.zzb();
            provider = null;
        }
        return instance;
    }
}
