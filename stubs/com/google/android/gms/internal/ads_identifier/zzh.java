// Stand-in for com.google.android.gms.internal.ads_identifier.zzh (Play services ads identifier
// internals), which is not served here. app.shape.BitmapLoader only implements it.
package com.google.android.gms.internal.ads_identifier;

public interface zzh {
}
