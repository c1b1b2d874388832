// Stand-in for com.google.android.gms.internal.ads.zzdeh (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nonagon.signalgeneration.zzbk;

public interface zzdeh {
    void zza(zzbk signals);

    void zzb(String error);
}
