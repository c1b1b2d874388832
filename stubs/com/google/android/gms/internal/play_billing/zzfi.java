// Stand-in for com.google.android.gms.internal.play_billing.zzfi (Play billing internals), which is not served here.
package com.google.android.gms.internal.play_billing;

// A future that can hand over its failure without being read.
public interface zzfi {
    Throwable failure();
}
