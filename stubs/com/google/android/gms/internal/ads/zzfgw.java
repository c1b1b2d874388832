// Stand-in for com.google.android.gms.internal.ads.zzfgw (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public final class zzfgw {
    public String error;
    public Throwable failure;
    public boolean success;

    public void zzc(String error) {
        this.error = error;
    }

    public void zzg(boolean success) {
        this.success = success;
    }

    public void zzh(Throwable failure) {
        this.failure = failure;
    }
}
