// Stand-in for com.google.android.gms.ads.internal.util.client.VersionInfoParcel (Play services ads internals), which is not served here.
package com.google.android.gms.ads.internal.util.client;

public final class VersionInfoParcel {
    public String afmaVersion;
}
