// Stand-in for com.google.android.gms.internal.ads.zzfer (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

/** A queued ad preload task. */
public class zzfer {
}
