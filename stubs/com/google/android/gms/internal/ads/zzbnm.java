// Stand-in for com.google.android.gms.internal.ads.zzbnm (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// A lease on the ads JavaScript engine; zzb releases it.
public interface zzbnm {
    void zzb();
}
