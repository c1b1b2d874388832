// Stand-in for com.google.android.gms.internal.ads.zzcex (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// An ad web view.
public interface zzcex {
    void zzW(zzfbo response, zzfbr config);

    zzcgp zzN();
}
