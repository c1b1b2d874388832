// Stand-in for com.google.android.gms.internal.ads.zzdy (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// A byte array read from a position up to a limit.
public final class zzdy {
    private byte[] data = new byte[0];
    private int position;
    private int limit;

    public void zzI(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.position = 0;
        this.limit = limit;
    }

    public void zzJ(byte[] data, int limit) {
        this.data = data;
        this.position = 0;
        this.limit = limit;
    }

    public byte[] zzN() {
        return data;
    }

    public int zzb() {
        return limit - position;
    }

    public int zzd() {
        return position;
    }

    public int zze() {
        return limit;
    }

    public void zzL(int position) {
        this.position = position;
    }

    public void zzM(int count) {
        this.position += count;
    }

    public int zzm() {
        return data[position++] & 0xFF;
    }

    public int zzq() {
        int value = (data[position] & 0xFF) << 8 | (data[position + 1] & 0xFF);
        position += 2;
        return value;
    }
}
