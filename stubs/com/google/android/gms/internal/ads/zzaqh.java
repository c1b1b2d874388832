// Stand-in for com.google.android.gms.internal.ads.zzaqh (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import java.io.File;

/** Supplies the directory of a disk cache. */
public interface zzaqh {
    File zza_3();
}
