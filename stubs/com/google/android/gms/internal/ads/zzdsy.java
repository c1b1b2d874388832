// Stand-in for com.google.android.gms.internal.ads.zzdsy (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// The builder of an ads component.
public interface zzdsy {
    zzdsy zza(String adUnitId);

    zzdsy zzb(long startTime);

    zzdsz zzc();
}
