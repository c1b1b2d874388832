// Stand-in for com.google.android.gms.internal.ads.zzaoy (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

// The ads cache dispatcher: requests wait in n for the network.
public class zzaoy {
    public final BlockingQueue<zzapm> n = new LinkedBlockingQueue<>();
}
