// Stand-in for com.google.android.gms.internal.ads.zzcqg (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public interface zzcqg {
    zzcom zza_4();
}
