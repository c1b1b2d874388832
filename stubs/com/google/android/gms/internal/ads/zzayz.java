// Stand-in for com.google.android.gms.internal.ads.zzayz (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// Content gathered from a view for the content-fetch signal; k counts the words taken.
public class zzayz {
    public int k;
    private final int[] limits;

    public zzayz(int a, int b, int c, int d, int e, int f, int g, boolean h) {
        this.limits = new int[]{a, b, c, d, e, f, g};
    }

    // Ends the gathering: nothing more is added.
    public void zzj() {
    }
}
