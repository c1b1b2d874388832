// Stand-in for com.google.android.gms.internal.ads.t0_2 (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public final class t0_2 {
    public float b;
    public float c;
    public int d;
    public int e;
    public float f;
    public float g;
    public int h;
    public float i;
    public int j;
}
