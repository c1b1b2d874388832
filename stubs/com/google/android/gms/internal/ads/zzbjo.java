// Stand-in for com.google.android.gms.internal.ads.zzbjo (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// The registry of pending JavaScript calls, by call id (zzo_2).
public final class zzbjo {
    public static final Calls zzo_2 = new Calls();

    public static final class Calls {
        private final java.util.Map<String, i2_2> pending = new java.util.concurrent.ConcurrentHashMap<>();

        public void zzc(String callId, i2_2 call) {
            pending.put(callId, call);
        }
    }
}
