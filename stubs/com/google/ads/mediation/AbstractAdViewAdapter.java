// Stand-in for com.google.ads.mediation.AbstractAdViewAdapter (play-services-ads), which is not served here.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationInterstitialAdapter {
}
