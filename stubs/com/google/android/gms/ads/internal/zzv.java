// Stand-in for com.google.android.gms.ads.internal.zzv (Play services ads internals), which is not served here.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.util.Log;

public final class zzv {
    private static final zzv INSTANCE = new zzv();

    public static zzv zzp() {
        return INSTANCE;
    }

    public static zzv zzq() {
        return INSTANCE;
    }

    public void zzv(Throwable th, String where) {
        Log.e("Ads", where, th);
    }

    public void zzw(Throwable th, String where) {
        Log.w("Ads", where, th);
    }

    // Builds the user agent from the app package and the ads version string.
    public String zzc(Context context, String afmaVersion) {
        return context.getPackageName() + " (afma " + afmaVersion + ")";
    }

    // The overlay manager; the ads service is not here, so it is this same instance.
    public static zzv zzj() {
        return INSTANCE;
    }

    // The ads context holder; no ads context is set up here.
    public static ContextHolder zzb() {
        return new ContextHolder();
    }

    public static final class ContextHolder {
        public android.content.Context zzb() {
            return null;
        }
    }
}
