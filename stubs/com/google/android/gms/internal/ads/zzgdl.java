// Stand-in for com.google.android.gms.internal.ads.zzgdl (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// A future that can hand over its failure without being read.
public interface zzgdl {
    Throwable failure();
}
