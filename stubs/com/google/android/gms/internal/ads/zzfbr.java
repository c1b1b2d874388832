// Stand-in for com.google.android.gms.internal.ads.zzfbr (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// The ad response's configuration.
public final class zzfbr {
}
