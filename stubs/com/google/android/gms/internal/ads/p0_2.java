// Stand-in for com.google.android.gms.internal.ads.p0_2 (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public class p0_2 {
}
