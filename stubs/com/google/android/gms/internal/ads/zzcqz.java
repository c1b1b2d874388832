// Stand-in for com.google.android.gms.internal.ads.zzcqz (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

/** A loaded ad. */
public class zzcqz {
}
