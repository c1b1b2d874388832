// Stand-in for com.google.android.gms.ads.internal.client.zzbe (Play services ads internals), which is not served here.
package com.google.android.gms.ads.internal.client;

public final class zzbe {
    private static final zzbe INSTANCE = new zzbe();

    public static zzbe zzc() {
        return INSTANCE;
    }

    // No flag service is served, so a flag reads as its default value.
    public Object zza(Object flag) {
        return flag instanceof com.google.android.gms.internal.ads.zzbcc
                ? ((com.google.android.gms.internal.ads.zzbcc) flag).defaultValue : flag;
    }
}
