// Stand-in for com.google.android.gms.internal.ads.zzcaf (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// A callback handed the value of a settled promise.
public interface zzcaf {
    void zza(Object value);
}
