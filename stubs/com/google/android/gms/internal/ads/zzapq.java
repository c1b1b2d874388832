// Stand-in for com.google.android.gms.internal.ads.zzapq (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

/** Told when an ads network request fails. */
public interface zzapq {
    void zza(zzapv error);
}
