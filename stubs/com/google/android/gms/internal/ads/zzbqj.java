// Stand-in for com.google.android.gms.internal.ads.zzbqj (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.NativeAdMapper;

/** A loaded native ad, wrapped for its callback. */
public final class zzbqj {
    public final NativeAdMapper mapper;

    public zzbqj(NativeAdMapper mapper) {
        this.mapper = mapper;
    }
}
