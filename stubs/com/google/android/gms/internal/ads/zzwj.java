// Stand-in for com.google.android.gms.internal.ads.zzwj (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// A table whose size is zzb.
public final class zzwj {
    public final int zzb;

    public zzwj(int size) {
        this.zzb = size;
    }
}
