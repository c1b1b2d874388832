// Stand-in for com.google.android.gms.internal.measurement.zzap (Firebase Analytics measurement internals), which is not served here.
package com.google.android.gms.internal.measurement;

/** One value of the measurement script engine. */
public class zzap {
}
