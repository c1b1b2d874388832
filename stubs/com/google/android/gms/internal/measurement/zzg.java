// Stand-in for com.google.android.gms.internal.measurement.zzg (Firebase Analytics measurement internals), which is not served here.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/** A scope of named values. */
public class zzg {
    public final Map<String, zzap> values = new HashMap<>();

    public void zze(String name, zzap value) {
        values.put(name, value);
    }
}
