// Stand-in for com.google.android.gms.ads.mediation.MediationNativeAdapter (Play services ads), which is not served here.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdapter {
}
