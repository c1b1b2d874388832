// Stand-in for com.google.android.gms.stats.zzd (Play services stats), which is not served here.
// app.factory.TypedFactory only implements it.
package com.google.android.gms.stats;

public interface zzd {
}
