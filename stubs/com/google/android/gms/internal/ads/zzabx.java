// Stand-in for com.google.android.gms.internal.ads.zzabx (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import java.io.IOException;

// A timestamp seeker of a binary-search seek.
public interface zzabx {
    zzabw zza(zzaco input, long targetTimestamp) throws IOException;

    void zzb();
}
