// Stand-in for com.google.android.gms.ads.internal.zzg (Play services ads internals), which is not served here.
package com.google.android.gms.ads.internal;

import android.view.View;

public interface zzg {
    void zza(View view);

    void zzb();

    void zzc();
}
