// Stand-in for com.google.android.gms.internal.ads.zzdia (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import android.view.View;

// The native ad view's omid tracker.
public final class zzdia {
    public static final int zzc = 0;

    public void d(View view, zzecr session) {
    }
}
