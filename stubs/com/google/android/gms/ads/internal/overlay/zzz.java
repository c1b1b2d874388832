// Stand-in for com.google.android.gms.ads.internal.overlay.zzz (Play services ads internals: the overlay
// that reports its events to the ad page), which is not served here.
package com.google.android.gms.ads.internal.overlay;

import java.util.Map;

public class zzz {
    // The last event text, the pending request and whether the overlay is showing.
    public String a;
    public Object b;
    public boolean e;

    // No ad page is loaded in this build, so there is no one to hand the event to.
    public void zza(String event, Map params) {
    }
}
