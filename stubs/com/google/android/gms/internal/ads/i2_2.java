// Stand-in for com.google.android.gms.internal.ads.i2_2 (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// A pending JavaScript call: the call, the engine lease and the result future.
public final class i2_2 {
    public final zzbok call;
    public final zzbnm lease;
    public final zzcab result;

    public i2_2(zzbok call, zzbnm lease, zzcab result) {
        this.call = call;
        this.lease = lease;
        this.result = result;
    }
}
