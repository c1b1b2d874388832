// Stand-in for com.google.android.gms.measurement.internal.N_2 (play-services-measurement), which is not served here:
// the callback of a finished future.
package com.google.android.gms.measurement.internal;

public interface N_2 {
    void a(Throwable failure);

    void b(Object value);
}
