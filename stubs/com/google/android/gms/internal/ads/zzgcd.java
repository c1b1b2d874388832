// Stand-in for com.google.android.gms.internal.ads.zzgcd (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public interface zzgcd {
    void zzb(Object obj);

    void zza(Throwable th);
}
