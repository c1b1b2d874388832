// Stand-in for com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel (Play services ads), which is not served here.
package com.google.android.gms.ads.internal.overlay;

// What an ad overlay shows; no overlay is ever opened here.
public class AdOverlayInfoParcel {
}
