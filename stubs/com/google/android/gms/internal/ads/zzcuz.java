// Stand-in for com.google.android.gms.internal.ads.zzcuz (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// An ad load listener.
public final class zzcuz {
}
