// Stand-in for com.google.android.gms.internal.ads.zzfft (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// An ad request's trace.
public final class zzfft {
}
