// Stand-in for com.google.android.gms.internal.ads.zzfdw (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// An ad request's configuration.
public final class zzfdw {
}
