// Stand-in for com.google.android.gms.ads.mediation.MediationAdLoadCallback (Play services ads), which is not served here.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback {
    void onFailure(AdError adError);

    void onFailure(String error);

    Object onSuccess(Object ad);
}
