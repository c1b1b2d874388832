// Stand-in for com.google.android.gms.internal.ads.zzcgp (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// The omid session of an ad web view.
public interface zzcgp {
    void zzK(zzcmk view, Object first, Object second);

    void zzM(zzcmk view, Object first, Object second);

    void zzN(zzfbo response);
}
