// Stand-in for com.google.android.gms.internal.play_billing.zzej (Play billing internals), which is not served here.
package com.google.android.gms.internal.play_billing;

// A future callback.
public interface zzej {
    void zzb(Object value);

    void zza(Throwable failure);
}
