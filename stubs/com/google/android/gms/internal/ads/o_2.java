// Stand-in for com.google.android.gms.internal.ads.o_2 (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// Reads a big-endian int at a position.
public final class o_2 {
    public static int a(byte[] data, int position) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }
}
