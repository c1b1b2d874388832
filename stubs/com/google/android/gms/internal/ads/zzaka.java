// Stand-in for com.google.android.gms.internal.ads.zzaka (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import java.util.List;

public interface zzaka {
    int zza_3();

    long zzb(int i);

    List zzc(long j);
}
