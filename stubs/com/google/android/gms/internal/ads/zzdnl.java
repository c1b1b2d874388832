// Stand-in for com.google.android.gms.internal.ads.zzdnl (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// The ad's native assets: the asset views i, j and d.
public final class zzdnl {
    public Object i;
    public Object j;
    public Object d;
}
