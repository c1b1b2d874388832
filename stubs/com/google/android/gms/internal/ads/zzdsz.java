// Stand-in for com.google.android.gms.internal.ads.zzdsz (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// A built ads component: its parts, the start time and the ad unit id.
public class zzdsz {
    public final n3_2 parent;
    public final x3_2 unit;
    public final Long startTime;
    public final String adUnitId;

    public zzdsz(n3_2 parent, x3_2 unit, Long startTime, String adUnitId) {
        this.parent = parent;
        this.unit = unit;
        this.startTime = startTime;
        this.adUnitId = adUnitId;
    }
}
