// Stand-in for com.google.android.gms.internal.ads.zzfkp (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public final class zzfkp {
    public boolean finished;

    public void zzc() {
        finished = true;
    }
}
