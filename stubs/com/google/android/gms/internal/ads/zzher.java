// Stand-in for com.google.android.gms.internal.ads.zzher (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public interface zzher extends zzhfa {
}
