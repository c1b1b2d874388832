// Stand-in for com.google.android.gms.internal.ads.zzeiz (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public class zzeiz {
}
