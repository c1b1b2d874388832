// Stand-in for com.google.android.gms.ads.internal.util.client.zzo (Play services ads internals), which is not served here.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzo {
    private static final String TAG = "Ads";

    public static void zzg(String msg) {
        Log.i(TAG, msg);
    }

    public static void zzh(String msg, Throwable th) {
        Log.e(TAG, msg, th);
    }

    public static void zzj(String msg) {
        Log.w(TAG, msg);
    }

    public static void zze(String msg) {
        Log.d(TAG, msg);
    }
}
