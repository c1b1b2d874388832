// Stand-in for com.google.android.gms.internal.ads.zzftb (Play services ads internals: an overlay event listener), which is not served here.
package com.google.android.gms.internal.ads;

public interface zzftb {
    void zza(zzfta event);
}
