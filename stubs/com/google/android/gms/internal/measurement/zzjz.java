// Stand-in for com.google.android.gms.internal.measurement.zzjz (the supplier interface shaded into
// play-services-measurement), which is not served here.
package com.google.android.gms.internal.measurement;

public interface zzjz {
    Object get();
}
