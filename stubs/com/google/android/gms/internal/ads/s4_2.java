// Stand-in for com.google.android.gms.internal.ads.s4_2 (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

/** The encryption pattern of a sample, empty until set. */
public final class s4_2 {
    public static MediaCodec.CryptoInfo.Pattern b() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
