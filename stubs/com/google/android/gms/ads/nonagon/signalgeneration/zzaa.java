// Stand-in for com.google.android.gms.ads.nonagon.signalgeneration.zzaa (Play services ads internals), which is not served here.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Log;
import android.util.Pair;

// Reports a signal-generation event; with no ads service it is written to the log.
public final class zzaa {
    public static void zzd(Object sink, Object extra, String event, Pair... params) {
        StringBuilder text = new StringBuilder(event);
        for (Pair param : params) {
            text.append(' ').append(param.first).append('=').append(param.second);
        }
        Log.d("Ads", text.toString());
    }
}
