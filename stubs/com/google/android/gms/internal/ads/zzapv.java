// Stand-in for com.google.android.gms.internal.ads.zzapv (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

/** An ads network request failure. */
public class zzapv extends Exception {
}
