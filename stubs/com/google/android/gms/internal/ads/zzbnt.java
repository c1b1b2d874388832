// Stand-in for com.google.android.gms.internal.ads.zzbnt (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// An ads JavaScript engine.
public interface zzbnt extends zzbmw {
}
