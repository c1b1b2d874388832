// Stand-in for com.google.android.gms.internal.ads.zzaly (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import java.util.Comparator;

/** Orders timed cues by start time. */
public final class zzaly implements Comparator<zzalo> {
    @Override
    public int compare(zzalo first, zzalo second) {
        return Long.compare(first.zzb, second.zzb);
    }
}
