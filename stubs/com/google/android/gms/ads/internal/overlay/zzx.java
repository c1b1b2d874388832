// Stand-in for com.google.android.gms.ads.internal.overlay.zzx (Play services ads internals), which is not served here.
package com.google.android.gms.ads.internal.overlay;

import java.util.Map;

// Hands one overlay event with its parameters to the overlay.
public class zzx implements Runnable {
    private final zzz overlay;
    private final String event;
    private final Map params;

    public zzx(zzz overlay, String event, Map params) {
        this.overlay = overlay;
        this.event = event;
        this.params = params;
    }

    @Override
    public void run() {
        overlay.zza(event, params);
    }
}
