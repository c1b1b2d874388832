// Stand-in for com.google.android.gms.internal.ads.x3_2 (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// The ad-unit part of an ads component.
public final class x3_2 {
}
