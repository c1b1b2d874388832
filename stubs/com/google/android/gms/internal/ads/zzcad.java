// Stand-in for com.google.android.gms.internal.ads.zzcad (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// The rejection callback of an ads JavaScript engine request.
public interface zzcad {
    void zza();
}
