// Stand-in for com.google.android.gms.internal.ads.zzbrw (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import android.content.Context;

// An ads GMSG handler holding its context a.
public class zzbrw {
    public final Context a;

    public zzbrw(Context context) {
        this.a = context;
    }
}
