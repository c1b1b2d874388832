// Stand-in for com.google.android.gms.internal.ads.zzazj (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import android.view.View;

import app.fetch.FetchResult;

// The content-fetch task: limits r..x and A, expected tag y, content cache p.
public class zzazj {
    public int r, s, t, u, v, w, x;
    public boolean A;
    public String y;
    public final zzaza p = new zzaza();

    // No content is read from the view here: nothing updated, no status.
    public FetchResult a(View view, zzayz content) {
        return new FetchResult(0, 0);
    }
}
