// Stand-in for com.google.android.gms.internal.ads.zzecr (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// An omid native display session.
public final class zzecr {
}
