// Stand-in for com.google.android.gms.internal.ads.zzdvt (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/** The names of the signals that finished. */
public final class zzdvt {
    public final List<String> finished = new ArrayList<>();

    public synchronized void zzk(String name) {
        finished.add(name);
    }
}
