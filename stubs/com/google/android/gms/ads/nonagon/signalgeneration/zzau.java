// Stand-in for com.google.android.gms.ads.nonagon.signalgeneration.zzau (Play services ads internals), which is not served here.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzbyy;
import com.google.android.gms.internal.ads.zzfhh;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import signals.SignalContext;

public final class zzau {
    public boolean A;
    public boolean B;
    public String C;
    public String D;
    public AtomicInteger E = new AtomicInteger();
    public VersionInfoParcel F;
    public String G;
    public AtomicBoolean N = new AtomicBoolean();
    public Context n;
    // The event sink handed to zzaa.zzd and the number of web view set-up attempts.
    public Object w;
    public AtomicInteger O = new AtomicInteger();

    // Sets up the signal-collection web view again; without the ads service there is none to set up.
    public void d() {
        android.util.Log.w("Ads", "No signal-collection web view: the ads service is not available");
    }

    // No event tracker is served, so there is none to report to.
    public static zzfhh k(SignalContext context, zzbyy request) {
        return null;
    }
}
