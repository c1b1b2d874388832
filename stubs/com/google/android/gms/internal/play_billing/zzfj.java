// Stand-in for com.google.android.gms.internal.play_billing.zzfj (Play billing internals), which is not served here.
package com.google.android.gms.internal.play_billing;

public final class zzfj {
    public static Throwable zza(zzfi future) {
        return future.failure();
    }
}
