// Stand-in for com.google.android.gms.internal.ads.zzbcl (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public final class zzbcl {
    // Flags carry their own default value; nothing here overrides them.
    public static final Boolean zzhx = Boolean.FALSE;
    public static final Boolean zzhC = Boolean.FALSE;
    public static final String zzah = "";
    public static final Boolean zzbY = Boolean.FALSE;
    public static final zzbcc zzjB = new zzbcc(Boolean.FALSE);
    public static final zzbcc zzjC = new zzbcc(Integer.valueOf(3));
    public static final zzbcc zzjX = new zzbcc(Boolean.FALSE);
    public static final zzbcc zzmQ = new zzbcc(Boolean.FALSE);
    public static final zzbcc zzfm = new zzbcc(Boolean.FALSE);
    public static final zzbcc zzlq = new zzbcc(Boolean.FALSE);
}
