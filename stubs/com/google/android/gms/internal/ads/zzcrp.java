// Stand-in for com.google.android.gms.internal.ads.zzcrp (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public class zzcrp {
}
