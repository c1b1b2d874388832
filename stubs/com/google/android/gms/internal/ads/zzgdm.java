// Stand-in for com.google.android.gms.internal.ads.zzgdm (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public final class zzgdm {
    public static Throwable zza(zzgdl future) {
        return future.failure();
    }
}
