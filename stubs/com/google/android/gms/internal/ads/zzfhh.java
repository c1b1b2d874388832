// Stand-in for com.google.android.gms.internal.ads.zzfhh (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class zzfhh {
    private final List<zzfgw> pending = new ArrayList<>();

    public void zza(zzfgw event) {
        pending.add(event);
    }

    // There is no reporting service here, so flushing only drops the queued events.
    public void zzh() {
        pending.clear();
    }
}
