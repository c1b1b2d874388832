// Stand-in for com.google.android.gms.ads.internal.util.zze (Play services ads internals), which is not served here.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zze {
    public static void zza(String message) {
        Log.v("Ads", message);
    }
}
