// Stand-in for com.google.android.gms.internal.ads.n3_2 (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public final class n3_2 {
    public zzhfa d;
    public zzhfa l;
    public zzhfa H;
    public zzher M;
    public zzhfa X0;
    public zzhfa Y0;
}
