// Stand-in for com.google.android.gms.internal.ads.zzapm (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// A network request queued for the ads cache dispatcher.
public class zzapm {
}
