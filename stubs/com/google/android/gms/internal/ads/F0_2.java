// Stand-in for com.google.android.gms.internal.ads.F0_2 (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// Reads the system clock reference of an MPEG program stream pack header at the current position.
public final class F0_2 {
    public static long a(zzdy buffer) {
        if (buffer.zzb() < 9) {
            return -9223372036854775807L;
        }
        byte[] d = buffer.zzN();
        int p = buffer.zzd();
        return (((d[p] & 0x38L) >> 3) << 30) | ((d[p] & 0x03L) << 28) | ((d[p + 1] & 0xFFL) << 20)
                | (((d[p + 2] & 0xF8L) >> 3) << 15) | ((d[p + 2] & 0x03L) << 13) | ((d[p + 3] & 0xFFL) << 5)
                | ((d[p + 4] & 0xF8L) >> 3);
    }
}
