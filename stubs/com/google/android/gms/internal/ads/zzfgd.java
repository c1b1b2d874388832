// Stand-in for com.google.android.gms.internal.ads.zzfgd (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// A traced ad load: f.c gets the trace's success or failure.
public final class zzfgd {
    public final Load f = new Load();

    public static final class Load {
        public final Tracer c = new Tracer();
    }

    public static final class Tracer {
        public void zzd(zzfft trace) {
        }

        public void zzb(zzfft trace, Throwable failure) {
            android.util.Log.w("Ads", "Ad load failed", failure);
        }
    }
}
