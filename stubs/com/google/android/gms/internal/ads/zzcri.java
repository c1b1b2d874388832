// Stand-in for com.google.android.gms.internal.ads.zzcri (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

/** Runs the cleanup of a settled ad request. */
public final class zzcri implements Runnable {
    private final zzcro request;

    public zzcri(zzcro request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.zza();
    }
}
