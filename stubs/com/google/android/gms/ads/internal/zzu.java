// Stand-in for com.google.android.gms.ads.internal.zzu (Play services ads internals), which is not served here.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzava;

/** The ad view's touch target; t receives the touches of its view (none while no ad is shown). */
public final class zzu {
    public zzava t;
}
