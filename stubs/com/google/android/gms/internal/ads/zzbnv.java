// Stand-in for com.google.android.gms.internal.ads.zzbnv (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// An ads JavaScript engine failure.
public final class zzbnv extends Exception {
    public zzbnv(String message) {
        super(message);
    }
}
