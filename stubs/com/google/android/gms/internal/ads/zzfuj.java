// Stand-in for com.google.android.gms.internal.ads.zzfuj (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public final class zzfuj {
    public static zzfuh zza(Object self) {
        return new zzfuh(self.getClass().getSimpleName());
    }
}
