// Stand-in for com.google.android.gms.internal.ads.zzalo (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

/** A cue with its start (zzb) and end (zzc) times. */
public final class zzalo {
    public final zzco zza;
    public final long zzb;
    public final long zzc;

    public zzalo(zzco cue, long startTime, long endTime) {
        this.zza = cue;
        this.zzb = startTime;
        this.zzc = endTime;
    }
}
