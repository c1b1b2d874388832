// Stand-in for com.google.android.gms.internal.ads.G5_2 (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public final class G5_2 {
    public Object n;
}
