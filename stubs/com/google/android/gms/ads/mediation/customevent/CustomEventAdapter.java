// Stand-in for com.google.android.gms.ads.mediation.customevent.CustomEventAdapter (Play services ads), which is not served here.
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

// The adapter of a custom banner event; a is the banner view it loaded.
public class CustomEventAdapter implements MediationBannerAdapter, com.google.android.gms.ads.mediation.MediationNativeAdapter {
    public View a;
}
