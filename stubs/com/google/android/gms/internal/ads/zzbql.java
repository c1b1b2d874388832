// Stand-in for com.google.android.gms.internal.ads.zzbql (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

// A native ad mapper wrapped for the ads binder.
public final class zzbql {
    public final UnifiedNativeAdMapper mapper;

    public zzbql(UnifiedNativeAdMapper mapper) {
        this.mapper = mapper;
    }
}
