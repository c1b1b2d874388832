// Stand-in for com.google.android.gms.internal.ads.zzava (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

/** Collects the touch signals of an ad; with no ad loaded here there is nothing to collect. */
public final class zzava {
    public void zzd(MotionEvent event) {
    }
}
