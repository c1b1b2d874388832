// Stand-in for com.google.android.gms.internal.ads.zzbcl (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public final class zzbcl {
    // Flags carry their own default value; nothing here overrides them.
    public static final Boolean zzhx = Boolean.FALSE;
    public static final Boolean zzhC = Boolean.FALSE;
}
