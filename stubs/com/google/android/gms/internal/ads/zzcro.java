// Stand-in for com.google.android.gms.internal.ads.zzcro (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

/** A pending ad request whose cleanup runs once it settles. */
public class zzcro {
    public void zza() {
    }
}
