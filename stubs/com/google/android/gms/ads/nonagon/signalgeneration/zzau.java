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

    // No event tracker is served, so there is none to report to.
    public static zzfhh k(SignalContext context, zzbyy request) {
        return null;
    }
}
