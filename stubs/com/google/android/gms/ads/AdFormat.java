// Stand-in for com.google.android.gms.ads.AdFormat (play-services-ads), which is not served here.
package com.google.android.gms.ads;

/**
 * Google's enum also has the rewarded formats, which this stub leaves out.
 */
public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    NATIVE,
    APP_OPEN_AD
}
