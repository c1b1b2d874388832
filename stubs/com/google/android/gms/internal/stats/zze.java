// Stand-in for com.google.android.gms.internal.stats.zze (Play services stats internals), which is not
// served here. app.factory.TypedFactory only implements it.
package com.google.android.gms.internal.stats;

public interface zze {
}
