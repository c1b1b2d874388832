// Stand-in for com.google.android.gms.internal.ads.zzcax (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// The player listener of an ad video view.
public interface zzcax {
    void zzf();
}
