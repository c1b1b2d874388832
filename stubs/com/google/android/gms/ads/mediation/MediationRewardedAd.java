// Stand-in for com.google.android.gms.ads.mediation.MediationRewardedAd (Play services ads), which is not served here.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationRewardedAd {
    void showAd(Context context);
}
