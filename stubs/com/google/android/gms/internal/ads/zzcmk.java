// Stand-in for com.google.android.gms.internal.ads.zzcmk (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// The ad's native view.
public final class zzcmk {
}
