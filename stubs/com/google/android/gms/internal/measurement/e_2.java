// Stand-in for com.google.android.gms.internal.measurement.e_2 (Firebase Analytics measurement internals), which is not served here.
package com.google.android.gms.internal.measurement;

/** The R8 name of the measurement engine callback that binds a value into a scope. */
public interface e_2 {
    zzg j(zzap value);
}
