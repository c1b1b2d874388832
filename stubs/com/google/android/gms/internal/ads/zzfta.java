// Stand-in for com.google.android.gms.internal.ads.zzfta (Play services ads internals: an overlay event), which is not served here.
package com.google.android.gms.internal.ads;

public class zzfta {
    private final int code;
    private final String text;

    public zzfta(int code, String text) {
        this.code = code;
        this.text = text;
    }

    public int zza() {
        return code;
    }

    public String zzb() {
        return text;
    }
}
