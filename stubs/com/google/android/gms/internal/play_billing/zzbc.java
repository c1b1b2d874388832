// Stand-in for com.google.android.gms.internal.play_billing.zzbc (Play billing internals), which is not served here.
package com.google.android.gms.internal.play_billing;

public final class zzbc {
    public static zzba zza(Object self) {
        return new zzba(self.getClass().getSimpleName());
    }
}
