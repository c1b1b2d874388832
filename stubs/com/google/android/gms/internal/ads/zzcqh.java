// Stand-in for com.google.android.gms.internal.ads.zzcqh (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public class zzcqh {
}
