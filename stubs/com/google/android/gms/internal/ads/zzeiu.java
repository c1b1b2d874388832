// Stand-in for com.google.android.gms.internal.ads.zzeiu (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import android.view.View;

public final class zzeiu {
    public zza d;

    public interface zza {
        Object zza(zzfca fca, zzfbo fbo, View view, zzeiz eiz);
    }
}
