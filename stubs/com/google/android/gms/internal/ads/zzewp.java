// Stand-in for com.google.android.gms.internal.ads.zzewp (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public interface zzewp {
    zzexu zza();
}
