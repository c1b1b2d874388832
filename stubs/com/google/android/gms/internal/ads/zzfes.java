// Stand-in for com.google.android.gms.internal.ads.zzfes (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

/** The queue of ad preload tasks: c the waiting ones, d the running one, e the state (1 runs). */
public class zzfes {
    public final ArrayDeque<zzfer> c = new ArrayDeque<>();
    public Object d;
    public int e;

    /** Starts the next waiting task, if any. */
    public synchronized void a() {
        if (d == null) {
            d = c.poll();
        }
    }
}
