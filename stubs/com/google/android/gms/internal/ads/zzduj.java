// Stand-in for com.google.android.gms.internal.ads.zzduj (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

/** A finished ad signal. */
public class zzduj {
    public void zze() {
    }

    // Marks the signal finished (same as zze).
    public void zzf() {
        zze();
    }
}
