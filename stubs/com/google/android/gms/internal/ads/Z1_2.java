// Stand-in for the R8-merged helper class com.google.android.gms.internal.ads.Z1_2 of the Play services ads SDK, which is not served here.
package com.google.android.gms.internal.ads;

public final class Z1_2 {
    private Z1_2() {
    }

    /** Starts a StringBuilder with the five given parts, in order. */
    public static StringBuilder p(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
