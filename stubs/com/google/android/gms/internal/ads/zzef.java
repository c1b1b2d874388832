// Stand-in for com.google.android.gms.internal.ads.zzef (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// A timestamp adjuster: maps a 90 kHz stream time to microseconds.
public final class zzef {
    public long zzb(long pts90Khz) {
        return pts90Khz * 1000000L / 90000L;
    }
}
