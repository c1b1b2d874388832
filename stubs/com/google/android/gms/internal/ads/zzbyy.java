// Stand-in for com.google.android.gms.internal.ads.zzbyy (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public class zzbyy {
}
