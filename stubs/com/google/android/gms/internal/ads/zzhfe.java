// Stand-in for com.google.android.gms.internal.ads.zzhfe (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class zzhfe {
    private final List<zzhfa> single;
    private final List<zzhfa> collections;

    zzhfe(int singleCount, int collectionCount) {
        single = new ArrayList<>(singleCount);
        collections = new ArrayList<>(collectionCount);
    }

    public void zza(zzhfa provider) {
        single.add(provider);
    }

    public void zzb(zzhfa provider) {
        collections.add(provider);
    }

    public zzhff zzc() {
        return new zzhff(single, collections);
    }
}
