// Stand-in for com.google.android.gms.internal.ads.zzabw (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// The result of one binary-search seek step: a position or a time bound.
public final class zzabw {
    public static final zzabw zza = new zzabw(-3, -9223372036854775807L, -1L);

    public final int type;
    public final long timeUs;
    public final long position;

    private zzabw(int type, long timeUs, long position) {
        this.type = type;
        this.timeUs = timeUs;
        this.position = position;
    }

    public static zzabw zzd(long timeUs, long position) {
        return new zzabw(-1, timeUs, position);
    }

    public static zzabw zze(long position) {
        return new zzabw(0, -9223372036854775807L, position);
    }

    public static zzabw zzf(long timeUs, long position) {
        return new zzabw(-2, timeUs, position);
    }
}
