// Stand-in for com.google.android.gms.ads.internal.overlay.zzn (Play services ads internals), which is not served here.
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;
import android.util.Log;

// Opens an ad overlay; without the ads service there is none to open.
public final class zzn {
    public static void zza(Context context, AdOverlayInfoParcel info, boolean showInterstitial, Object unused) {
        Log.w("Ads", "No ad overlay can be shown: the ads service is not available");
    }
}
