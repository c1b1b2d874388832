// Stand-in for com.google.android.gms.internal.ads.zzdvs (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

/** An ad signal collector; p records the finished signal names. */
public class zzdvs {
    public final zzdvt p = new zzdvt();
}
