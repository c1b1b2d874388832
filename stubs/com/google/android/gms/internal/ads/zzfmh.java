// Stand-in for com.google.android.gms.internal.ads.zzfmh (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzfmh {
    public static void zza(String msg, Throwable th) {
        Log.e("OMIDLIB", msg, th);
    }
}
