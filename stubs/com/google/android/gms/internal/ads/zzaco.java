// Stand-in for com.google.android.gms.internal.ads.zzaco (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import java.io.IOException;

// A media input: the peek position, the length, and a peek read.
public interface zzaco {
    long zzf();

    long zzd();

    void zzh(byte[] target, int offset, int length) throws IOException;
}
