// Stand-in for com.google.android.gms.internal.ads.u3 (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public final class u3 {
    public zzhfa p;
    public zzhfa a0;
    public zzhfa y0;
    public zzhfa z0;
    public zzhfa N0;
    public zzhfa Q0;
    public zzhfa R0;
    public zzhfa S0;
    public zzhfa T0;
    public zzhfa U0;
    public zzhfa d1;
    public zzhfa e1;
    public zzhfa f1;
    public zzhfa g1;
    public zzhfa h1;
    public zzhfa i1;
}
