// Stand-in for com.google.android.gms.ads.mediation.UnifiedNativeAdMapper (Play services ads), which is not served here.
package com.google.android.gms.ads.mediation;

public class UnifiedNativeAdMapper extends NativeAdMapper {
}
