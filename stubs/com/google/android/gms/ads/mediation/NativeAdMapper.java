// Stand-in for com.google.android.gms.ads.mediation.NativeAdMapper (Play services ads), which is not served here.
package com.google.android.gms.ads.mediation;

public class NativeAdMapper {
}
