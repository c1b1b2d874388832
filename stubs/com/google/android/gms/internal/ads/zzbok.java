// Stand-in for com.google.android.gms.internal.ads.zzbok (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// A JavaScript call: the function name d and the argument encoder b.
public final class zzbok {
    public final String d;
    public final Encoder b;

    public zzbok(String function, Encoder encoder) {
        this.d = function;
        this.b = encoder;
    }

    public interface Encoder {
        org.json.JSONObject zzb_3(Object args) throws org.json.JSONException;
    }
}
