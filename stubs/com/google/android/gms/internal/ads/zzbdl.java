// Stand-in for com.google.android.gms.internal.ads.zzbdl (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

/** Opens an ad click in a custom tab. */
public interface zzbdl {
    void zza();
}
