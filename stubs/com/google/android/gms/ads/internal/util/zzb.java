// Stand-in for com.google.android.gms.ads.internal.util.zzb (Play services ads internals), which is not
// served here: a task run on an ad worker thread.
package com.google.android.gms.ads.internal.util;

public interface zzb {
    void zza();
}
