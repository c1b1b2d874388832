// Stand-in for com.google.android.gms.internal.ads.zzbmw (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// An ads JavaScript engine that can be sent a call.
public interface zzbmw {
    void zzl(String function, org.json.JSONObject args);
}
