// Stand-in for com.google.android.gms.internal.ads.zzcaw (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

// An ad video view on MediaPlayer: m gets metadata events, z is the player listener, B the bit rate.
public class zzcaw {
    public static final HashMap C = new HashMap();
    public EventSink m;
    public Integer B;
    public zzcax z;

    public interface EventSink {
        void zzd(String event, Map params);
    }
}
