// Stand-in for com.google.android.gms.internal.ads.zzfla (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public final class zzfla {
    public final Map<String, zzfkp> d = new HashMap<>();

    public static void a(zzfla service, String sessionId) {
        service.d.put(sessionId, new zzfkp());
    }
}
