// Stand-in for com.google.android.gms.internal.ads.zzaza (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import java.util.LinkedList;

// The content cache of the content-fetch signal.
public class zzaza {
    private final LinkedList<zzayz> items = new LinkedList<>();

    public synchronized boolean zzc(zzayz content) {
        return items.contains(content);
    }

    public synchronized void zza(zzayz content) {
        items.add(content);
    }
}
