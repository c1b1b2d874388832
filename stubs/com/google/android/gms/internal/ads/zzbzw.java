// Stand-in for com.google.android.gms.internal.ads.zzbzw (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Shared ad executors; zzf runs background work. */
public final class zzbzw {
    public static final Executor zzf = Executors.newSingleThreadExecutor();
}
