package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * Stand-in for the R8-merged class com.google.android.gms.internal.ads.j2_2 (Play services ads
 * internals), which is not served here. Only the role the code uses: the view holder of the
 * dashboard tool grid (root, banner frame, native ad view o, recycler view p).
 */
public final class j2_2 {
    public final View m;
    public final View n;
    public final View o;
    public final View p;

    public j2_2(View root, View bannerFrame, View nativeAd, View recyclerView) {
        this.m = root;
        this.n = bannerFrame;
        this.o = nativeAd;
        this.p = recyclerView;
    }
}
