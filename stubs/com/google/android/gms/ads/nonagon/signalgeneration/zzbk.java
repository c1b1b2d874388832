// Stand-in for com.google.android.gms.ads.nonagon.signalgeneration.zzbk (Play services ads internals), which is not served here.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.os.Bundle;

public final class zzbk {
    public String zza;
    public String zzb;
    public String zzc;
    public Bundle zzf;
}
