// Stand-in for com.google.android.gms.internal.ads.zzhff (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class zzhff implements zzhfa {
    private final List<zzhfa> single;
    private final List<zzhfa> collections;

    zzhff(List<zzhfa> single, List<zzhfa> collections) {
        this.single = single;
        this.collections = collections;
    }

    public static zzhfe zza(int singleCount, int collectionCount) {
        return new zzhfe(singleCount, collectionCount);
    }

    @Override
    public Object zzb() {
        Set<Object> set = new LinkedHashSet<>();
        // A null value from a provider is added as is, where the library class throws
        // NullPointerException.
        for (zzhfa p : single) {
            set.add(p.zzb());
        }
        for (zzhfa p : collections) {
            set.addAll((Collection<?>) p.zzb());
        }
        return Collections.unmodifiableSet(set);
    }
}
