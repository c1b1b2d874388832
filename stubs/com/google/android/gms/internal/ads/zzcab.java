// Stand-in for com.google.android.gms.internal.ads.zzcab (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public final class zzcab {
    private Object value;
    private boolean done;

    public synchronized boolean zzc(Object value) {
        if (done) {
            return false;
        }
        this.value = value;
        done = true;
        return true;
    }

    // Settles with a failure instead of a value.
    public synchronized boolean zzd(Throwable failure) {
        if (done) {
            return false;
        }
        this.value = failure;
        done = true;
        return true;
    }
}
